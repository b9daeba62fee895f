package ad.splash;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import app.callback.MultiCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The splash load's answer: without an ad the splash goes on to the main screen.
 */
public final class SplashAdListenerImpl implements TTAdNative.SplashAdListener {
    /**
     * Set once at construction; every load error is routed through it.
     */
    private final MultiCallback callback;

    public SplashAdListenerImpl(SplashAdLoader loader, ADBaseSplashActivity activity, MultiCallback callback, FrameLayout container) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are not inspected; any failure leads to the main screen.
        callback.goToMain();
    }
}
