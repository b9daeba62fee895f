package app.adconfig;

import android.util.Log;

/**
 * The ad settings the loaders read, and the ad event report.
 */
public final class AdConfigHolder {
    /**
     * False unless set.
     */
    public boolean testMode;
    public final Config config = new Config();

    public static final class Config {
        /** Milliseconds a splash ad may take to load. */
        public int idSplashTimeout() {
            // A fixed three seconds, whatever else is configured.
            return 3000;
        }
    }

    /** Reports an ad event, e.g. ("ID_AD_Banner", "success") for a rendered banner. */
    public static void report(Object source, String adId, String event) {
        // Only logged at info level; a null part prints as "null".
        Log.i("AdConfigHolder", adId + " " + event + " " + source);
    }
}
