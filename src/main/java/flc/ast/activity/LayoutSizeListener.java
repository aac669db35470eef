package flc.ast.activity;

import android.view.View;
import android.widget.RelativeLayout;

import flc.ast.databinding.ActivityVideoEditBinding;

/**
 * Keeps stickerView the same size as the view it listens to, so the rendered overlay matches it.
 */
public final class LayoutSizeListener implements View.OnLayoutChangeListener {

    public final VideoEditActivity activity;

    public LayoutSizeListener(VideoEditActivity videoEditActivity) {
        this.activity = videoEditActivity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // stickerView's parent must be a RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((ActivityVideoEditBinding) this.activity.mDataBinding).stickerView.getLayoutParams();
        // For example, left 0 and right 1080 give a width of 1080.
        params.width = right - left;
        params.height = bottom - top;
        ((ActivityVideoEditBinding) this.activity.mDataBinding).stickerView.setLayoutParams(params);
    }
}
