// Stand-in for blankj utilcode PermissionUtils.PermissionActivityImpl under its obfuscated name q_2.
package com.blankj.utilcode.util;

public class q_2 {
    final String[] permissions;

    public q_2(String[] permissions) {
        this.permissions = permissions;
    }

    /** Asks the activity for the impl's permissions. */
    public static void b(q_2 impl, UtilsTransActivity activity) {
        activity.requestPermissions(impl.permissions, 1);
    }
}
