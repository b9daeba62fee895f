/*
 * Declares what a splash ad loader must do: show an ad in a container for an activity, and report
 * readiness.
 */
package app.ads.splash;

import app.callback.MultiCallback;

import android.widget.FrameLayout;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {

    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, MultiCallback callback);

    boolean isReady();
}
