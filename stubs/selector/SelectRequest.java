// Stand-in for stark picselect's select request: the activity that opens the picker.
package selector;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class SelectRequest {
    public WeakReference<Activity> activityRef;

    public Activity getActivity() {
        return activityRef.get();
    }
}
