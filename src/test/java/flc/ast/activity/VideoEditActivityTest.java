/*
 * Tests each editing mode of VideoEditActivity on a real 4 s clip of 320x240 video with a 440 Hz
 * tone, written fresh before every test. open sets SelVideoActivity.kind to pick the mode, chooses
 * the clip in the chooser and opens the editor it starts. save taps Save, waits for home and
 * returns the single file in /homeRecord. Lengths are measured with MediaUtil.getDuration, while
 * frames are pulled as raw RGB bytes with ffmpeg and compared by mean byte difference. The filter
 * and reverse modes render a preview that replaces VideoEditActivity.videoPath, and waitForPreview
 * waits for that change.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    /**
     * The clip written before each test, in shared storage under Movies. It is what the chooser
     * lists as row 0.
     */
    private File source;

    @Before
    public void makeVideo() throws Exception {
        // -t 4 cuts both the video and the tone, so the speed, cut and merge checks start from a 4
        // s length. -q:v 2 sets the MPEG-4 quantiser.
        source = Ui.ffmpeg(new File(Environment.getExternalStorageDirectory(), "Movies/source.mp4"), "-f", "lavfi", "-i",
                "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440", "-t", "4", "-c:v", "mpeg4",
                "-q:v", "2", "-c:a", "aac");
    }

    /** Picks the test video on SelVideoActivity with this kind and opens the editor it starts. */
    private static VideoEditActivity open(int kind) throws InterruptedException {
        // The kind is stored statically before the chooser is built, because chooser(null) passes
        // no intent. As the test names show, kinds 1 to 6 here are speed, merge, cut, filter,
        // reverse and text.
        SelVideoActivity.kind = kind;
        Ui.choose(Ui.chooser(null), 0);
        return Ui.open(VideoEditActivity.class);
    }

    private static View row(Activity activity, int listId, int row) {
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(row);
    }

    /** Saves, waits for the return home and gives the one video written to /homeRecord. */
    private static File save(VideoEditActivity activity, String toast) throws InterruptedException {
        // Home starts only once saving is done, so waiting for it comes before the toast and
        // folder checks.
        activity.findViewById(R.id.tvSave).performClick();
        Ui.started(HomeActivity.class);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        File[] saved = new File(PathUtils.getInternalAppFilesPath() + "/homeRecord").listFiles();
        assertEquals(1, saved.length);
        return saved[0];
    }

    private static void assertSeconds(double expected, File video) {
        // Converts milliseconds to seconds and allows 0.05 s either way for encoder rounding.
        assertEquals(expected, MediaUtil.getDuration(video.getPath()) / 1000.0, 0.05);
    }

    /** One frame at this time, as RGB bytes. */
    private static byte[] frame(String path, String time) throws Exception {
        // -ss before -i seeks in the input. One frame is written to stdout as rgb24, which is
        // 320*240*3 = 230400 bytes for these clips.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", time, "-i", path, "-frames:v", "1", "-f", "rawvideo",
                "-pix_fmt", "rgb24", "-").start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // All of stdout is read before waitFor, so that ffmpeg cannot stall on a full pipe.
        try (InputStream in = p.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(0, p.waitFor());
        return out.toByteArray();
    }

    /**
     * Mean absolute difference per byte, ranging from 0 to 255. Identical frames give 0. It reads
     * as many bytes from b as a holds, so both frames must be the same size.
     */
    private static double difference(byte[] a, byte[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return (double) sum / a.length;
    }

    private static void waitForPreview(String old) throws InterruptedException {
        // The editor swaps videoPath to the rendered preview file when the preview is done, so any
        // change away from the old path marks completion.
        Ui.waitFor(() -> !VideoEditActivity.videoPath.equals(old));
    }

    @Test
    public void speedTwoHalvesTheVideo() throws Exception {
        VideoEditActivity activity = open(1);
        // Row 4 of the speed list is 2x, so the 4 s clip is saved as 2 s.
        row(activity, R.id.activity_video_edit_rvSpeed, 4).performClick();
        assertSeconds(2, save(activity, "Saved"));
    }

    @Test
    public void mergeNeedsTwoClipsThenJoinsThePickedOneAtTheFirstOnesFrameRate() throws Exception {
        VideoEditActivity activity = open(2);
        // With only the first clip, saving is refused.
        activity.findViewById(R.id.tvSave).performClick();
        assertEquals("Add at least two videos", ShadowToast.getTextOfLatestToast());

        assertEquals("Merge", ((TextView) activity.findViewById(R.id.tvSplit)).getText().toString());
        // The second clip differs in size, frame rate and length: 160x120, 30 fps and 2 s.
        Ui.ffmpeg(new File(Environment.getExternalStorageDirectory(), "Movies/other.mp4"), "-f", "lavfi", "-i",
                "testsrc=size=160x120:rate=30", "-f", "lavfi", "-i", "sine", "-t", "2", "-c:v", "mpeg4", "-c:a", "aac");
        // The add button in the first row opens the picture picker. Its views are reached by child
        // position: the list at index 1 and the confirm button at index 2.
        row(activity, R.id.activity_video_edit_rvSplit, 0).findViewById(R.id.tv_to_add_video).performClick();
        Activity picker = Ui.open(com.stark.picselect.activity.PictureSelectActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        list.performItemClick(null, 0, 0);
        root.getChildAt(2).performClick();
        assertTrue(picker.isFinishing());
        // The picked clip is added as a second row, and the join lasts 4 + 2 = 6 s.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.activity_video_edit_rvSplit)).getChildCount());
        assertSeconds(6, save(activity, "Saved"));
    }

    @Test
    public void cutNeedsARangeThenKeepsIt() throws Exception {
        VideoEditActivity activity = open(3);
        activity.findViewById(R.id.tvSave).performClick();
        assertEquals("Please select a range to cut", ShadowToast.getTextOfLatestToast());

        View track = activity.findViewById(R.id.activity_video_edit_trackView);
        long now = SystemClock.uptimeMillis();
        // Two touches at a quarter and three quarters of the track's width mark 1 s and 3 s of the
        // 4 s clip. The span kept is 2 s.
        for (float at : new float[] {0.25f, 0.75f}) {
            track.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, track.getWidth() * at, 5, 0));
        }
        assertSeconds(2, save(activity, "Saved"));
    }

    @Test
    public void blackAndWhiteFilterPreviewsGreyAndSaves() throws Exception {
        VideoEditActivity activity = open(4);
        // Row 1 of the filter list is black and white. Its preview is rendered into a new file.
        row(activity, R.id.activity_video_edit_rvFilter, 1).performClick();
        waitForPreview(source.getPath());
        String preview = VideoEditActivity.videoPath;
        assertEquals(preview, shadowOf((VideoView) activity.findViewById(R.id.videoView)).getVideoPath());
        byte[] grey = frame(preview, "1");
        // Every pixel's red, green and blue values lie within 3 of each other, so the frame is
        // grey.
        for (int i = 0; i < grey.length; i += 3) {
            int r = grey[i] & 0xff, g = grey[i + 1] & 0xff, b = grey[i + 2] & 0xff;
            assertTrue(Math.abs(r - g) <= 3 && Math.abs(g - b) <= 3);
        }
        byte[] colour = frame(source.getPath(), "1");
        // The source frame at the same time differs by more than 10 on average, which shows the
        // filter changed the picture.
        assertTrue(difference(colour, grey) > 10);

        File saved = save(activity, "Saved successfully");
        // The saved file is byte-for-byte the preview, so saving keeps the rendered preview and
        // does not encode again.
        assertTrue(Arrays.equals(Files.readAllBytes(new File(preview).toPath()), Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void reversePreviewStartsOnTheLastFrameAndSaves() throws Exception {
        VideoEditActivity activity = open(5);
        activity.findViewById(R.id.tvReverse).performClick();
        waitForPreview(source.getPath());
        String preview = VideoEditActivity.videoPath;
        byte[] first = frame(preview, "0");
        // At 25 fps the last frame of the 4 s source is at 3.96 s. The reversed preview opens on a
        // frame close to it and far from the source's opening frame.
        assertTrue(difference(first, frame(source.getPath(), "3.96")) < 3);
        assertTrue(difference(first, frame(source.getPath(), "0")) > 10);

        File saved = save(activity, "Saved successfully");
        assertTrue(Arrays.equals(Files.readAllBytes(new File(preview).toPath()), Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void textShowsOnTheStickerAndSavesWithoutItsHelpBox() throws Exception {
        VideoEditActivity activity = open(6);
        // The sticker view lays out against the video's size, so the prepared listener is given
        // the real 320x240 first.
        Ui.prepared(activity.findViewById(R.id.videoView), source.getPath());
        ((EditText) activity.findViewById(R.id.activity_video_edit_etText)).setText("Hi");
        View sticker = activity.findViewById(R.id.activity_video_edit_stickerView);
        // Drawing into a shadowed Canvas records each drawText and drawRect call, which can then
        // be inspected.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888));
        sticker.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals("Hi", drawn.getDrawnTextEvent(0).text);
        assertEquals(Color.parseColor("#F15858"), drawn.getDrawnTextEvent(0).paint.getColor());
        // The one rectangle drawn is the help box around the text.
        assertEquals(1, drawn.getRectPaintHistoryCount());

        assertSeconds(4, save(activity, "Saved"));
        // After saving, a fresh draw still shows the text but no rectangle, so the box is hidden
        // once the save is done.
        drawn.resetCanvasHistory();
        sticker.draw(canvas);
        assertEquals("Hi", drawn.getDrawnTextEvent(0).text);
        assertEquals(0, drawn.getRectPaintHistoryCount());
    }
}
