// Stand-in for stark's StkPermissionHelper: calls onGranted when the mapped Android permissions are held,
// otherwise asks the top activity for them (or sends it to Settings for all-files access) and reports the answer
// to the callback.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static final int REQUEST_CODE = 0x5354;
    /** The activity that asks; set by BaseNoModelActivity. */
    public static Activity topActivity;
    private static ACallback sPending;
    /** The all-files request whose activity went to Settings; checked again when that activity resumes. */
    private static StkPermissionHelper sSettingsPending;

    private final List<String> permissions = new ArrayList<>();
    private final boolean manageStorage;
    private String desc;
    private ACallback callback;
    private Activity asker;

    private StkPermissionHelper(boolean manageStorage) {
        this.manageStorage = manageStorage;
    }

    public static StkPermissionHelper permission(String... names) {
        StkPermissionHelper helper = new StkPermissionHelper(false);
        for (String name : names) {
            if ("stark.permission.ACCESS_AUDIO".equals(name)) {
                helper.permissions.add(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO
                        : Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return helper;
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        StkPermissionHelper helper = new StkPermissionHelper(Build.VERSION.SDK_INT >= 30);
        if (Build.VERSION.SDK_INT < 30) {
            helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            helper.permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Activity activity = topActivity;
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (manageStorage ? allFilesHeld(activity) : missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, desc, Toast.LENGTH_LONG).show();
        if (manageStorage) {
            asker = activity;
            sSettingsPending = this;
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        sPending = callback;
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** True when the app holds all-files access. */
    private static boolean allFilesHeld(Activity activity) {
        int mode = activity.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT && activity
                .checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Called by BaseNoModelActivity.onResume: reports a Settings request of this activity once access is held. */
    public static void onResume(Activity activity) {
        StkPermissionHelper helper = sSettingsPending;
        if (helper != null && helper.asker == activity && allFilesHeld(activity)) {
            sSettingsPending = null;
            helper.callback.onGranted();
        }
    }

    /** The answer to request(), handed on by BaseNoModelActivity. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        ACallback cb = sPending;
        if (requestCode != REQUEST_CODE || cb == null) {
            return;
        }
        sPending = null;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            cb.onGranted();
        }
    }

    public abstract static class ACallback {
        public void onGranted() {
        }
    }
}
