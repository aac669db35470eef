/*
 * Lets the user pick one file from a three-column grid and hands its path to the screen named by
 * kind. initData asks for storage permission through a callback object. loadVideoData starts the
 * load through RxUtil and getAdapter exposes the adapter, both for other classes to call. A grid
 * click stores the path in selPath and previews it; a click routed to onClickCallback then copies
 * the path into the target activity's static field before starting that activity.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the videos (images for kind 11) in shared storage; the chosen file goes to the screen of
 * the tool that kind names.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Set by the caller before this screen opens: 1-6 video edit, 7 local play, 8 compress,
     * 9 format, 10 GIF, 11 image, 12 audio extraction.
     */
    public static int kind;
    private ImageAdapter adapter;
    /**
     * Empty until a grid item is clicked; onClickCallback shows a toast and stops while it is
     * still empty.
     */
    private String selPath = "";

    public static BaseQuickAdapter getAdapter(SelVideoActivity activity) {
        return activity.adapter;
    }

    public static void loadVideoData(SelVideoActivity activity) {
        RxUtil.create(new LoadVideosCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new FinishClickListener(this, 15));
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new ImageAdapter();
        mDataBinding.f.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The permission callback receives this activity; what runs after the request is left to
        // that callback.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.perm_media))
                .callback(new SelVideoPermissionCallback(this)).request();
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(selPath)) {
            ToastUtils.showShort(R.string.select_first);
            return;
        }
        // Kinds 1 to 6 share VideoEditActivity, which also receives kind, so kind 3 opens it with
        // kind 3. Any kind outside 1 to 12 starts nothing.
        if (kind >= 1 && kind <= 6) {
            VideoEditActivity.kind = kind;
            VideoEditActivity.videoPath = selPath;
            startActivity(VideoEditActivity.class);
        } else if (kind == 7) {
            PlayLocationActivity.videoPath = selPath;
            startActivity(PlayLocationActivity.class);
        } else if (kind == 8) {
            CompressActivity.videoPath = selPath;
            startActivity(CompressActivity.class);
        } else if (kind == 9) {
            ConvFormatActivity.videoPath = selPath;
            startActivity(ConvFormatActivity.class);
        } else if (kind == 10) {
            ConvGifActivity.videoPath = selPath;
            startActivity(ConvGifActivity.class);
        } else if (kind == 11) {
            CompImgActivity.imgPath = selPath;
            startActivity(CompImgActivity.class);
        } else if (kind == 12) {
            MusicExtractActivity.videoPath = selPath;
            startActivity(MusicExtractActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The field adapter is read instead of the parameter because its type returns the item as
        // a String path.
        selPath = this.adapter.getItem(position);
        Glide.with(this).load(selPath).into(mDataBinding.c);
    }
}
