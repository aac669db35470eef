package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.databinding.ActivityVideoEditBinding;

/**
 * Copies the text of etText into stickerView, which WatermarkDrawCallback renders into the overlay image.
 */
public final class TitleSyncWatcher implements TextWatcher {

    public final VideoEditActivity activity;

    public TitleSyncWatcher(VideoEditActivity videoEditActivity) {
        this.activity = videoEditActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the whole field after every change, so stickerView always holds the full current text.
        String titleText = ((ActivityVideoEditBinding) this.activity.mDataBinding).etText.getText().toString();
        ((ActivityVideoEditBinding) this.activity.mDataBinding).stickerView.setText(titleText);
    }
}
