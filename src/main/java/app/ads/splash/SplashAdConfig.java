package app.ads.splash;

import ads.SplashAdTarget;
import app.callback.MultiCallback;

public abstract class SplashAdConfig {

    public static final MultiCallback config;

    static {
        // Built once when the class loads and shared by every user of config.
        MultiCallback multiCallback = new MultiCallback(28, false);
        multiCallback.target = new SplashAdTarget();
        config = multiCallback;
    }
}
