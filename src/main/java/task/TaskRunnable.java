/*
 * Runs once a conversion ends and opens the matching result screen, passing the output path and
 * naming data to it through static fields of that screen's class. code chooses the screen and
 * listener supplies the activity that starts it; each branch returns after starting one screen, so
 * there is no fall-through.
 */
package task;

import java.io.File;

import flc.ast.activity.ConvFormatActivity;
import flc.ast.activity.ConvGifSucActivity;
import flc.ast.activity.ConvMusicSucActivity;
import flc.ast.activity.ConvResultListener;
import flc.ast.activity.ConvVideoSucActivity;

/**
 * Opens the result screen of a finished conversion: code 8 format conversion, 9 GIF, 10 audio
 * extraction. The result screen reads its static fields, so they are set first.
 */
public final class TaskRunnable implements Runnable {
    public final int code;
    public final ConvResultListener listener;
    public final String path;

    public TaskRunnable(int code, ConvResultListener listener, String path) {
        this.code = code;
        this.listener = listener;
        this.path = path;
    }

    @Override
    public final void run() {
        // Computed for every code but used only by the default branch.
        String name = new File(path).getName();
        switch (code) {
            case 8:
                ConvVideoSucActivity.resultPath = path;
                // Code 8 requires listener.activity to be a ConvFormatActivity; any other activity
                // type throws ClassCastException here.
                ConvFormatActivity activity = (ConvFormatActivity) listener.activity;
                // Example: with a new name of clip and a selected format of mp4, resultName
                // becomes clip.mp4 and resultFormat .mp4.
                ConvVideoSucActivity.resultName = ConvFormatActivity.getNewName(activity) + "." + ConvFormatActivity.getSelFormat(activity);
                ConvVideoSucActivity.resultFormat = "." + ConvFormatActivity.getSelFormat(activity);
                listener.activity.startActivity(ConvVideoSucActivity.class);
                return;
            case 9:
                ConvGifSucActivity.gifPath = path;
                listener.activity.startActivity(ConvGifSucActivity.class);
                return;
            // Code 10 and every code other than 8 and 9 take this branch, which names the result
            // after the output file itself.
            default:
                ConvMusicSucActivity.resultPath = path;
                ConvMusicSucActivity.resultName = name;
                listener.activity.startActivity(ConvMusicSucActivity.class);
        }
    }
}
