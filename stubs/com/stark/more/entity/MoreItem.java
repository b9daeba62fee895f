// Stand-in for the stark framework's "more" list entry: a title and the screen its action opens.
package com.stark.more.entity;

import android.app.Activity;
import android.content.Intent;

import com.stark.more.MoreInfoActivity;

public class MoreItem {
    public final String title;
    public final Class<? extends Activity> target;

    public MoreItem(String title, Class<? extends Activity> target) {
        this.title = title;
        this.target = target;
    }

    public void action(MoreInfoActivity activity) {
        activity.startActivity(new Intent(activity, target));
    }
}
