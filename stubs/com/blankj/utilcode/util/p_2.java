// Stand-in for blankj utilcode PermissionUtils.OnRationaleListener.ShouldRequest under its obfuscated name p_2.
package com.blankj.utilcode.util;

public interface p_2 {
    void s(boolean shouldRequest);
}
