/*
 * Shows the image paths in the static listImage, which callers fill before this screen opens. The
 * screen has a large preview of one image, a horizontal strip of all images through ImageAdapter,
 * and an "n/total" counter. Tapping a strip item loads that image into the preview and updates the
 * counter. The save button runs a PdfSaveCallback through RxUtil behind a saving dialog, but only
 * when the list is not empty.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivityConvPdfSucBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ConvPdfSucActivity extends BaseAc<ActivityConvPdfSucBinding> {

    /**
     * Shared static list of image paths, read in initData and passed to the adapter there.
     */
    public static List<String> listImage = new ArrayList<>();
    private ImageAdapter imageAdapter;

    private void saveImg() {
        showDialog(getString(R.string.saving_tip));
        // Shows the saving dialog first, then starts the save with a callback that holds this
        // activity.
        RxUtil.create(new PdfSaveCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_pdf_suc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityConvPdfSucBinding) mDataBinding).a);

        ((ActivityConvPdfSucBinding) mDataBinding).b.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPdfSave.setOnClickListener(this);
        ((ActivityConvPdfSucBinding) mDataBinding).d.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        ((ActivityConvPdfSucBinding) mDataBinding).d.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With an empty list the preview, the counter and the strip all stay blank.
        if (listImage.size() == 0) return;
        Glide.with(this).load(listImage.get(0)).into(((ActivityConvPdfSucBinding) mDataBinding).c);
        ((ActivityConvPdfSucBinding) mDataBinding).e.setText(1 + "/" + listImage.size());
        imageAdapter.setList(listImage);
    }

    @Override
    public void onClickCallback(View v) {
        // Saving is skipped when the list is empty, so the callback always has images to work on.
        if (v.getId() == R.id.ivPdfSave && listImage.size() != 0) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // pos is zero-based, so the counter shows pos + 1: tapping the third item shows "3/4".
        Glide.with(this).load(imageAdapter.getItem(pos)).into(((ActivityConvPdfSucBinding) mDataBinding).c);
        ((ActivityConvPdfSucBinding) mDataBinding).e.setText((pos + 1) + "/" + listImage.size());
    }
}
