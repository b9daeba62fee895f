/*
 * Requests a full-screen splash ad from the TTAdSdk ad manager for the given activity. loadAd
 * measures the screen and converts its size to dp for the template view, while the image size
 * stays in pixels. It then builds an AdSlot and starts the load with the configured splash
 * timeout. Results go to a SplashAdListenerImpl that holds this loader, the activity, the callback
 * and the container.
 */
package ad.splash;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.ad.SplashAdBase;
import app.adconfig.AdConfigHolder;
import app.callback.MultiCallback;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

// 开屏广告加载类
public final class SplashAdLoader extends SplashAdBase
{
    @Override
    public void loadAd(ADBaseSplashActivity activity, FrameLayout container, String tag, MultiCallback callback)
    {
        // 步骤一：获取并创建 TTAdNative 对象
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        float density;
        // 步骤二：设置请求参数
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        density = activity.getResources().getDisplayMetrics().density;
        // A zero or negative density would break the dp division, so it falls back to 1 and pixels
        // are treated as dp.
        if (density <= 0)
        {
            density = 1;
        }
        // Example: 1080 px wide at density 3 gives 1080 / 3 + 0.5 = 360.5 dp.
        float expressViewWidth = screenWidth / density + 0.5f; // 期望模板广告view宽，单位dp
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // 加上状态栏高度
        int remainH = DensityUtil.getStatusBarHeight(activity);
        // The status bar height is added, so both the dp height and the pixel height passed below
        // include it.
        screenHeight += remainH;
        float heightDensity = activity.getResources().getDisplayMetrics().density;
        if (heightDensity <= 0)
        {
            heightDensity = 1;
        }
        float expressViewHeight = screenHeight / heightDensity + 0.5f; // 期望模板广告view高，单位dp
        LogUtil.e("onLoadAdSplash");
        AdConfigHolder adCfgHolder = AdSettings.configHolder;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCfgHolder.testMode ? "YOUR_SPLASH_CODE_ID" : tag)//广告位ID
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(screenWidth, screenHeight) //期望图片尺寸，单位px
                .build();
        // 步骤三：执行请求，加载广告
        adNativeLoader.loadSplashAd(adSlot, new SplashAdListenerImpl(this, activity, callback, container),
                adCfgHolder.config.idSplashTimeout());
    }
}
