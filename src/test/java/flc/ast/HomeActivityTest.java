package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.n_2;

import flc.ast.activity.EditRecordActivity;
import flc.ast.activity.SettingsActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void records(String dir, int count) throws Exception {
        File folder = new File(n_2.b() + dir);
        folder.mkdirs();
        for (int i = 0; i < count; i++) {
            new File(folder, "video" + i + ".mp4").createNewFile();
        }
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
        records("/convRecord", 3);
        records("/comRecord", 5);
        HomeActivity home = start();
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.fragment_conv_j)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.fragment_conv_l).getVisibility());
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.fragment_play_g)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.fragment_play_i).getVisibility());
    }

    @Test
    public void recordButtonsOpenEditRecordOnTheirFolder() {
        HomeActivity home = start();
        home.findViewById(R.id.fragment_conv_k).performClick();
        assertEquals(EditRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/convRecord", EditRecordActivity.fileName);

        home.findViewById(R.id.tvTabPlay).performClick();
        home.findViewById(R.id.fragment_play_h).performClick();
        assertEquals(EditRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/comRecord", EditRecordActivity.fileName);
    }

    @Test
    public void settingsOpensAndItsBackButtonClosesIt() {
        HomeActivity home = start();
        home.findViewById(R.id.ivSettings).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settings.findViewById(R.id.ivSettingsBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
