// Stand-in for the stark framework's remote app config: ads enabled unless the config turns them off, never skipped
// (the ad SDK stand-in then has no ad).
package stark.common.core.appconfig;

import stark.common.core.splash.ADBaseSplashActivity;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    public boolean adEnabled = true;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdSkipped(ADBaseSplashActivity activity) {
        return false;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }
}
