/*
 * Writes a conversion progress value into ConvMusicActivity's dialog. It reads the activity from
 * DataHolder.secondary, which must hold a ConvMusicActivity or the cast fails.
 */
package flc.ast.activity;

import media.DataHolder;

public final class MusicProgressRunnable implements Runnable {
    public final DataHolder host;
    public final float progress;

    @Override
    public final void run() {
        ConvMusicActivity act = (ConvMusicActivity) this.host.secondary;
        // The view gets the truncated int while the label prints the float, so 37.5 shows progress
        // 37 and "37.5%".
        ConvMusicActivity.getCpvDialogConv(act).setProgress((int) this.progress);
        ConvMusicActivity.getConvNum(act).setText(this.progress + "%");
    }

    public MusicProgressRunnable(DataHolder dataHolder, float progress) {
        this.host = dataHolder;
        this.progress = progress;
    }
}
