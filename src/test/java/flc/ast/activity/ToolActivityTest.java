/*
 * Tests ToolActivity's keyword search. The typed keyword fills the result list, each result opens
 * the selector or screen for its tool, and a keyword with no match shows an empty view. The static
 * keyText is cleared before the activity is built so no earlier keyword carries over.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolActivityTest {

    /**
     * Types the keyword, presses search and advances the looper 500 ms so the list can update.
     */
    private static void search(ToolActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.activity_tool_etSearch)).setText(keyword);
        activity.findViewById(R.id.tvSearch).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Clicks a result row and returns the started activity's class name relative to the package,
     * such as ".activity.SelVideoActivity".
     */
    private static String opened(ToolActivity activity, int row) {
        ((ViewGroup) activity.findViewById(R.id.activity_tool_rvTool)).getChildAt(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void searchListsMatchingToolsAndOpensThem() {
        ToolActivity.keyText = "";
        ToolActivity activity = Robolectric.buildActivity(ToolActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.activity_tool_rvTool);
        // The no-result view starts hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_tool_f).getVisibility());

        // An empty keyword only toasts a prompt.
        search(activity, "");
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());

        // "compression" matches two tools. Both open SelVideoActivity, and they differ only in the
        // kind they set, 8 for row 0 and 11 for row 1.
        search(activity, "compression");
        assertEquals(2, list.getChildCount());
        assertEquals("Video compression", ((TextView) list.getChildAt(0).findViewById(R.id.tvItemName)).getText().toString());
        assertEquals(".activity.SelVideoActivity", opened(activity, 0));
        assertEquals(8, SelVideoActivity.kind);
        assertEquals(".activity.SelVideoActivity", opened(activity, 1));
        assertEquals(11, SelVideoActivity.kind);

        // Each of these keywords is expected to put the matching tool's screen at row 0.
        search(activity, "URL");
        assertEquals(".activity.PlayUrlActivity", opened(activity, 0));
        search(activity, "Audio");
        assertEquals(".activity.SelMusicActivity", opened(activity, 0));
        search(activity, "PDF");
        assertEquals(".activity.SelPdfActivity", opened(activity, 0));

        // A keyword with no match hides the list and shows activity_tool_f.
        search(activity, "karaoke");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_tool_f).getVisibility());
    }
}
