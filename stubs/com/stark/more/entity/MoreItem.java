// Stand-in for stark more's MoreItem: a titled entry whose action starts its intent.
package com.stark.more.entity;

import android.content.Intent;

import com.stark.more.MoreInfoActivity;

public class MoreItem {
    public final String title;
    private final Intent intent;

    public MoreItem(String title, Intent intent) {
        this.title = title;
        this.intent = intent;
    }

    public void action(MoreInfoActivity activity) {
        activity.startActivity(intent);
    }
}
