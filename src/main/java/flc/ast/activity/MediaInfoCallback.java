/*
 * Loads metadata and file size for CompressActivity.videoPath in the background, then fills the
 * compression screen's resolution and size labels on delivery. doBackground stores the file size
 * on the activity before emitting, so accept can read it back through getVideoSize. Both bitrate
 * fields start from the source bitrate, which ProgressSeekListener later scales.
 */
package flc.ast.activity;

import android.text.Html;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class MediaInfoCallback implements RxUtil.Callback<MediaMetadataInfo> {
    public final CompressActivity activity;

    public MediaInfoCallback(CompressActivity compressActivity) {
        this.activity = compressActivity;
    }

    @Override
    public final void accept(MediaMetadataInfo mediaMetadataInfo) {
        CompressActivity compressActivity = this.activity;
        // Stored even when null; ProgressSeekListener checks it for null before computing scaled
        // resolutions.
        CompressActivity.setMetadataInfo(compressActivity, mediaMetadataInfo);
        if (mediaMetadataInfo != null) {
            // Current and original bitrate start equal; the bitrate slider then recomputes the
            // current value as original times scale.
            CompressActivity.setVideoBitrate(compressActivity, mediaMetadataInfo.getBitrate());
            CompressActivity.setOriVideoBitrate(compressActivity, mediaMetadataInfo.getBitrate());
            String resolutionHtml = "<font color='#828282'>" + compressActivity.getString(R.string.comp_resolution) + "</font> <font color='#2A55F1'>" + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight() + "</font>";
            compressActivity.mDataBinding.h.setText(Html.fromHtml(resolutionHtml));
            // Both labels start with the source resolution; ProgressSeekListener later rewrites
            // only i with the scaled size.
            compressActivity.mDataBinding.i.setText(Html.fromHtml(resolutionHtml));
        }
        // Runs whether or not metadata loaded, because the size comes from the file length and not
        // from the metadata; it is formatted with two decimals.
        String size = ConvertUtils.byte2FitMemorySize(CompressActivity.getVideoSize(compressActivity), 2);
        String sizeHtml = "<font color='#828282'>" + compressActivity.getString(R.string.comp_filesize) + "</font> <font color='#2A55F1'>" + size + "</font>";
        compressActivity.mDataBinding.k.setText(Html.fromHtml(sizeHtml));
        compressActivity.mDataBinding.l.setText(Html.fromHtml(sizeHtml));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(CompressActivity.videoPath);
        CompressActivity.setVideoSize(this.activity, FileUtils.getFileLength(CompressActivity.videoPath));
        observableEmitter.onNext(mediaMetadataInfo);
    }
}
