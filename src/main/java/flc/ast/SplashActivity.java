package flc.ast;

import android.app.Activity;
import android.os.Bundle;

import app.ads.splash.SplashAdConfig;
import app.callback.MultiCallback;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: runs the splash-ad chain, which ends in goToMainActivity().
 */
public class SplashActivity extends ADBaseSplashActivity {
    /**
     * Passed to showSplashAd as the ad id, which becomes loadAd's tag.
     */
    private static final String SPLASH_AD_ID = "splash";
    // The splash methods of MultiCallback switch on no kind; 1 only marks this use.
    private static final int KIND_SPLASH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The layout is set first so the container exists when the ad loads into it.
        SplashAdConfig.config.showSplashAd(this, findViewById(R.id.flSplashContainer), SPLASH_AD_ID, new MultiCallback(this, KIND_SPLASH));
    }

    @Override
    protected Class<? extends Activity> getMainActivity() {
        // Where goToMainActivity lands, whether or not an ad was shown.
        return HomeActivity.class;
    }
}
