/*
 * Closes one of several activities when a view is clicked, picking the activity class by the
 * integer index given at construction. onClick casts the held BaseAc to the class that matches the
 * index and calls finish on it; indexes 0 to 17 each name one class and any other value falls to
 * VideoEditActivity. The shown callers pass 12 for PlayUrlActivity, 13 for SelMusicActivity, 14
 * for SelPdfActivity and 17 for ToolActivity.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class FinishClickListener implements View.OnClickListener {

    /**
     * Chooses which activity class the held activity is cast to; it must match the real class of
     * the activity passed in with it.
     */
    public final int index;
    public final BaseAc activity;

    public FinishClickListener(BaseAc activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A mismatch between index and the activity's real class throws ClassCastException on
        // click, not at construction.
        switch (index) {
            case 0:
                ((CompImgActivity) activity).finish();
                return;
            case 1:
                ((CompressActivity) activity).finish();
                return;
            case 2:
                ((ConvFormatActivity) activity).finish();
                return;
            case 3:
                ((ConvGifActivity) activity).finish();
                return;
            case 4:
                ((ConvGifSucActivity) activity).finish();
                return;
            case 5:
                ((ConvMusicActivity) activity).finish();
                return;
            case 6:
                ((ConvMusicSucActivity) activity).finish();
                return;
            case 7:
                ((ConvPdfSucActivity) activity).finish();
                return;
            case 8:
                ((ConvVideoSucActivity) activity).finish();
                return;
            case 9:
                ((EditRecordActivity) activity).finish();
                return;
            case 10:
                ((MusicExtractActivity) activity).finish();
                return;
            case 11:
                ((PlayLocationActivity) activity).finish();
                return;
            case 12:
                ((PlayUrlActivity) activity).finish();
                return;
            case 13:
                ((SelMusicActivity) activity).finish();
                return;
            case 14:
                ((SelPdfActivity) activity).finish();
                return;
            case 15:
                ((SelVideoActivity) activity).finish();
                return;
            case 16:
                ((SettingsActivity) activity).finish();
                return;
            case 17:
                ((ToolActivity) activity).finish();
                return;
            // Every index outside 0 to 17, negatives included, lands here.
            default:
                ((VideoEditActivity) activity).finish();
        }
    }
}
