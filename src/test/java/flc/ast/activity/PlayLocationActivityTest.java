/*
 * Follows a local three-second video from the Home play tab into PlayLocationActivity. It checks
 * the name and duration labels, and the play/pause toggle against ShadowVideoView's state and the
 * icon's drawable id. It then checks the elapsed label after a seek, what completion does, and the
 * hand-off of the same path to PlayActivity.
 */
package flc.ast.activity;

import static flc.ast.activity.Ui.icon;
import static flc.ast.activity.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.VideoView;

import flc.ast.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayLocationActivityTest {

    @Test
    public void playsTheChosenFilePausesAndGoesFullScreen() throws Exception {
        File clip = Ui.video("Movies/walk.mp4", 3);
        // Row 0 of the selector opened from the play tab is expected to be walk.mp4, as the path
        // checks below confirm.
        Ui.choose(Ui.fromHome(R.id.tvTabPlay, R.id.fragment_play_d), 0);
        PlayLocationActivity activity = Ui.open(PlayLocationActivity.class);

        assertEquals("walk.mp4", text(activity, R.id.activity_play_location_h));
        assertEquals("00:03", text(activity, R.id.tvTotalTime));
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(clip.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(2131230878, icon(activity, R.id.ivPlay));

        // Pausing stops the elapsed label from updating. After seeking to 2000 ms and a second of
        // looper time, it still reads 00:00.
        activity.findViewById(R.id.ivPlay).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(2131231617, icon(activity, R.id.ivPlay));
        ((VideoView) activity.findViewById(R.id.videoView)).seekTo(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00", text(activity, R.id.tvCurrentTime));

        // Resuming and idling the looper refreshes the label from the seek position, so 2000 ms
        // shows as 00:02.
        activity.findViewById(R.id.ivPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(2131230878, icon(activity, R.id.ivPlay));
        assertEquals("00:02", text(activity, R.id.tvCurrentTime));
        // Calling the completion listener directly must put back the same icon id the paused state
        // shows.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(2131231617, icon(activity, R.id.ivPlay));

        // The forward button passes the same file on through the static PlayActivity.videoPlayUrl.
        activity.findViewById(R.id.ivPlayLocationForward).performClick();
        Ui.started(PlayActivity.class);
        assertEquals(clip.getPath(), PlayActivity.videoPlayUrl);
    }
}
