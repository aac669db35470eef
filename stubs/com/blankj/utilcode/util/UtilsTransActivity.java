// Stand-in for blankj utilcode UtilsTransActivity: the transparent activity that asks for permissions.
package com.blankj.utilcode.util;

import android.app.Activity;

public class UtilsTransActivity extends Activity {
}
