/*
 * Turns the position of a SeekBar on the GIF conversion screen into a setting on ConvGifActivity
 * when the user lifts their finger. Only onStopTrackingTouch acts, so positions passed while
 * dragging have no effect; the other two listener methods are empty. The activity's values are
 * changed through its static setFrame and setSpeed methods.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.R;
import flc.ast.databinding.ActivityConvGifBinding;

/** type 0 adjusts the frame rate, any other type adjusts the playback speed. */
public final class GifSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final ConvGifActivity activity;

    public GifSeekListener(ConvGifActivity convGifActivity, int type) {
        this.type = type;
        this.activity = convGifActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int progress;
        // Every inner case returns, so the frame-rate branch never falls through into the speed
        // branch below.
        switch (this.type) {
            case 0:
                progress = seekBar.getProgress();
                ConvGifActivity activity = this.activity;
                // Positions map 0 to 5, 1 to 10 and 2 to 15 frames per second; the label and the
                // value passed to setFrame change together. A position above 2 changes neither.
                switch (progress) {
                    case 0:
                        ((ActivityConvGifBinding) activity.mDataBinding).tvFrameRate.setText(R.string.fps_5);
                        ConvGifActivity.setFrame(activity, 5);
                        return;
                    case 1:
                        ((ActivityConvGifBinding) activity.mDataBinding).tvFrameRate.setText(R.string.fps_10);
                        ConvGifActivity.setFrame(activity, 10);
                        return;
                    case 2:
                        ((ActivityConvGifBinding) activity.mDataBinding).tvFrameRate.setText(R.string.fps_15);
                        ConvGifActivity.setFrame(activity, 15);
                        return;
                    default:
                        return;
                }
            default:
                progress = seekBar.getProgress();
                ConvGifActivity activity2 = this.activity;
                // Positions 0 to 5 map to 0.2, 0.5, 1.0, 1.2, 1.5 and 2.0, so position 3 sets 1.2.
                // Other positions keep the current speed, and unlike the frame-rate branch no
                // label is updated here.
                switch (progress) {
                    case 0:
                        ConvGifActivity.setSpeed(activity2, 0.2f);
                        return;
                    case 1:
                        ConvGifActivity.setSpeed(activity2, 0.5f);
                        return;
                    case 2:
                        ConvGifActivity.setSpeed(activity2, 1.0f);
                        return;
                    case 3:
                        ConvGifActivity.setSpeed(activity2, 1.2f);
                        return;
                    case 4:
                        ConvGifActivity.setSpeed(activity2, 1.5f);
                        return;
                    case 5:
                        ConvGifActivity.setSpeed(activity2, 2.0f);
                        return;
                    default:
                        return;
                }
        }
    }
}
