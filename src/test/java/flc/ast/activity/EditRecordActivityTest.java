/*
 * Lists a folder of recordings in EditRecordActivity, opens one in PlayActivity and clears the
 * folder. The folder is named through the static EditRecordActivity.fileName, which must be set
 * before the activity is built.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditRecordActivityTest {

    @Test
    public void listsPlaysAndClearsTheFolder() throws Exception {
        // The folder returned here is expected to hold three recordings, one per grid child.
        File folder = Ui.records("/convRecord", 3);
        EditRecordActivity.fileName = "/convRecord";
        EditRecordActivity activity = Robolectric.buildActivity(EditRecordActivity.class).setup().get();
        ViewGroup grid = activity.findViewById(R.id.activity_edit_record_c);
        assertEquals(3, grid.getChildCount());

        // Clicking the first cell starts PlayActivity with the static videoPlayUrl pointing at a
        // file inside that folder.
        grid.getChildAt(0).performClick();
        Ui.started(PlayActivity.class);
        assertEquals(folder.getPath(), new File(PlayActivity.videoPlayUrl).getParent());

        activity.findViewById(R.id.ivEditRecordClear).performClick();
        // After a second of looper time, clearing must have emptied the folder on disk, hidden the
        // grid and shown the empty view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, folder.listFiles().length);
        assertEquals(View.GONE, grid.getVisibility());
        assertTrue(activity.findViewById(R.id.activity_edit_record_e).isShown());
    }
}
