package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayLocationActivityTest {

    private static String text(PlayLocationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(PlayLocationActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.ivPlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheChosenFilePausesAndGoesFullScreen() throws Exception {
        File clip = new File(Environment.getExternalStorageDirectory(), "Movies/walk.mp4");
        clip.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
                "-t", "3", "-c:v", "mpeg4", clip.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabPlay).performClick();
        home.findViewById(R.id.fragment_play_d).performClick();
        SelVideoActivity sel = Robolectric.buildActivity(SelVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup grid = sel.findViewById(R.id.activity_sel_video_f);
        for (long end = System.currentTimeMillis() + 10000; grid.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        grid.getChildAt(0).performClick();
        sel.findViewById(R.id.activity_sel_video_e).performClick();
        Intent intent = shadowOf(sel).getNextStartedActivity();
        PlayLocationActivity activity = Robolectric.buildActivity(PlayLocationActivity.class, intent).setup().get();

        assertEquals("walk.mp4", text(activity, R.id.activity_play_location_h));
        assertEquals("00:03", text(activity, R.id.tvTotalTime));
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(clip.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(2131230878, icon(activity));

        activity.findViewById(R.id.ivPlay).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(2131231617, icon(activity));
        ((VideoView) activity.findViewById(R.id.videoView)).seekTo(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00", text(activity, R.id.tvCurrentTime));

        activity.findViewById(R.id.ivPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(2131230878, icon(activity));
        assertEquals("00:02", text(activity, R.id.tvCurrentTime));
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(2131231617, icon(activity));

        activity.findViewById(R.id.ivPlayLocationForward).performClick();
        assertEquals(PlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(clip.getPath(), PlayActivity.videoPlayUrl);
    }
}
