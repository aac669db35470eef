package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelVideoActivityTest {

    static File media(String name, long time, String... input) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        String[] cmd = {"ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i"};
        String[] args = new String[cmd.length + input.length + 1];
        System.arraycopy(cmd, 0, args, 0, cmd.length);
        System.arraycopy(input, 0, args, cmd.length, input.length);
        args[args.length - 1] = file.getPath();
        assertEquals(0, new ProcessBuilder(args).inheritIO().start().waitFor());
        file.setLastModified(time);
        return file;
    }

    static File video(String name, long time) throws Exception {
        return media(name, time, "testsrc=size=160x120:rate=10", "-t", "1", "-c:v", "mpeg4");
    }

    /** Starts the screen and waits until the loader has shown the list or the empty view. */
    static SelVideoActivity start(Intent intent) throws Exception {
        SelVideoActivity activity = Robolectric.buildActivity(SelVideoActivity.class, intent).setup().get();
        long deadline = System.currentTimeMillis() + 5000;
        while (activity.findViewById(R.id.activity_sel_video_d).getVisibility() == activity
                .findViewById(R.id.activity_sel_video_f).getVisibility() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** From the Convert tab of a new HomeActivity, taps the entry and opens the chooser it starts. */
    static SelVideoActivity fromHome(int entry) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SelVideoActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    static Intent choose(SelVideoActivity activity, int row) {
        ((ViewGroup) activity.findViewById(R.id.activity_sel_video_f)).getChildAt(row).performClick();
        activity.findViewById(R.id.activity_sel_video_e).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gifEntryListsVideosAndOpensTheChosenOne() throws Exception {
        SelVideoActivity empty = fromHome(R.id.fragment_conv_f);
        assertEquals(10, SelVideoActivity.kind);
        assertTrue(empty.findViewById(R.id.activity_sel_video_d).isShown());
        assertEquals(View.GONE, empty.findViewById(R.id.activity_sel_video_f).getVisibility());

        File older = video("DCIM/older.mp4", 1_000_000L);
        video("Movies/newer.mp4", 2_000_000L);
        SelVideoActivity activity = fromHome(R.id.fragment_conv_f);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_sel_video_d).getVisibility());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.activity_sel_video_f)).getChildCount());

        activity.findViewById(R.id.activity_sel_video_e).performClick();
        assertEquals("Please select a file first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent intent = choose(activity, 1);
        assertEquals(ConvGifActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(older.getPath(), ConvGifActivity.videoPath);

        activity.findViewById(R.id.activity_sel_video_b).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachKindOpensItsScreenWithTheChosenFile() throws Exception {
        String video = video("clip.mp4", 1_000_000L).getPath();
        String image = media("photo.png", 2_000_000L, "testsrc=size=40x30", "-frames:v", "1").getPath();
        String[] screens = {"VideoEdit", "VideoEdit", "VideoEdit", "VideoEdit", "VideoEdit", "VideoEdit",
                "PlayLocation", "Compress", "ConvFormat", "ConvGif", "CompImg", "MusicExtract"};
        for (int kind = 1; kind <= 12; kind++) {
            SelVideoActivity.kind = kind;
            Intent intent = choose(start(null), 0);
            Class<?> screen = Class.forName("flc.ast.activity." + screens[kind - 1] + "Activity");
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            assertEquals(kind == 11 ? image : video, screen.getField(kind == 11 ? "imgPath" : "videoPath").get(null));
            if (kind <= 6) {
                assertEquals(kind, VideoEditActivity.kind);
            }
        }
    }
}
