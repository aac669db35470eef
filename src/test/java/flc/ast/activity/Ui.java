package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/** Steps the screen tests share: media made by ffmpeg, waiting for workers, started screens, the video chooser. */
public final class Ui {

    /** Runs ffmpeg on args, writing out. */
    public static File ffmpeg(File out, String... args) throws Exception {
        out.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(List.of(args));
        cmd.add(out.getPath());
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    /** A 160x120 test video of this many seconds in shared storage. */
    public static File video(String name, int seconds) throws Exception {
        return ffmpeg(new File(Environment.getExternalStorageDirectory(), name),
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "" + seconds, "-c:v", "mpeg4");
    }

    /** Tells the media player shadow the file's duration from ffprobe, as a device would know it. */
    public static File playable(File file) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
                new ShadowMediaPlayer.MediaInfo((int) MediaUtil.getDuration(file.getPath()), 0));
        return file;
    }

    /** A record folder under the app's base folder holding count empty videos. */
    public static File records(String dir, int count) throws Exception {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        for (int i = 0; i < count; i++) {
            new File(folder, "video" + i + ".mp4").createNewFile();
        }
        return folder;
    }

    /** Runs the main looper until done, failing after a minute. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits for the next screen started and checks that it is of this type. */
    public static Intent started(Class<?> type) throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Starts the chooser with this intent and waits until it shows its list or its empty view. */
    static SelVideoActivity chooser(Intent intent) throws InterruptedException {
        SelVideoActivity activity = Robolectric.buildActivity(SelVideoActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.activity_sel_video_d).getVisibility()
                != activity.findViewById(R.id.activity_sel_video_f).getVisibility());
        return activity;
    }

    /** On a new HomeActivity, taps these buttons and opens the chooser they start. */
    static SelVideoActivity fromHome(int... buttons) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int button : buttons) {
            home.findViewById(button).performClick();
        }
        return chooser(started(SelVideoActivity.class));
    }

    /** Taps this row of the chooser and confirms. */
    static void choose(SelVideoActivity activity, int row) {
        ((ViewGroup) activity.findViewById(R.id.activity_sel_video_f)).getChildAt(row).performClick();
        activity.findViewById(R.id.activity_sel_video_e).performClick();
    }

    /** The player reports the file's size once prepared, as a device's does. */
    static void prepared(VideoView view, String path) {
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(path);
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return info.getWidth();
            }

            @Override
            public int getVideoHeight() {
                return info.getHeight();
            }
        });
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Moves the screen's player to 70 s and checks that its bar, as long as the video in seconds, follows. */
    static void barFollows(Activity activity, int seconds) {
        ((VideoView) activity.findViewById(R.id.videoView)).seekTo(70_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SeekBar bar = activity.findViewById(R.id.sbProgress);
        assertEquals(seconds, bar.getMax());
        assertEquals(70, bar.getProgress());
    }

    /** The drawable resource the image view shows. */
    static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
