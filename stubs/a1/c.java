// Stand-in for media3 Assertions and Log: an argument check and an error log line.
package a1;

import android.util.Log;

public final class c {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void o(String tag, String message) {
        Log.e(tag, message);
    }
}
