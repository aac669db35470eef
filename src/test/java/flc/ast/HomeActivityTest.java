/*
 * HomeActivity runs under Robolectric. It opens on the convert tab, and a click on tvTabPlay swaps
 * in the play views. Record counts seeded into /convRecord and /comRecord through Ui.records show
 * up as at most four list children per tab. Each tab's record button starts EditRecordActivity
 * with that tab's folder in its static fileName, and the settings icon opens SettingsActivity,
 * whose back button finishes it.
 */
package flc.ast;

import static flc.ast.activity.Ui.open;
import static flc.ast.activity.Ui.records;
import static flc.ast.activity.Ui.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import flc.ast.activity.EditRecordActivity;
import flc.ast.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * setup() runs the whole lifecycle up to a visible window, and isShown needs that before it
     * can report true.
     */
    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void startsOnConvertTabAndSwitchesToPlayTab() {
        HomeActivity home = start();
        assertTrue(home.findViewById(R.id.fragment_conv_g).isShown());
        assertTrue(home.findViewById(R.id.fragment_conv_l).isShown());
        assertFalse(home.findViewById(R.id.fragment_play_d).isShown());

        home.findViewById(R.id.tvTabPlay).performClick();
        assertTrue(home.findViewById(R.id.fragment_play_d).isShown());
        assertTrue(home.findViewById(R.id.fragment_play_i).isShown());
        assertFalse(home.findViewById(R.id.fragment_conv_g).isShown());
    }

    @Test
    public void listsAtMostFourRecordsPerTab() throws Exception {
        // With 3 and 5 records seeded, the 5 are cut to 4 children. The two views the first test
        // sees shown, fragment_conv_l and fragment_play_i, are now GONE.
        records("/convRecord", 3);
        records("/comRecord", 5);
        HomeActivity home = start();
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.fragment_conv_j)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.fragment_conv_l).getVisibility());
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.fragment_play_g)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.fragment_play_i).getVisibility());
    }

    @Test
    public void recordButtonsOpenEditRecordOnTheirFolder() throws Exception {
        HomeActivity home = start();
        home.findViewById(R.id.fragment_conv_k).performClick();
        started(EditRecordActivity.class);
        assertEquals("/convRecord", EditRecordActivity.fileName);

        home.findViewById(R.id.tvTabPlay).performClick();
        home.findViewById(R.id.fragment_play_h).performClick();
        started(EditRecordActivity.class);
        assertEquals("/comRecord", EditRecordActivity.fileName);
    }

    @Test
    public void settingsOpensAndItsBackButtonClosesIt() throws Exception {
        start().findViewById(R.id.ivSettings).performClick();
        SettingsActivity settings = open(SettingsActivity.class);
        settings.findViewById(R.id.ivSettingsBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
