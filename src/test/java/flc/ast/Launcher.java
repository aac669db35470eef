package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: runs HomeActivity in Robolectric and prints the texts on screen, one a line
 * (image buttons as [description], empty fields as their hint). Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof EditText) {
            System.out.println("<" + ((EditText) view).getHint() + ">");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
