package app.ad;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.splash.SplashAdLoader;
import app.callback.MultiCallback;
import app.coroutines.ContextFolds;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Base of the splash ad loaders: showing a splash ad loads one into the container.
 */
public abstract class SplashAdBase implements SplashAdLoader {

    /**
     * Called by showSplashAd, which passes its ad id through as tag.
     */
    public abstract void loadAd(ADBaseSplashActivity activity, FrameLayout container, String tag, MultiCallback callback);

    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, MultiCallback callback) {
        // The loader always loads on show, so no ad is cached between calls.
        loadAd(activity, container, adId, callback);
    }

    @Override
    public boolean isReady() {
        // The ad is loaded on demand by showSplashAd, so a loader can always be asked.
        return true;
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28. A negative result
     * is truncated toward zero after the shift.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * self + other: adding EMPTY changes nothing, else each element of other is merged in.
     */
    public static CoroutineContext plusContext(CoroutineContext self, CoroutineContext other) {
        // The identity check on EMPTY avoids a fold that would add nothing.
        return other == EmptyCoroutineContext.EMPTY ? self : other.fold(self, ContextFolds.CONTEXT_MERGER);
    }
}
