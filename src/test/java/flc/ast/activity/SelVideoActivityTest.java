/*
 * Tests SelVideoActivity, the selector whose static kind decides which screen a chosen file opens.
 * It checks the empty and filled lists reached from Home's convert entry, and the route through
 * Settings when the MANAGE_EXTERNAL_STORAGE app op is denied. It also checks, for each kind from 1
 * to 12, which activity starts and which static path field receives the chosen file.
 */
package flc.ast.activity;

import static flc.ast.activity.Ui.choose;
import static flc.ast.activity.Ui.chooser;
import static flc.ast.activity.Ui.fromHome;
import static flc.ast.activity.Ui.started;
import static flc.ast.activity.Ui.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelVideoActivityTest {

    @Test
    public void gifEntryListsVideosAndOpensTheChosenOne() throws Exception {
        // The GIF entry sets kind to 10. With no videos present, the empty view is shown and the
        // list is gone.
        SelVideoActivity empty = fromHome(R.id.fragment_conv_f);
        assertEquals(10, SelVideoActivity.kind);
        assertTrue(empty.findViewById(R.id.activity_sel_video_d).isShown());
        assertEquals(View.GONE, empty.findViewById(R.id.activity_sel_video_f).getVisibility());

        // older.mp4 is dated 1,000,000 ms and newer.mp4 2,000,000 ms. The list is expected to put
        // the newer one first, so row 1 is older.mp4, which the choice below relies on.
        File older = video("DCIM/older.mp4", 1);
        older.setLastModified(1_000_000L);
        video("Movies/newer.mp4", 1).setLastModified(2_000_000L);
        SelVideoActivity activity = fromHome(R.id.fragment_conv_f);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_sel_video_d).getVisibility());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.activity_sel_video_f)).getChildCount());

        // Pressing next with nothing chosen toasts and starts no activity.
        activity.findViewById(R.id.activity_sel_video_e).performClick();
        assertEquals("Please select a file first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        choose(activity, 1);
        started(ConvGifActivity.class);
        assertEquals(older.getPath(), ConvGifActivity.videoPath);

        // Back finishes the selector.
        activity.findViewById(R.id.activity_sel_video_b).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allFilesAccessGrantedInSettingsLoadsTheListOnReturn() throws Exception {
        video("DCIM/clip.mp4", 1);
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        String op = AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE;
        // Setting the op to MODE_ERRORED denies all-files access. Setup must then toast
        // perm_media, start the Settings screen for that permission and leave the list empty.
        ops.setMode(op, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<SelVideoActivity> controller = Robolectric.buildActivity(SelVideoActivity.class).setup();
        SelVideoActivity activity = controller.get();
        assertEquals(activity.getString(R.string.perm_media), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        ViewGroup list = activity.findViewById(R.id.activity_sel_video_f);
        assertEquals(0, list.getChildCount());

        ops.setMode(op, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // After the op is allowed, the controller replays leaving and returning, through restart,
        // start and resume. The list is expected to fill with the single clip on return.
        controller.pause().stop().restart().start().resume();
        Ui.waitFor(() -> list.getChildCount() == 1);
    }

    @Test
    public void eachKindOpensItsScreenWithTheChosenFile() throws Exception {
        String video = video("clip.mp4", 1).getPath();
        String image = Ui.ffmpeg(new File(Environment.getExternalStorageDirectory(), "photo.png"),
                "-f", "lavfi", "-i", "testsrc=size=40x30", "-frames:v", "1").getPath();
        // Indexed by kind minus one: kinds 1 to 6 open VideoEdit, then 7 PlayLocation, 8 Compress,
        // 9 ConvFormat, 10 ConvGif, 11 CompImg and 12 MusicExtract.
        String[] screens = {"VideoEdit", "VideoEdit", "VideoEdit", "VideoEdit", "VideoEdit", "VideoEdit",
                "PlayLocation", "Compress", "ConvFormat", "ConvGif", "CompImg", "MusicExtract"};
        // For each kind the static field is set before row 0 is chosen. The expected class name is
        // built by reflection, and getField(...).get(null) reads its public static field. Kind 11
        // must receive the image in imgPath; every other kind must receive the video in videoPath.
        for (int kind = 1; kind <= 12; kind++) {
            SelVideoActivity.kind = kind;
            choose(chooser(null), 0);
            Class<?> screen = Class.forName("flc.ast.activity." + screens[kind - 1] + "Activity");
            started(screen);
            assertEquals(kind == 11 ? image : video, screen.getField(kind == 11 ? "imgPath" : "videoPath").get(null));
            // The six VideoEdit kinds must also be passed on unchanged as VideoEditActivity.kind.
            if (kind <= 6) {
                assertEquals(kind, VideoEditActivity.kind);
            }
        }
    }
}
