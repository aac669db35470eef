package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.databinding.ActivityVideoEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Renders view stickerView to a PNG, then draws that image over the current video into a new mp4.
 */
public final class WatermarkDrawCallback implements RxUtil.Callback {

    public final VideoEditActivity activity;

    public WatermarkDrawCallback(VideoEditActivity videoEditActivity) {
        this.activity = videoEditActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // stickerView is captured at its current size, which LayoutSizeListener keeps in step with the view
        // it listens to.
        Bitmap watermarkBitmap = ImageUtils.view2Bitmap(((ActivityVideoEditBinding) this.activity.mDataBinding).stickerView);
        String outputPath = FileUtil.generateFilePath("/myTemp", ".png");
        ImageUtils.save(watermarkBitmap, outputPath, Bitmap.CompressFormat.PNG);
        emitter.onNext(outputPath);
    }

    @Override
    public final void accept(Object o) {
        String outputPath = (String) o;
        EpVideo epVideo = new EpVideo(VideoEditActivity.videoPath);
        // The image is placed at 0,0 and scaled to the video size recorded when the player was
        // prepared with type 0.
        EpDraw epDraw = new EpDraw(outputPath, 0, 0, VideoEditActivity.getVideoWidth(this.activity), VideoEditActivity.getVideoHeight(this.activity), false);
        epDraw.setRotate(0.0d);
        String outputPath2 = FileUtil.generateFilePath("/myTemp", ".mp4");
        epVideo.addDraw(epDraw);
        // outputPath2 is passed on so the success step knows which file was written.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath2), new VideoEditEditorListener(this, outputPath2));
    }
}
