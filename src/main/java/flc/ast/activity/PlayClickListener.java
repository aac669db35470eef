/*
 * Serves two PlayActivity controls chosen by type. Type 0 asks the activity's orientationUtils to
 * resolve the click, and any other value acts like the Back key.
 */
package flc.ast.activity;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
    public final int type;
    public final PlayActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.orientationUtils.resolveByClick();
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }

    public PlayClickListener(PlayActivity playActivity, int type) {
        this.type = type;
        this.activity = playActivity;
    }
}
