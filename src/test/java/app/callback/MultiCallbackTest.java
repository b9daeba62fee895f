/*
 * Tests MultiCallback, one class whose roles are chosen by an integer or by a factory method. One
 * group covers networking: a route set, and an event-listener factory. Others cover a
 * handler-backed post queue, printing to a writer, and a device id read from Settings with a
 * stored fallback. Another group covers selection clicks in format and filter adapters. There are
 * also progress, failure and success reporting for the audio-extract and GIF screens, a back
 * click, and splash-ad readiness. Two helpers are shared: clickTwice counts adapter refreshes, and
 * results drives one callback through all three outcomes on a given activity.
 */
package app.callback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.ve.audio.AudioPlayerActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.audio.VideoExtractAudioActivity;
import com.stark.ve.filter.FilterAdapter;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.gif.ShowGifActivity;
import com.stark.ve.gif.VideoGifActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;

import javax.net.SocketFactory;

import okhttp3.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

import app.ads.splash.SplashAdLoader;
import filter.FilterItem;
import flc.ast.TestSupport;
import net.rallaro.NoProxySelector;
import post.PendingPost;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import flc.ast.HomeActivity;
import flc.ast.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    @Test
    public void networkRoles() {
        // With 7, target is a LinkedHashSet of routes. removeRoute takes the given route out of
        // it, and a null route throws NullPointerException instead of being ignored.
        MultiCallback routes = new MultiCallback(7);
        // A cleartext HTTP/1.1 address with no proxy is built only so that a Route value can exist
        // to add and remove.
        Address address = new Address("a.com", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), NoProxySelector.INSTANCE);
        Route route = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("a.com", 80));
        ((LinkedHashSet<Route>) routes.target).add(route);
        routes.removeRoute(route);
        assertTrue(((LinkedHashSet<?>) routes.target).isEmpty());
        assertThrows(NullPointerException.class, () -> routes.removeRoute(null));

        // Given a listener and 2, create hands back that same listener for every call, whatever
        // its URL, as the two different hosts show.
        MultiCallback factory = new MultiCallback(EventListener.NONE, 2);
        OkHttpClient client = new OkHttpClient();
        assertSame(EventListener.NONE, factory.create(client.newCall(new Request.Builder().url("http://a.com/").build())));
        assertSame(EventListener.NONE, factory.create(client.newCall(new Request.Builder().url("http://b.com/").build())));

        Handler handler = new Handler(Looper.getMainLooper());
        // target holds PendingPost objects; runPendingPosts must put at least the first one on the
        // handler's queue, where hasCallbacks finds it.
        MultiCallback posts = MultiCallback.createWithHandler(handler);
        posts.runPendingPosts();
        assertTrue(handler.hasCallbacks((PendingPost) ((List<?>) posts.target).get(0)));

        StringWriter out = new StringWriter();
        // The writer auto-flushes, and trim allows for a line ending after the printed value.
        new MultiCallback(new PrintWriter(out, true), 0).printValue(42);
        assertEquals("42", out.toString().trim());
    }

    @Test
    public void deviceIdFallsBackToStoredId() {
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
        // The id is read from ANDROID_ID. Both "" and "0" count as missing: with nothing stored
        // the result is "0", and once "device_id" is stored that value wins. Clearing the
        // preferences before the next round keeps each case independent.
        MultiCallback ids = new MultiCallback(sp, 0);
        for (String id : new String[]{"", "0"}) {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
            assertEquals("0", ids.getDeviceId());
            sp.edit().putString("device_id", "stored").commit();
            assertEquals("stored", ids.getDeviceId());
            sp.edit().clear().commit();
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        // A real id such as "abc" is returned as is; the preferences were cleared by the loop, so
        // nothing stored interferes.
        assertEquals("abc", ids.getDeviceId());
    }

    /** Clicks pos twice; returns how many times the adapter was refreshed. */
    static int clickTwice(MultiCallback cb, BaseQuickAdapter<?, ?> adapter, int pos) {
        // A one-slot array, because the anonymous observer can only change state held outside
        // itself through a final reference.
        int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                changes[0]++;
            }
        });
        cb.onItemClick(adapter, null, pos);
        cb.onItemClick(adapter, null, pos);
        return changes[0];
    }

    @Test
    public void selectionClicks() {
        ExtractAudioOperationFragment audio = new ExtractAudioOperationFragment();
        // With 9, clicking position 2 twice refreshes the adapter once. The repeat click on the
        // already-selected row therefore does nothing, and the third AudioFormat becomes the
        // fragment's choice.
        assertEquals(1, clickTwice(new MultiCallback(audio, 9), audio.mFormatAdapter, 2));
        assertEquals(2, audio.mFormatAdapter.selectedPosition);
        assertEquals(AudioFormat.values()[2], audio.mSelAudioFormat);

        FmtConvertOperationFragment video = new FmtConvertOperationFragment();
        // With 0 on the video fragment, the chosen format is the adapter's own item object, not a
        // copy.
        assertEquals(1, clickTwice(new MultiCallback(video, 0), video.mFormatAdapter, 1));
        assertEquals(1, video.mFormatAdapter.selectedPosition);
        assertSame(video.mFormatAdapter.getItem(1), video.mSelVideoFormat);

        FilterOperationFragment filter = new FilterOperationFragment();
        FilterAdapter filters = new FilterAdapter();
        filters.setList(List.of(new FilterItem(), new FilterItem()));
        // With 16, a separate filter adapter is clicked, and the fragment stores the clicked
        // FilterItem itself.
        assertEquals(1, clickTwice(new MultiCallback(filter, 16), filters, 1));
        assertEquals(1, filters.selectedPosition);
        assertSame(filters.getItem(1), filter.mSelFilterItem);
    }

    static String dialogText() {
        // Idling first runs the progress update the callback posted, so the dialog shows its
        // newest message.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ShadowProgressDialog) Shadow.extract(ShadowDialog.getLatestDialog())).getMessage().toString();
    }

    /**
     * Sends progress 42, then a failure, then a success twice: once with the screen flagged to
     * return a result and once without. With the flag the next screen is started for a result and
     * the current one stays open. Without it the next screen is started plainly and the current
     * one finishes. Either way the result path travels as the "path" extra.
     */
    static void results(Activity a, MultiCallback cb, Class<?> screen, String progress, String failure, Consumer<Boolean> askResult) {
        cb.onProgress(42);
        assertEquals(progress, dialogText());
        cb.onFailure();
        assertEquals(failure, TestSupport.lastToast());
        for (boolean forResult : new boolean[]{true, false}) {
            askResult.accept(forResult);
            cb.onSuccess("/out/x");
            Intent next = forResult ? shadowOf(a).getNextStartedActivityForResult().intent : shadowOf(a).getNextStartedActivity();
            assertEquals(screen.getName(), next.getComponent().getClassName());
            assertEquals("/out/x", next.getStringExtra("path"));
            assertEquals(!forResult, a.isFinishing());
        }
    }

    @Test
    public void extractAudioAndGifResults() {
        VideoExtractAudioActivity extract = Robolectric.buildActivity(VideoExtractAudioActivity.class).setup().get();
        // The extract screen's callback is a 10 wrapped around a 0, and its progress text carries
        // a "Processing" prefix.
        results(extract, new MultiCallback(new MultiCallback(extract, 0), 10), AudioPlayerActivity.class,
                "Processing 42%", "Could not extract the audio", r -> extract.hasReqRet = r);
        VideoGifActivity gif = Robolectric.buildActivity(VideoGifActivity.class).setup().get();
        // The GIF screen uses 20 directly and shows only the bare percentage.
        results(gif, new MultiCallback(gif, 20), ShowGifActivity.class, "42%", "Could not make the GIF", r -> gif.hasReqRet = r);
    }

    @Test
    public void backAndSplashReadiness() {
        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // With 0, a left-click with a null view finishes the more-info activity.
        new MultiCallback(more, 0).onLeftClick(null);
        assertTrue(more.isFinishing());

        // With 28 and false, isReady asks whatever loader sits in target, here one that always
        // answers false.
        MultiCallback splash = new MultiCallback(28, false);
        splash.target = new SplashAdLoader() {
            public void showSplashAd(ADBaseSplashActivity a, FrameLayout c, String id, MultiCallback cb) {
            }

            public boolean isReady() {
                return false;
            }
        };
        assertFalse(splash.isReady());

        // With ads off in the config the splash goes straight to the main screen; the ad loader is never asked.
        AppConfigManager.getInstance().adEnabled = false;
        // Clearing the recorded slot first means a null afterwards proves no ad request was made
        // during this launch.
        TTAdSdk.lastSlot = null;
        try {
            SplashActivity start = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            assertNull(TTAdSdk.lastSlot);
        } finally {
            // The config manager is a shared singleton, so ads are switched back on even when an
            // assertion fails.
            AppConfigManager.getInstance().adEnabled = true;
        }
    }
}
