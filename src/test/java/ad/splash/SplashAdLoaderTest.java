/*
 * Runs the splash screen under Robolectric on a 360 x 640 dp, xxhdpi screen. It checks the ad slot
 * the loader builds and that the launcher starts HomeActivity and finishes. A second call in test
 * mode shows the code id passed in is not used.
 */
package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.callback.MultiCallback;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.SplashActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SplashAdLoaderTest {
    @Test
    public void loadAdAsksForTheScreenAndNoAdGoesToMain() {
        // testMode lives in a static holder, so it is set here rather than left to earlier tests.
        AdSettings.configHolder.testMode = false;
        // The launcher hands its container and "splash" to the loader.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AdSlot slot = TTAdSdk.lastSlot;
        assertEquals("splash", slot.codeId);
        // 1080 x 1920 px at density 3, plus the 24 dp (72 px) status bar.
        assertEquals(360.5f, slot.expressViewWidth, 0.01f);
        // The width is 1080 / 3 = 360 dp plus 0.5. The height is (1920 + 72) / 3 = 664 dp plus the
        // same 0.5, giving 664.5.
        assertEquals((1920 + 72) / 3f + 0.5f, slot.expressViewHeight, 0.01f);
        assertEquals(1080, slot.imageWidth);
        assertEquals(1920 + 72, slot.imageHeight);
        // The timeout handed to the SDK must be 3000.
        assertEquals(3000, TTAdSdk.lastTimeout);

        AdSettings.configHolder.testMode = true;
        try {
            FrameLayout container = splash.findViewById(R.id.flSplashContainer);
            new SplashAdLoader().loadAd(splash, container, "mine", new MultiCallback(splash, 1));
            // With test mode on, the slot carries the fixed id instead of "mine".
            assertEquals("YOUR_SPLASH_CODE_ID", TTAdSdk.lastSlot.codeId);
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Reset even when an assertion fails, so the static flag cannot leak into other tests.
            AdSettings.configHolder.testMode = false;
        }
    }
}
