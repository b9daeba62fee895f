// Stand-in for the stark framework's splash-ad screen base: goToMainActivity() opens the app's main screen and closes the splash.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

public abstract class ADBaseSplashActivity extends Activity {
    protected abstract Class<? extends Activity> getMainActivity();

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivity()));
        finish();
    }
}
