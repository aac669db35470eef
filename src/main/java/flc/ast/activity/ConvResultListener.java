/*
 * Relays media-processing and PDF-to-image events to the screen that started the work. The media
 * callbacks (onProgress, onSuccess, onFailure) branch on type and reach the host's progress dialog
 * and percentage label through static accessors on the host class. onStart and onEnd ignore type
 * and drive a SelPdfActivity's loading dialog. For media work the dialog closes first on success,
 * and the follow-up TaskRunnable runs 500 ms later on the thread whose Looper the new Handler
 * binds to.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.pdf.lib.model.IPdf2ImgListener;

import flc.ast.BaseAc;
import flc.ast.R;

import java.util.List;

import videoprocess.MediaProcessCallback;
import task.TaskRunnable;

/**
 * Conversion listener shared by several screens; type selects the host:
 * 0 = format conversion, 1 = GIF conversion, otherwise music extraction.
 * The PDF callbacks always run on a SelPdfActivity.
 */
public final class ConvResultListener implements MediaProcessCallback, IPdf2ImgListener {
    /**
     * Fixed at construction and read only by the three media callbacks; 0 and 1 have their own
     * branches and every other value takes the default branch.
     */
    public final int type;
    public final BaseAc activity;

    @Override
    public final void onEnd(int ret, List list) {
        // Casts regardless of type, so this listener must be built with a SelPdfActivity when it
        // is used for PDF conversion.
        SelPdfActivity act = (SelPdfActivity) this.activity;
        // The dialog is dismissed before the list check so it also closes when conversion produced
        // nothing.
        act.dismissDialog();
        // A null or empty image list keeps the user on the current screen with no message.
        if (list != null && list.size() != 0) {
            // The list is handed over through a static field that the next screen reads;
            // PdfSaveCallback later iterates it to copy each image.
            ConvPdfSucActivity.listImage = list;
            act.startActivity(ConvPdfSucActivity.class);
        }
    }

    @Override
    public final void onFailure() {
        // Each branch casts the host to the class its type implies, so a type that does not match
        // the host throws ClassCastException. Type 1 only closes the dialog; the other types also
        // show a toast.
        switch (this.type) {
            case 0:
                ((ConvFormatActivity) this.activity).dismissDialog();
                ToastUtils.showShort(R.string.process_fail);
                break;
            case 1:
                ((ConvGifActivity) this.activity).dismissDialog();
                break;
            default:
                MusicExtractActivity.getMyConvDialog((MusicExtractActivity) this.activity).dismiss();
                ToastUtils.showShort(R.string.extract_fail);
                break;
        }
    }

    @Override
    public final void onProgress(int progress) {
        // The same integer reaches both the dialog view and the label, so 42 sets progress 42 and
        // shows "42%".
        switch (this.type) {
            case 0:
                ConvFormatActivity formatActivity = (ConvFormatActivity) this.activity;
                ConvFormatActivity.getCpvDialogConv(formatActivity).setProgress(progress);
                ConvFormatActivity.getConvNum(formatActivity).setText(progress + "%");
                break;
            case 1:
                ConvGifActivity gifActivity = (ConvGifActivity) this.activity;
                ConvGifActivity.getCpvDialogConv(gifActivity).setProgress(progress);
                ConvGifActivity.getConvNum(gifActivity).setText(progress + "%");
                break;
            default:
                MusicExtractActivity extractActivity = (MusicExtractActivity) this.activity;
                MusicExtractActivity.getCpvDialogConv(extractActivity).setProgress(progress);
                MusicExtractActivity.getConvNum(extractActivity).setText(progress + "%");
                break;
        }
    }

    @Override
    public final void onStart() {
        // Like onEnd, this needs a SelPdfActivity host; the dialog text comes from the
        // R.string.converting resource.
        SelPdfActivity act = (SelPdfActivity) this.activity;
        act.showDialog(act.getString(R.string.converting));
    }

    @Override
    public final void onSuccess(String path) {
        switch (this.type) {
            case 0:
                // The dialog closes at once, and 500 ms later a TaskRunnable built from code 8,
                // this listener and the output path runs; codes 9 and 10 below take that place for
                // the other two hosts.
                ConvFormatActivity.getMyConvDialog((ConvFormatActivity) this.activity).dismiss();
                new Handler().postDelayed(new TaskRunnable(8, this, path), 500L);
                break;
            case 1:
                ConvGifActivity.getMyConvDialog((ConvGifActivity) this.activity).dismiss();
                new Handler().postDelayed(new TaskRunnable(9, this, path), 500L);
                break;
            default:
                MusicExtractActivity.getMyConvDialog((MusicExtractActivity) this.activity).dismiss();
                new Handler().postDelayed(new TaskRunnable(10, this, path), 500L);
                break;
        }
    }

    public ConvResultListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
