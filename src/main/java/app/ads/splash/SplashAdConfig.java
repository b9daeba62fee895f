/*
 * Builds one shared MultiCallback when the class loads, with its target set to a new splash ad
 * loader.
 */
package app.ads.splash;

import app.callback.MultiCallback;

public abstract class SplashAdConfig {

    public static final MultiCallback config;

    static {
        MultiCallback multiCallback = new MultiCallback(28, false);
        multiCallback.target = new ad.splash.SplashAdLoader();
        config = multiCallback;
    }
}
