/*
 * Drives the music conversion flow under Robolectric. An audio file is picked in SelMusicActivity,
 * opened from the Home screen's convert entry, then played and renamed in ConvMusicActivity, then
 * converted, shared and saved from ConvMusicSucActivity. The screens hand data on through static
 * fields: ConvMusicActivity.musicPath, ConvMusicSucActivity.resultPath and resultName. So the
 * later tests set those fields directly and build a screen on its own instead of walking the
 * earlier ones. Inputs come from the tone method and from ffmpeg lavfi sine arguments, so
 * listings, durations and probes run against actual files.
 */
package flc.ast.activity;

import static flc.ast.activity.Ui.ffmpeg;
import static flc.ast.activity.Ui.icon;
import static flc.ast.activity.Ui.open;
import static flc.ast.activity.Ui.playable;
import static flc.ast.activity.Ui.started;
import static flc.ast.activity.Ui.text;
import static flc.ast.activity.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class ConvMusicActivityTest {

    /**
     * Builds the named file in the external storage root from lavfi arguments asking for a sine at
     * hz lasting three seconds, and returns what playable gives back for it.
     */
    private static File tone(String name, int hz) throws Exception {
        return playable(ffmpeg(new File(Environment.getExternalStorageDirectory(), name),
                "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=3"));
    }

    @Test
    public void listsTheTonesAndPlaysTheChosenOne() throws Exception {
        // Starting from HomeActivity and clicking the convert entry means the selector is built
        // with the intent Home itself sends, which is reused for both selector instances below.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.fragment_conv_d).performClick();
        Intent selIntent = started(SelMusicActivity.class);
        // This first instance is built before any tone file is written, so once the permission is
        // granted it is expected to show the no-data view.
        SelMusicActivity empty = Robolectric.buildActivity(SelMusicActivity.class, selIntent).setup().get();
        // The selector must ask for READ_MEDIA_AUDIO. The test grants it on the shadow
        // application, then calls onRequestPermissionsResult by hand with result 0, which is
        // PackageManager.PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest asked = shadowOf(empty).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, asked.requestedPermissions[0]);
        shadowOf(empty.getApplication()).grantPermissions(asked.requestedPermissions);
        empty.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        // Checked through waitFor rather than at once, since the empty state may only appear after
        // setup returns.
        waitFor(() -> empty.findViewById(R.id.activity_sel_music_noDataView).isShown());

        // a.wav is dated 1,000,000 ms after the epoch, so b.wav, written just afterwards, is the
        // newest file. The list is expected to put it at row 0.
        tone("a.wav", 440).setLastModified(1000000);
        File newest = tone("b.wav", 660);
        // A second instance with the same intent needs no new permission round, because the grant
        // above stays on the application.
        SelMusicActivity sel = Robolectric.buildActivity(SelMusicActivity.class, selIntent).setup().get();
        ViewGroup list = sel.findViewById(R.id.activity_sel_music_rvMusic);
        waitFor(() -> list.getChildCount() == 2);
        assertFalse(sel.findViewById(R.id.activity_sel_music_noDataView).isShown());
        // Pressing next with nothing chosen must only raise a toast whose text is the string with
        // that raw id.
        sel.findViewById(R.id.tvNext).performClick();
        assertEquals(sel.getString(2131886659), ShadowToast.getTextOfLatestToast());
        assertEquals("b.wav", ((TextView) list.getChildAt(0).findViewById(R.id.tvItemName)).getText().toString());
        // Clicking row 0 marks it with ivItemSel. The next press opens ConvMusicActivity with
        // b.wav's path in the static musicPath.
        list.getChildAt(0).performClick();
        assertTrue(list.getChildAt(0).findViewById(R.id.ivItemSel).isShown());
        sel.findViewById(R.id.tvNext).performClick();
        ConvMusicActivity conv = open(ConvMusicActivity.class);
        assertEquals(newest.getPath(), ConvMusicActivity.musicPath);
        // Right after opening, the play/pause view carries one drawable id, and the click at the
        // end swaps it to a different one.
        assertEquals(2131230879, icon(conv, R.id.ivConvPlayPause));
        // Moving the main looper clock 1200 ms makes the elapsed label read 00:01. The total reads
        // 00:03 from the three-second tone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("00:01", text(conv, R.id.tvPlayTime));
        assertEquals("00:03", text(conv, R.id.tvPlayTotal));
        conv.findViewById(R.id.ivConvPlayPause).performClick();
        assertEquals(2131231618, icon(conv, R.id.ivConvPlayPause));
    }

    @Test
    public void convertsUnderTheConfirmedNameToFlac() throws Exception {
        // The selector is skipped: the path goes straight into the static field before the
        // activity is built, and setup reads it from there.
        ConvMusicActivity.musicPath = tone("a.wav", 440).getPath();
        ConvMusicActivity conv = Robolectric.buildActivity(ConvMusicActivity.class).setup().get();
        String nameTip = conv.getString(R.string.music_rename_tip);
        // Converting before a name has been confirmed only toasts the rename tip.
        conv.findViewById(R.id.tvConvMusic).performClick();
        assertEquals(nameTip, ShadowToast.getTextOfLatestToast());

        // The rename dialog is prefilled with the file's base name without its extension, so a.wav
        // gives "a".
        conv.findViewById(R.id.ivRenameFile).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.dialogRename);
        assertEquals("a", name.getText().toString());
        // An empty name is refused: the same tip toasts and the dialog stays open.
        // ShadowToast.reset removes the earlier identical toast, so that assertion cannot pass on
        // the old one.
        name.setText("");
        ShadowToast.reset();
        rename.findViewById(R.id.tvDone1).performClick();
        assertEquals(nameTip, ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        name.setText("tone");
        rename.findViewById(R.id.tvDone1).performClick();
        assertFalse(rename.isShowing());

        // FLAC is chosen before starting, and the progress dialog is then the latest dialog shown.
        conv.findViewById(R.id.tvConvFlac).performClick();
        conv.findViewById(R.id.tvConvMusic).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Once ConvMusicSucActivity has been started, the progress label must read 100% and the
        // dialog must be closed.
        started(ConvMusicSucActivity.class);
        assertEquals("100%", ((TextView) progress.findViewById(R.id.convNum)).getText().toString());
        assertFalse(progress.isShowing());
        // The result is named from the confirmed name plus the chosen format's extension: "tone" +
        // ".flac".
        assertEquals("tone.flac", new File(ConvMusicSucActivity.resultPath).getName());
        // The probe returns the requested entries in order, format_name then duration. The
        // duration must stay within 0.1 s of the three-second input.
        List<String> probe = MediaUtil.probe(ConvMusicSucActivity.resultPath, "-show_entries", "format=format_name,duration");
        assertEquals("flac", probe.get(0));
        assertEquals(3.0, Double.parseDouble(probe.get(1)), 0.1);
    }

    @Test
    public void resultPlaysSharesAndSavesToMusic() throws Exception {
        // The success screen is fed a FLAC file under the app's internal files path directly,
        // through its two static fields, with no conversion run.
        File flac = playable(ffmpeg(new File(PathUtils.getInternalAppFilesPath(), "work/tone.flac"), "-f", "lavfi", "-i", "sine=duration=3"));
        ConvMusicSucActivity.resultPath = flac.getPath();
        ConvMusicSucActivity.resultName = "tone.flac";
        ConvMusicSucActivity suc = Robolectric.buildActivity(ConvMusicSucActivity.class).setup().get();
        // Each click on the play/pause view toggles between two drawable ids, so two clicks bring
        // back the first one.
        assertEquals(2131230879, icon(suc, R.id.ivConvPlayPause));
        suc.findViewById(R.id.ivConvPlayPause).performClick();
        assertEquals(2131231618, icon(suc, R.id.ivConvPlayPause));
        suc.findViewById(R.id.ivConvPlayPause).performClick();
        assertEquals(2131230879, icon(suc, R.id.ivConvPlayPause));

        suc.findViewById(R.id.ivMusicShare).performClick();
        Intent chooser = shadowOf(suc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        assertEquals(Uri.fromFile(flac), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Saving returns to HomeActivity, toasts success and writes resultName into the public
        // Music directory. Equal lengths show the whole file was copied.
        suc.findViewById(R.id.ivMusicSave).performClick();
        started(HomeActivity.class);
        assertEquals(suc.getString(R.string.save_success_hint), ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "tone.flac");
        assertEquals(flac.length(), saved.length());
    }

    @Test
    public void withoutANameTheResultKeepsItsFileName() throws Exception {
        ConvMusicSucActivity.resultPath = playable(ffmpeg(new File(PathUtils.getInternalAppFilesPath(), "work/x.wav"), "-f", "lavfi", "-i", "sine=duration=1")).getPath();
        // With an empty resultName the label shows music_conv_tip1, and saving keeps the source
        // file's own name, x.wav.
        ConvMusicSucActivity.resultName = "";
        ConvMusicSucActivity suc = Robolectric.buildActivity(ConvMusicSucActivity.class).setup().get();
        assertEquals(suc.getString(R.string.music_conv_tip1), text(suc, R.id.activity_conv_music_suc_g));
        suc.findViewById(R.id.ivMusicSave).performClick();
        started(HomeActivity.class);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "x.wav").exists());
    }
}
