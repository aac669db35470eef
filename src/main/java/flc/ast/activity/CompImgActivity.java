/*
 * Previews one image from the static imgPath, lets the user pick an output format and a quality
 * rate, and starts compression through RxUtil. Format clicks change which option is highlighted
 * and set the selFormat/format pair together; rate list clicks move the single selected item and
 * copy its rate. The static getters let helper objects that hold this activity, such as the
 * callback built in startCompress, read those three choices. initData relies on rateAdapter, which
 * initView creates.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RateAdapter;
import flc.ast.bean.MyRateBean;
import flc.ast.databinding.ActivityCompImgBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class CompImgActivity extends BaseAc<ActivityCompImgBinding>
{
    private RateAdapter    rateAdapter;
    /**
     * Static and shared by all instances; it must be set before the screen opens, since initData
     * skips all setup when it is empty.
     */
    public static  String          imgPath  = "";
    /**
     * Index of the selected rate item; 3 matches the 60% entry that initData marks selected, and
     * rate 60 matches that entry's value.
     */
    private        int             oldPosition = 3;
    private        int             rate        = 60;
    private        String          selFormat = ".png";
    /**
     * Starts null and is first set to PNG in initData, to agree with the default selFormat of
     * ".png".
     */
    private        Bitmap.CompressFormat format;
    
    public static Bitmap.CompressFormat getFormat(CompImgActivity activity)
    {
        return activity.format;
    }
    
    public static int getRate(CompImgActivity activity)
    {
        return activity.rate;
    }
    
    public static String getSelFormat(CompImgActivity activity)
    {
        return activity.selFormat;
    }
    
    @Override
    public int onCreate()
    {
        return R.layout.activity_comp_img;
    }
    
    @Override
    public void initView()
    {
        ((ActivityCompImgBinding) mDataBinding).a.setOnClickListener(new FinishClickListener(
                this, 0));
        ((ActivityCompImgBinding) mDataBinding).d.setOnClickListener(this);
        ((ActivityCompImgBinding) mDataBinding).e.setOnClickListener(this);
        ((ActivityCompImgBinding) mDataBinding).g.setOnClickListener(this);
        ((ActivityCompImgBinding) mDataBinding).f.setOnClickListener(this);
        ((ActivityCompImgBinding) mDataBinding).c.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        rateAdapter = new RateAdapter();
        ((ActivityCompImgBinding) mDataBinding).c.setAdapter(rateAdapter);
        rateAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void initData()
    {
        // With an empty or null path, no image is loaded and the rate list stays empty.
        if ( TextUtils.isEmpty(imgPath) ) return;
        format = Bitmap.CompressFormat.PNG;
        Glide.with(this).load(imgPath).into(((ActivityCompImgBinding) mDataBinding).b);
        List<MyRateBean> dataList = new ArrayList<>();
        dataList.add(new MyRateBean("10%", 10, false));
        dataList.add(new MyRateBean("30%", 30, false));
        dataList.add(new MyRateBean("45%", 45, false));
        dataList.add(new MyRateBean("60%", 60, true));
        dataList.add(new MyRateBean("75%", 75, false));
        dataList.add(new MyRateBean("90%", 90, false));
        dataList.add(new MyRateBean("100%", 100, false));
        rateAdapter.setList(dataList);
    }
    
    @Override
    public void onClickCallback(View view)
    {
        switch ( view.getId() )
        {
            case R.id.activity_comp_img_f:
                startCompress();
                break;
            case R.id.activity_comp_img_d:
                // Each format branch first resets all three options to black on white, so only the
                // clicked one stays highlighted, then sets the extension and Bitmap.CompressFormat
                // together.
                clearView();
                ((ActivityCompImgBinding) mDataBinding).d.setTextColor(Color.parseColor("#2A55F1"));
                ((ActivityCompImgBinding) mDataBinding).d.setBackgroundColor(Color.parseColor(
                        "#100E3ED8"));
                selFormat = ".jpeg";
                format = Bitmap.CompressFormat.JPEG;
                break;
            case R.id.activity_comp_img_e:
                clearView();
                ((ActivityCompImgBinding) mDataBinding).e.setTextColor(Color.parseColor("#2A55F1"));
                ((ActivityCompImgBinding) mDataBinding).e.setBackgroundColor(Color.parseColor(
                        "#100E3ED8"));
                selFormat = ".png";
                format = Bitmap.CompressFormat.PNG;
                break;
            case R.id.activity_comp_img_g:
                clearView();
                ((ActivityCompImgBinding) mDataBinding).g.setTextColor(Color.parseColor("#2A55F1"));
                ((ActivityCompImgBinding) mDataBinding).g.setBackgroundColor(Color.parseColor(
                        "#100E3ED8"));
                selFormat = ".webp";
                format = Bitmap.CompressFormat.WEBP;
                break;
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
            @NonNull View view, int position)
    {
        // Unmarks the previous item before marking the new one, so exactly one item stays
        // selected; tapping the already selected item unmarks and re-marks it, leaving it
        // selected. For example, tapping position 5 unmarks index 3 and sets rate to 90.
        rateAdapter.getItem(oldPosition).selected = false;
        rateAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        rateAdapter.getItem(oldPosition).selected = true;
        rateAdapter.notifyItemChanged(oldPosition);
        rate = rateAdapter.getItem(oldPosition).rate;
    }
    
    private void clearView()
    {
        ((ActivityCompImgBinding) mDataBinding).d.setTextColor(Color.BLACK);
        ((ActivityCompImgBinding) mDataBinding).e.setTextColor(Color.BLACK);
        ((ActivityCompImgBinding) mDataBinding).g.setTextColor(Color.BLACK);
        ((ActivityCompImgBinding) mDataBinding).d.setBackgroundColor(Color.WHITE);
        ((ActivityCompImgBinding) mDataBinding).e.setBackgroundColor(Color.WHITE);
        ((ActivityCompImgBinding) mDataBinding).g.setBackgroundColor(Color.WHITE);
    }
    
    private void startCompress()
    {
        // Shows the progress dialog, then hands a callback holding this activity to RxUtil.create;
        // that callback can read the chosen format and rate through the static getters.
        showDialog(getString(R.string.compressing));
        RxUtil.create(new ImageCompressCallback(this));
    }
}
