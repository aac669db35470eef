/*
 * Lists PDF documents after the request for access to manage external storage, lets the user pick
 * one and converts it to images with PdfUtil.pdf2Img. The permission callback and the loader reach
 * the adapter and the load step through the static getPdfAdapter and loadData helpers, and
 * LoadDocCallback receives the MIME filter built in getData. The selection is kept as a URI string
 * in selPath, which startConv parses back into a Uri, and the conversion result goes to
 * ConvResultListener.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.pdf.lib.model.PdfUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPdfAdapter;
import flc.ast.databinding.ActivitySelPdfBinding;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelPdfActivity extends BaseAc<ActivitySelPdfBinding> {

    private SelPdfAdapter pdfAdapter;
    /**
     * Starts at 0, so the first click clears the flag on item 0, which exists whenever any row can
     * be clicked.
     */
    private int oldPosition = 0;
    private String selPath = "";

    public static SelPdfAdapter getPdfAdapter(SelPdfActivity activity) {
        return activity.pdfAdapter;
    }

    public static void loadData(SelPdfActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pdf;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 14));
        mDataBinding.tvConversion.setOnClickListener(this);
        mDataBinding.rvPdf.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        pdfAdapter = new SelPdfAdapter();
        mDataBinding.rvPdf.setAdapter(pdfAdapter);
        pdfAdapter.setOnItemClickListener(this);
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.perm_files))
                .callback(new SelPdfPermissionCallback(this))
                .request();
    }

    private void getData() {

        ArrayList<String> mimeTypes = new ArrayList<>();
        // Only "application/pdf" is listed, so the loader is given a single MIME type.
        mimeTypes.add("application/pdf");
        RxUtil.create(new LoadDocCallback(this, mimeTypes));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.tvConversion:
                if (TextUtils.isEmpty(selPath)){
                    ToastUtils.showShort(R.string.select_first);
                }else {
                    startConv();
                }
                break;
        }
    }

    private void startConv(){
        // Runs only after tvConversion has found selPath non-empty, so Uri.parse always receives a
        // string taken from a clicked item.
        PdfUtil.pdf2Img(Uri.parse(selPath), new ConvResultListener(this , 3));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        pdfAdapter.getItem(oldPosition).setSelected(false);
        pdfAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        pdfAdapter.getItem(position).setSelected(true);
        // oldPosition already equals position here, so this refreshes the newly selected row.
        pdfAdapter.notifyItemChanged(oldPosition);

        // The item's URI string is kept rather than a file path, because pdf2Img takes a Uri.
        selPath = pdfAdapter.getItem(position).getUri();
    }
}
