/*
 * Reads the media metadata of ConvFormatActivity.videoPath off the main thread and hands the
 * bitrate to the activity through setOriVideoBitrate. doBackground emits the metadata object, and
 * accept casts it and stores its bitrate.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class BitrateCallback implements RxUtil.Callback {
    public final ConvFormatActivity activity;

    @Override
    public final void accept(Object info) {
        MediaMetadataInfo mediaMetadataInfo = (MediaMetadataInfo) info;
        // A null metadata result leaves the bitrate already stored on the activity unchanged.
        if (mediaMetadataInfo == null) {
            return;
        }
        ConvFormatActivity.setOriVideoBitrate(activity, mediaMetadataInfo.getBitrate());
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // videoPath is a static field read when this runs, so it must be set before the callback
        // is started.
        observableEmitter.onNext(MediaUtil.getMediaMetadataInfo(ConvFormatActivity.videoPath));
    }

    public BitrateCallback(ConvFormatActivity activity) {
        this.activity = activity;
    }
}
