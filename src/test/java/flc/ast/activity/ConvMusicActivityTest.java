package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.n_2;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class ConvMusicActivityTest {

    /** Runs ffmpeg to make out, and tells the media player shadow the file's duration as a device would. */
    private static File ffmpeg(File out, String... input) throws Exception {
        out.getParentFile().mkdirs();
        List<String> cmd = new java.util.ArrayList<>(List.of("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(List.of(input));
        cmd.add(out.getPath());
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(out.getPath()),
                new ShadowMediaPlayer.MediaInfo((int) MediaUtil.getDuration(out.getPath()), 0));
        return out;
    }

    private static File tone(String name, int hz) throws Exception {
        return ffmpeg(new File(Environment.getExternalStorageDirectory(), name), "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=3");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int icon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.ivConvPlayPause)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheTonesAndPlaysTheChosenOne() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.fragment_conv_d).performClick();
        Intent selIntent = shadowOf(home).getNextStartedActivity();
        SelMusicActivity empty = Robolectric.buildActivity(SelMusicActivity.class, selIntent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(empty).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, asked.requestedPermissions[0]);
        shadowOf(empty.getApplication()).grantPermissions(asked.requestedPermissions);
        empty.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        await(() -> empty.findViewById(R.id.activity_sel_music_noDataView).isShown());

        tone("a.wav", 440).setLastModified(1000000);
        File newest = tone("b.wav", 660);
        SelMusicActivity sel = Robolectric.buildActivity(SelMusicActivity.class, selIntent).setup().get();
        ViewGroup list = sel.findViewById(R.id.activity_sel_music_rvMusic);
        await(() -> list.getChildCount() == 2);
        assertFalse(sel.findViewById(R.id.activity_sel_music_noDataView).isShown());
        sel.findViewById(R.id.tvNext).performClick();
        assertEquals(sel.getString(2131886659), ShadowToast.getTextOfLatestToast());
        assertEquals("b.wav", ((TextView) list.getChildAt(0).findViewById(R.id.tvItemName)).getText().toString());
        list.getChildAt(0).performClick();
        assertTrue(list.getChildAt(0).findViewById(R.id.ivItemSel).isShown());
        sel.findViewById(R.id.tvNext).performClick();
        Intent convIntent = shadowOf(sel).getNextStartedActivity();
        assertEquals(ConvMusicActivity.class.getName(), convIntent.getComponent().getClassName());
        assertEquals(newest.getPath(), ConvMusicActivity.musicPath);

        ConvMusicActivity conv = Robolectric.buildActivity(ConvMusicActivity.class, convIntent).setup().get();
        assertEquals(2131230879, icon(conv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("00:01", text(conv, R.id.tvPlayTime));
        assertEquals("00:03", text(conv, R.id.tvPlayTotal));
        conv.findViewById(R.id.ivConvPlayPause).performClick();
        assertEquals(2131231618, icon(conv));
    }

    @Test
    public void convertsUnderTheConfirmedNameToFlac() throws Exception {
        ConvMusicActivity.musicPath = tone("a.wav", 440).getPath();
        ConvMusicActivity conv = Robolectric.buildActivity(ConvMusicActivity.class).setup().get();
        String nameTip = conv.getString(R.string.music_rename_tip);
        conv.findViewById(R.id.tvConvMusic).performClick();
        assertEquals(nameTip, ShadowToast.getTextOfLatestToast());

        conv.findViewById(R.id.ivRenameFile).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.dialogRename);
        assertEquals("a", name.getText().toString());
        name.setText("");
        ShadowToast.reset();
        rename.findViewById(R.id.tvDone1).performClick();
        assertEquals(nameTip, ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        name.setText("tone");
        rename.findViewById(R.id.tvDone1).performClick();
        assertFalse(rename.isShowing());

        conv.findViewById(R.id.tvConvFlac).performClick();
        conv.findViewById(R.id.tvConvMusic).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await(() -> shadowOf(conv).peekNextStartedActivity() != null);
        assertEquals("100%", ((TextView) progress.findViewById(R.id.convNum)).getText().toString());
        assertFalse(progress.isShowing());
        assertEquals(ConvMusicSucActivity.class.getName(), shadowOf(conv).getNextStartedActivity().getComponent().getClassName());
        assertEquals("tone.flac", new File(ConvMusicSucActivity.resultPath).getName());
        List<String> probe = MediaUtil.probe(ConvMusicSucActivity.resultPath, "-show_entries", "format=format_name,duration");
        assertEquals("flac", probe.get(0));
        assertEquals(3.0, Double.parseDouble(probe.get(1)), 0.1);
    }

    @Test
    public void resultPlaysSharesAndSavesToMusic() throws Exception {
        File flac = ffmpeg(new File(n_2.b(), "work/tone.flac"), "-f", "lavfi", "-i", "sine=duration=3");
        ConvMusicSucActivity.resultPath = flac.getPath();
        ConvMusicSucActivity.resultName = "tone.flac";
        ConvMusicSucActivity suc = Robolectric.buildActivity(ConvMusicSucActivity.class).setup().get();
        assertEquals(2131230879, icon(suc));
        suc.findViewById(R.id.ivConvPlayPause).performClick();
        assertEquals(2131231618, icon(suc));
        suc.findViewById(R.id.ivConvPlayPause).performClick();
        assertEquals(2131230879, icon(suc));

        suc.findViewById(R.id.ivMusicShare).performClick();
        Intent chooser = shadowOf(suc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        assertEquals(Uri.fromFile(flac), send.getParcelableExtra(Intent.EXTRA_STREAM));

        suc.findViewById(R.id.ivMusicSave).performClick();
        await(() -> shadowOf(suc).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(suc).getNextStartedActivity().getComponent().getClassName());
        assertEquals(suc.getString(R.string.save_success_hint), ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "tone.flac");
        assertEquals(flac.length(), saved.length());
    }

    @Test
    public void withoutANameTheResultKeepsItsFileName() throws Exception {
        ConvMusicSucActivity.resultPath = ffmpeg(new File(n_2.b(), "work/x.wav"), "-f", "lavfi", "-i", "sine=duration=1").getPath();
        ConvMusicSucActivity.resultName = "";
        ConvMusicSucActivity suc = Robolectric.buildActivity(ConvMusicSucActivity.class).setup().get();
        assertEquals(suc.getString(R.string.music_conv_tip1), text(suc, R.id.activity_conv_music_suc_g));
        suc.findViewById(R.id.ivMusicSave).performClick();
        await(() -> shadowOf(suc).peekNextStartedActivity() != null);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "x.wav").exists());
    }
}
