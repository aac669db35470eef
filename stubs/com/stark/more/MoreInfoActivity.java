// Stand-in for stark more's MoreInfoActivity: the screen that lists MoreItems.
package com.stark.more;

import android.app.Activity;

public class MoreInfoActivity extends Activity {
}
