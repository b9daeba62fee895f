/*
 * Builds the activity named by the launch intent, which must be the splash, and idles the main
 * looper. The splash must then be finishing and have started home. Home, built from that intent,
 * must hold exactly three fragments with page types 2, 1 and 3 in that order, and only the first
 * is visible. Each tab click is followed by an idle before visibility and tab selection are
 * checked.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.base.BaseNoModelFragment;

/** The launcher's splash (no ad) hands on to home, whose bottom tabs switch the three pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeWithTabs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        // Both arrays are indexed by page position, so types[i] and tabs[i] belong to
        // pages.get(i).
        int[] types = {2, 1, 3};
        int[] tabs = {R.id.tvTabHome, R.id.tvTabTools, R.id.tvTabWorks};
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], ((BaseNoModelFragment<?>) pages.get(i)).getPageType());
            assertEquals(i == 0, pages.get(i).isVisible());
        }
        // The order 2, 1, 0 makes every click change the page and ends back on the first one.
        // After each click exactly one page is visible and exactly the matching tab is selected.
        for (int t : new int[]{2, 1, 0}) {
            home.findViewById(tabs[t]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 3; i++) {
                assertEquals(i == t, pages.get(i).isVisible());
                assertEquals(i == t, home.findViewById(tabs[i]).isSelected());
            }
        }
    }
}
