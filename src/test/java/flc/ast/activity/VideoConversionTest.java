/*
 * Drives the app's conversion screens end to end under Robolectric. Each test writes a real clip
 * with ffmpeg into shared storage, walks from the home screen through the video chooser into one
 * screen using the Ui helpers, and taps that screen's controls. It then checks the output with
 * ffprobe through MediaUtil.probe, and checks the records listed on the home tabs. Conversions
 * finish asynchronously, so every check after an action follows waitFor, or follows open or
 * started, which idle the main looper until the next screen starts. Screens read their input from
 * static fields such as videoPath and resultPath. Some tests set those fields directly to build a
 * screen without going through the chooser.
 */
package flc.ast.activity;

import static flc.ast.activity.Ui.choose;
import static flc.ast.activity.Ui.ffmpeg;
import static flc.ast.activity.Ui.fromHome;
import static flc.ast.activity.Ui.open;
import static flc.ast.activity.Ui.playable;
import static flc.ast.activity.Ui.prepared;
import static flc.ast.activity.Ui.started;
import static flc.ast.activity.Ui.text;
import static flc.ast.activity.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoConversionTest {

    /** A 4 s 320x240 video in shared storage, with a 440 Hz tone when audio is asked for. */
    private static File video(boolean audio) throws Exception {
        // The test-pattern source is 320x240 at 25 fps. Every size assertion below is derived from
        // it, such as the 160*120 compressed result and the 400*300 result at 480P.
        List<String> args = new ArrayList<>(List.of("-f", "lavfi", "-i", "testsrc=size=320x240:rate=25"));
        // The tone is a second lavfi input encoded as AAC. Without it the clip has no audio stream
        // at all, which the extraction test relies on to reach its failure case.
        if (audio) {
            args.addAll(List.of("-f", "lavfi", "-i", "sine=frequency=440", "-c:a", "aac"));
        }
        // -t 4 comes after both inputs, so it is an output option that cuts video and tone alike
        // to 4 s. That 4 s is the "00:04" the audio screen later shows.
        args.addAll(List.of("-t", "4", "-c:v", "mpeg4"));
        // Every call writes the same DCIM/clip.mp4. ffmpeg's -y overwrites it, so a second call
        // with audio false replaces the earlier clip in place.
        return ffmpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4"), args.toArray(new String[0]));
    }

    /**
     * Returns ffprobe's values for the requested entries in order. For example,
     * "stream=width,height" on a 160x120 file gives ["160", "120"].
     */
    private static List<String> probe(String path, String entries) {
        return MediaUtil.probe(path, "-show_entries", entries);
    }

    /** From the home screen's tab button through the video list, as a new user goes. */
    private static <T extends Activity> T pick(int tab, int button, Class<T> type) throws Exception {
        // Row 0 is taken because the chooser should list only the clip the test just wrote. open
        // then waits for the screen the chooser starts and checks that it is of the requested
        // type.
        choose(fromHome(tab, button), 0);
        return open(type);
    }

    @Test
    public void compressHalvesTheResolutionAndListsTheResultOnThePlayTab() throws Exception {
        // The original byte size is read before any conversion, so that the expected "File size"
        // label and the halved estimate can be computed from it.
        long size = video(true).length();
        CompressActivity compress = pick(R.id.tvTabPlay, R.id.fragment_play_c, CompressActivity.class);
        // The estimate label is filled asynchronously, so the label checks below must wait until
        // it has text.
        waitFor(() -> text(compress, R.id.activity_compress_l).length() > 0);
        assertEquals("Resolution: 320*240", text(compress, R.id.activity_compress_i));
        assertEquals("File size: " + ConvertUtils.byte2FitMemorySize(size, 2), text(compress, R.id.activity_compress_k));
        // The shadow VideoView never prepares on its own, so the prepared listener is fed the
        // file's real width and height by hand.
        prepared(compress.findViewById(R.id.videoView), CompressActivity.videoPath);

        SeekBar resolution = compress.findViewById(R.id.activity_compress_e);
        // Ten left-key presses move the resolution bar to the point shown as 50%. That halves each
        // side, so 320*240 becomes 160*120, and the size estimate becomes half the original bytes.
        for (int i = 0; i < 10; i++) {
            resolution.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals("50%", text(compress, R.id.activity_compress_j));
        assertEquals("Resolution: 160*120", text(compress, R.id.activity_compress_i));
        assertEquals("Size after compression: " + ConvertUtils.byte2FitMemorySize(size / 2, 2), text(compress, R.id.activity_compress_l));

        // Saving starts the home screen only after compression ends, so open doubles as the wait
        // for the result.
        compress.findViewById(R.id.activity_compress_m).performClick();
        HomeActivity home = open(HomeActivity.class);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        // The compressed file is recorded in /comRecord under the app's files folder, and this
        // test expects exactly one entry there.
        File[] saved = new File(PathUtils.getInternalAppFilesPath() + "/comRecord").listFiles();
        assertEquals(1, saved.length);
        assertEquals(List.of("160", "120"), probe(saved[0].getPath(), "stream=width,height"));
        // A copy also lands in the public Movies folder.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).list().length);
        // The play tab lists the record saved above as its single row.
        home.findViewById(R.id.tvTabPlay).performClick();
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fragment_play_g)).getChildCount());
    }

    @Test
    public void formatConversionAsksForANameThenPlaysAndSavesTheResult() throws Exception {
        video(true);
        ConvFormatActivity conv = pick(R.id.tvTabConv, R.id.fragment_conv_c, ConvFormatActivity.class);
        // Converting before any name is entered is refused with a toast, and no dialog opens.
        conv.findViewById(R.id.convBtn).performClick();
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast());

        conv.findViewById(R.id.llRename).performClick();
        // getLatestDialog returns the most recently shown dialog, so each dialog is read right
        // after the row that opens it is clicked.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialogRename)).setText("party_avi");
        rename.findViewById(R.id.tvDone1).performClick();
        conv.findViewById(R.id.llFormat).performClick();
        Dialog format = ShadowDialog.getLatestDialog();
        format.findViewById(R.id.formatAvi).performClick();
        format.findViewById(R.id.tvDone).performClick();
        conv.findViewById(R.id.llfbl).performClick();
        Dialog fbl = ShadowDialog.getLatestDialog();
        fbl.findViewById(R.id.fbl480P).performClick();
        fbl.findViewById(R.id.tvDone2).performClick();
        // Each row's label now shows the value chosen in its dialog.
        assertEquals("party_avi", text(conv, R.id.llRename));
        assertEquals("avi", text(conv, R.id.llFormat));
        assertEquals("480P", text(conv, R.id.llfbl));

        // The conversion dialog shows at once, and open waits until the success screen starts. By
        // then the dialog has closed and its percentage has moved off 0%.
        conv.findViewById(R.id.convBtn).performClick();
        assertTrue(ConvFormatActivity.getMyConvDialog(conv).isShowing());
        ConvVideoSucActivity suc = open(ConvVideoSucActivity.class);
        assertFalse(ConvFormatActivity.getMyConvDialog(conv).isShowing());
        assertNotEquals("0%", ConvFormatActivity.getConvNum(conv).getText().toString());
        // For this 320x240 source, the 480P choice yields a 400x300 file, as ffprobe reports.
        assertEquals(List.of("400", "300"), probe(ConvVideoSucActivity.resultPath, "stream=width,height"));
        assertEquals(ConvVideoSucActivity.resultPath, shadowOf((VideoView) suc.findViewById(R.id.videoView)).getVideoPath());
        // Calling the completion listener with a null player stands for the end of playback. The
        // play button's image is then compared with a fixed drawable id.
        shadowOf((VideoView) suc.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        assertEquals(2131231617, Ui.icon(suc, R.id.ivPlay));

        // Saving from the success screen records the file under /convRecord and writes a copy to
        // public Movies, named with the typed name plus the chosen extension.
        suc.findViewById(R.id.tvConvVideoSaveToHome).performClick();
        HomeActivity home = open(HomeActivity.class);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(PathUtils.getInternalAppFilesPath() + "/convRecord").listFiles();
        assertEquals(1, saved.length);
        assertEquals(List.of("avi"), probe(saved[0].getPath(), "format=format_name"));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "party_avi.avi").exists());
        // The conversion tab on home lists the saved record as one row.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fragment_conv_j)).getChildCount());
    }

    @Test
    public void gifConversionFailsAtZeroFramesThenShowsAndSavesTheGif() throws Exception {
        video(true);
        ConvGifActivity gif = pick(R.id.tvTabConv, R.id.fragment_conv_f, ConvGifActivity.class);
        prepared(gif.findViewById(R.id.videoView), ConvGifActivity.videoPath);
        SeekBar frames = gif.findViewById(R.id.activity_conv_gif_c);
        // The bar is moved to 42 before 0 so that the move to 0 is a real change the bar's
        // listener reports, whatever value the bar started at.
        frames.setProgress(42);
        frames.setProgress(0);
        gif.findViewById(R.id.tvConvGif).performClick();
        // At zero frames the conversion dialog closes without starting a success screen. That is
        // how the failure is observed.
        waitFor(() -> !ConvGifActivity.getMyConvDialog(gif).isShowing());
        assertNull(shadowOf(gif).getNextStartedActivity());

        // With 42 frames the same button succeeds and opens the GIF result screen.
        frames.setProgress(42);
        gif.findViewById(R.id.tvConvGif).performClick();
        ConvGifSucActivity suc = open(ConvGifSucActivity.class);
        // The result file holds a gif-coded stream, and the screen's image view received a
        // drawable for it.
        assertEquals(List.of("gif"), probe(ConvGifSucActivity.gifPath, "stream=codec_name"));
        assertNotNull(((ImageView) suc.findViewById(R.id.activity_conv_gif_suc_b)).getDrawable());

        // Saving puts a file with the same name as the result into public Pictures.
        suc.findViewById(R.id.ivGifSave).performClick();
        open(HomeActivity.class);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pictures, new File(ConvGifSucActivity.gifPath).getName()).exists());
    }

    @Test
    public void playerBarsFollowPlaybackPastTheFirstMinute() throws Exception {
        // The clip is 75 s long, so the 70 s seek below lands past the first minute.
        String path = Ui.video("DCIM/long.mp4", 75).getPath();
        // barFollows seeks each screen's player to 70 000 ms. It then expects a bar with a maximum
        // of 75 and progress 70, both counted in seconds.
        Ui.barFollows(pick(R.id.tvTabPlay, R.id.fragment_play_c, CompressActivity.class), 75);
        Ui.barFollows(pick(R.id.tvTabPlay, R.id.fragment_play_d, PlayLocationActivity.class), 75);
        Ui.barFollows(pick(R.id.tvTabConv, R.id.fragment_conv_c, ConvFormatActivity.class), 75);
        Ui.barFollows(pick(R.id.tvTabConv, R.id.fragment_conv_f, ConvGifActivity.class), 75);
        Ui.barFollows(pick(R.id.tvTabConv, R.id.fragment_conv_h, MusicExtractActivity.class), 75);
        // These two screens read their path from static fields rather than from the chooser, so
        // the path is set before each one is built.
        ConvVideoSucActivity.resultPath = path;
        Ui.barFollows(Robolectric.buildActivity(ConvVideoSucActivity.class).setup().get(), 75);
        VideoEditActivity.videoPath = path;
        Ui.barFollows(Robolectric.buildActivity(VideoEditActivity.class).setup().get(), 75);
    }

    @Test
    public void screensOpenedWithoutAVideoStopWithoutFailing() {
        // Empty paths stand for screens opened without a chosen video.
        CompressActivity.videoPath = ConvFormatActivity.videoPath = ConvGifActivity.videoPath = "";
        MusicExtractActivity.videoPath = VideoEditActivity.videoPath = "";
        for (Class<? extends Activity> type : List.of(CompressActivity.class, ConvFormatActivity.class,
                ConvGifActivity.class, MusicExtractActivity.class, VideoEditActivity.class)) {
            // Each screen goes through setup, a tap on play, and the full pause, stop and destroy
            // sequence. The test passes as long as none of these steps throws.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            screen.get().findViewById(R.id.ivPlay).performClick();
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void extractionWritesTheAudioAndFailsOnASilentVideo() throws Exception {
        video(true);
        MusicExtractActivity extract = pick(R.id.tvTabConv, R.id.fragment_conv_h, MusicExtractActivity.class);
        // The extract button runs extraction and then starts the audio result screen. started
        // returns the intent so that the screen can be built with it.
        extract.findViewById(R.id.activity_music_extract_e).performClick();
        Intent intent = started(ConvMusicSucActivity.class);
        String audio = ConvMusicSucActivity.resultPath;
        // The extracted file holds only an audio stream.
        assertEquals(List.of("audio"), probe(audio, "stream=codec_type"));
        // playable registers the file's real duration with the shadow media player, which has no
        // way to decode the file.
        playable(new File(audio));
        ConvMusicSucActivity suc = Robolectric.buildActivity(ConvMusicSucActivity.class, intent).setup().get();
        // Idling the main looper runs the posted player updates that fill the total-time label,
        // here 4 s shown as "00:04".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:04", text(suc, R.id.tvPlayTotal));

        // The clip at the same path is rewritten with no audio. The extractor is then built
        // directly, without the chooser, on that same path.
        video(false);
        extract = Robolectric.buildActivity(MusicExtractActivity.class).setup().get();
        extract.findViewById(R.id.activity_music_extract_e).performClick();
        // The conversion dialog shows while extraction runs. It closes when extraction fails, and
        // a failure toast follows.
        Dialog dialog = MusicExtractActivity.getMyConvDialog(extract);
        assertTrue(dialog.isShowing());
        waitFor(() -> !dialog.isShowing());
        assertEquals("Extraction failed", ShadowToast.getTextOfLatestToast());
    }
}
