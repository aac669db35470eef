/*
 * Checks that PlayActivity starts playing the path in the static videoPlayUrl as soon as it is set
 * up. It also checks that the full-screen button flips the requested orientation between landscape
 * and portrait, and that back finishes the activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.widget.VideoView;

import flc.ast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void playsTheGivenFileFlipsOrientationAndGoesBack() {
        // Only ShadowVideoView records this path, so the file does not have to exist.
        PlayActivity.videoPlayUrl = "/sdcard/convRecord/clip.mp4";
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.playVideoView));
        assertEquals("/sdcard/convRecord/clip.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The first click requests landscape; the second returns to portrait.
        activity.findViewById(R.id.ivPlayFull).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        activity.findViewById(R.id.ivPlayFull).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        activity.findViewById(R.id.ivPlayBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
