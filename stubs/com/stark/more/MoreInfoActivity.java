// Stand-in for the stark framework's "more" screen, the host that each MoreItem's action runs against.
package com.stark.more;

import android.app.Activity;

public class MoreInfoActivity extends Activity {
}
