// Stand-in for the stark video editor's GIF viewer screen: opened with the path of the GIF to show.
package com.stark.ve.gif;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ShowGifActivity extends Activity {
    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, ShowGifActivity.class).putExtra("path", path));
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ShowGifActivity.class).putExtra("path", path), requestCode);
    }
}
