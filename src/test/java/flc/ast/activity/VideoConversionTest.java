package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.n_2;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoConversionTest {

    /** A 4 s 320x240 video in shared storage, with a 440 Hz tone when audio is asked for. */
    private static void video(boolean audio) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4");
        file.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25"));
        if (audio) {
            cmd.addAll(List.of("-f", "lavfi", "-i", "sine=frequency=440", "-c:a", "aac"));
        }
        cmd.addAll(List.of("-t", "4", "-c:v", "mpeg4", file.getPath()));
        ProcessBuilder run = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        assertEquals(0, run.start().waitFor());
    }

    private static List<String> probe(String path, String entries) {
        return MediaUtil.probe(path, "-show_entries", entries);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Intent started(Class<?> type) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** From the home screen's tab button through the video list, as a new user goes. */
    private static <T extends Activity> T pick(int tab, int button, Class<T> type) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        home.findViewById(tab).performClick();
        home.findViewById(button).performClick();
        SelVideoActivity sel = open(SelVideoActivity.class);
        ViewGroup grid = sel.findViewById(R.id.activity_sel_video_f);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        sel.findViewById(R.id.activity_sel_video_e).performClick();
        return open(type);
    }

    /** The player reports the file's size once prepared, as a device's does. */
    private static void prepared(VideoView view) {
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void compressHalvesTheResolutionAndListsTheResultOnThePlayTab() throws Exception {
        video(true);
        long size = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4").length();
        CompressActivity compress = pick(R.id.tvTabPlay, R.id.fragment_play_c, CompressActivity.class);
        waitFor(() -> text(compress, R.id.activity_compress_l).length() > 0);
        assertEquals("Resolution: 320*240", text(compress, R.id.activity_compress_i));
        assertEquals("File size: " + f_2.b(2, size), text(compress, R.id.activity_compress_k));
        prepared(compress.findViewById(R.id.videoView));

        SeekBar resolution = compress.findViewById(R.id.activity_compress_e);
        for (int i = 0; i < 10; i++) {
            resolution.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals("50%", text(compress, R.id.activity_compress_j));
        assertEquals("Resolution: 160*120", text(compress, R.id.activity_compress_i));
        assertEquals("Size after compression: " + f_2.b(2, size / 2), text(compress, R.id.activity_compress_l));

        compress.findViewById(R.id.activity_compress_m).performClick();
        HomeActivity home = open(HomeActivity.class);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(n_2.b() + "/comRecord").listFiles();
        assertEquals(1, saved.length);
        assertEquals(List.of("160", "120"), probe(saved[0].getPath(), "stream=width,height"));
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).list().length);
        home.findViewById(R.id.tvTabPlay).performClick();
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fragment_play_g)).getChildCount());
    }

    @Test
    public void formatConversionAsksForANameThenPlaysAndSavesTheResult() throws Exception {
        video(true);
        ConvFormatActivity conv = pick(R.id.tvTabConv, R.id.fragment_conv_c, ConvFormatActivity.class);
        conv.findViewById(R.id.convBtn).performClick();
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast());

        conv.findViewById(R.id.llRename).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDone1).performClick();
        conv.findViewById(R.id.llfbl).performClick();
        Dialog fbl = ShadowDialog.getLatestDialog();
        fbl.findViewById(R.id.fbl480P).performClick();
        fbl.findViewById(R.id.tvDone2).performClick();
        assertEquals("clip", text(conv, R.id.llRename));
        assertEquals("480P", text(conv, R.id.llfbl));

        conv.findViewById(R.id.convBtn).performClick();
        assertTrue(ConvFormatActivity.getMyConvDialog(conv).isShowing());
        ConvVideoSucActivity suc = open(ConvVideoSucActivity.class);
        assertFalse(ConvFormatActivity.getMyConvDialog(conv).isShowing());
        assertNotEquals("0%", ConvFormatActivity.getConvNum(conv).getText().toString());
        assertEquals(List.of("400", "300"), probe(ConvVideoSucActivity.resultPath, "stream=width,height"));
        assertEquals(ConvVideoSucActivity.resultPath, shadowOf((VideoView) suc.findViewById(R.id.videoView)).getVideoPath());
        shadowOf((VideoView) suc.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        assertEquals(2131231617, shadowOf(((ImageView) suc.findViewById(R.id.ivPlay)).getDrawable()).getCreatedFromResId());

        suc.findViewById(R.id.tvConvVideoSaveToHome).performClick();
        HomeActivity home = open(HomeActivity.class);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(n_2.b() + "/convRecord").list().length);
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fragment_conv_j)).getChildCount());
    }

    @Test
    public void gifConversionShowsAndSavesTheGif() throws Exception {
        video(true);
        ConvGifActivity gif = pick(R.id.tvTabConv, R.id.fragment_conv_f, ConvGifActivity.class);
        prepared(gif.findViewById(R.id.videoView));
        gif.findViewById(R.id.tvConvGif).performClick();
        ConvGifSucActivity suc = open(ConvGifSucActivity.class);
        assertEquals(List.of("gif"), probe(ConvGifSucActivity.gifPath, "stream=codec_name"));
        assertNotNull(((ImageView) suc.findViewById(R.id.activity_conv_gif_suc_b)).getDrawable());

        suc.findViewById(R.id.ivGifSave).performClick();
        open(HomeActivity.class);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pictures, new File(ConvGifSucActivity.gifPath).getName()).exists());
    }

    @Test
    public void extractionWritesTheAudioAndFailsOnASilentVideo() throws Exception {
        video(true);
        MusicExtractActivity extract = pick(R.id.tvTabConv, R.id.fragment_conv_h, MusicExtractActivity.class);
        extract.findViewById(R.id.activity_music_extract_e).performClick();
        Intent intent = started(ConvMusicSucActivity.class);
        String audio = ConvMusicSucActivity.resultPath;
        assertEquals(List.of("audio"), probe(audio, "stream=codec_type"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio),
                new ShadowMediaPlayer.MediaInfo((int) MediaUtil.getDuration(audio), 0));
        ConvMusicSucActivity suc = Robolectric.buildActivity(ConvMusicSucActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:04", text(suc, R.id.tvPlayTotal));

        video(false);
        extract = Robolectric.buildActivity(MusicExtractActivity.class).setup().get();
        extract.findViewById(R.id.activity_music_extract_e).performClick();
        Dialog dialog = MusicExtractActivity.getMyConvDialog(extract);
        assertTrue(dialog.isShowing());
        waitFor(() -> !dialog.isShowing());
        assertEquals("Extraction failed", ShadowToast.getTextOfLatestToast());
    }
}
