/*
 * Shows the GIF whose path ConvGifActivity stores in the static gifPath, loading it with Glide,
 * and offers save and share buttons. Saving shows a dialog and runs a GifSaveCallback bound to
 * this activity through RxUtil. Sharing sends the file's content URI through a chooser and grants
 * the receiving app read access.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvGifSucBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ConvGifSucActivity extends BaseAc<ActivityConvGifSucBinding> {

    /**
     * When empty, initData loads nothing and onClickCallback ignores both buttons.
     */
    public static String gifPath = "";

    private void saveGif() {
        // Shows the saving dialog first, then starts the save through RxUtil with a callback that
        // holds this activity.
        showDialog(getString(R.string.saving_tip));
        RxUtil.create(new GifSaveCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_gif_suc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityConvGifSucBinding) mDataBinding).a);

        ((ActivityConvGifSucBinding) mDataBinding).c.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivGifSave.setOnClickListener(this);
        mDataBinding.ivGifShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(gifPath)) return;
        Glide.with(this).load(gifPath).into(((ActivityConvGifSucBinding) mDataBinding).b);
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(gifPath)) return;
        switch (v.getId()) {
            case R.id.ivGifSave://保存图片
                saveGif();
                break;
            case R.id.ivGifShare://分享文件
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, UriUtil.path2Uri(mContext, gifPath));
                // Without this grant the receiving app could not open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
                break;
        }
    }
}
