/*
 * Handles CompressActivity's two compression sliders, chosen by mode: 0 scales output resolution,
 * and any other mode scales bitrate. Only user drags act; programmatic progress changes are
 * ignored. Each drag stores a scale factor on the activity, shows the slider as a percentage and
 * refreshes the estimated output size through updateCompressFileSizeOf.
 */
package flc.ast.activity;

import android.text.Html;
import android.widget.SeekBar;

import flc.ast.R;
import flc.ast.databinding.ActivityCompressBinding;

import stark.common.basic.utils.ProgressConvertUtil;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CompressActivity activity;
    public final int mode;

    public ProgressSeekListener(CompressActivity compressActivity, int mode) {
        this.mode = mode;
        this.activity = compressActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            // The percentage label is progress plus 10, so progress 40 reads "50%".
            case 0:
                if (fromUser) {
                    float progress2value = ProgressConvertUtil.progress2value((float) progress, 0.1f, 1.0f, 90);
                    CompressActivity compressActivity = this.activity;
                    CompressActivity.setResolutionScale(compressActivity, progress2value);
                    ((ActivityCompressBinding) compressActivity.mDataBinding).j.setText((progress + 10) + "%");
                    // Without metadata the scale is still stored, but the resolution label and
                    // size estimate stay as they were.
                    if (CompressActivity.getMetadataInfo(compressActivity) != null) {
                        // Each scaled side is truncated by the int cast and then rounded up to the
                        // next even number: a width of 854 at scale 0.5 gives 427, shown as 428.
                        // The odd-to-even step is kept for both width and height.
                        int width = (int) (((float) CompressActivity.getMetadataInfo(compressActivity).getWidth()) * CompressActivity.getResolutionScale(compressActivity));
                        if (width % 2 != 0) {
                            width++;
                        }
                        int height = (int) (((float) CompressActivity.getMetadataInfo(compressActivity).getHeight()) * CompressActivity.getResolutionScale(compressActivity));
                        int evenHeight = height % 2 != 0 ? height + 1 : height;
                        String str = "<font color='#828282'>" + compressActivity.getString(R.string.comp_resolution) + "</font> <font color='#2A55F1'>" + width + "*" + evenHeight + "</font>";
                        ((ActivityCompressBinding) compressActivity.mDataBinding).i.setText(Html.fromHtml(str));
                        CompressActivity.updateCompressFileSizeOf(compressActivity);
                        return;
                    }
                    return;
                }
                return;
            // Bitrate slider: the new bitrate is the original bitrate times the scale, truncated,
            // so 2000000 at 0.5 becomes 1000000.
            default:
                if (fromUser) {
                    float progress2value2 = ProgressConvertUtil.progress2value((float) progress, 0.1f, 1.0f, 90);
                    CompressActivity compressActivity2 = this.activity;
                    CompressActivity.setBitrateScale(compressActivity2, progress2value2);
                    CompressActivity.setVideoBitrate(compressActivity2, (int) (CompressActivity.getOriVideoBitrate(compressActivity2) * progress2value2));
                    ((ActivityCompressBinding) compressActivity2.mDataBinding).g.setText((progress + 10) + "%");
                    CompressActivity.updateCompressFileSizeOf(compressActivity2);
                    return;
                }
                return;
        }
    }

    /**
     * Only onProgressChanged acts; the touch start and stop events are left empty.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
