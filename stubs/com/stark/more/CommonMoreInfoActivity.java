// Stand-in for the stark framework's common "more info" screen (its title bar's back button calls onBackPressed).
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
