/*
 * Exercises MediaTask, which runs one of several jobs picked by its first int argument, and also
 * the FMOD-backed player directly. Each type-2 case feeds hand-built HTTP/2 frames through an
 * Http2Reader into a shared Http2Connection whose writer fills the written buffer, then reads back
 * what the task sent. A test with several type-2 cases must call newConnection between them so the
 * buffer and connection start fresh. The other types act on a cache counter, an activity window, a
 * video fragment and an ad banner, and each is checked through the state it changes.
 */
package media.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.c;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.stark.ve.base.BaseVideoPlayFragment;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ad.splash.AdBannerTask;
import flc.ast.TestSupport;
import fmod.FmodAudioPlayer;
import http2.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTaskTest {
    /**
     * TemporaryFolder gives each test its own files and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void type0PlaysThroughFmodPlayer() throws Exception {
        File tone = TestSupport.tone(tmp.newFile("t.mp3"), 0.5);
        FmodAudioPlayer player = new FmodAudioPlayer(RuntimeEnvironment.getApplication());
        List<Boolean> states = new CopyOnWriteArrayList<>();
        player.listener = states::add;
        player.play(tone.getPath());
        // Playback reports asynchronously, so this waits for the start and end callbacks before
        // checking them.
        TestSupport.waitUntil(() -> states.size() == 2);
        assertEquals(List.of(true, false), states);
        // The player's measured duration may differ from the file's by up to 50 ms.
        assertEquals(TestSupport.durationMs(tone), player.duration, 50);
        assertTrue(player.hasEnded());
    }

    /** HTTP/2 frame: 24-bit length, type, flags, stream id 0, then the payload. */
    static byte[] frame(int type, int... settings) {
        // Each setting is an id/value pair of ints taking 2 + 4 bytes, so settings.length ints
        // make settings.length * 3 payload bytes; frame(4, 4, 100000) allocates 9 + 6 = 15.
        ByteBuffer b = ByteBuffer.allocate(9 + settings.length * 3);
        // The 24-bit length is written as a zero byte then a short, so payloads must stay under
        // 65536 bytes.
        b.put((byte) 0).putShort((short) (settings.length * 3)).put((byte) type).put((byte) 0).putInt(0);
        for (int i = 0; i < settings.length; i += 2) b.putShort((short) settings[i]).putInt(settings[i + 1]);
        return b.array();
    }

    /**
     * These fields are declared before conn because field initializers run in order and
     * newConnection uses both.
     */
    final ByteArrayOutputStream written = new ByteArrayOutputStream();
    final List<String> settingsThreads = new CopyOnWriteArrayList<>();
    /**
     * JUnit builds a new instance for each test, so each test starts with its own connection and
     * empty buffer.
     */
    Http2Connection conn = newConnection();

    Http2Connection newConnection() {
        written.reset();
        // The settings listener records the name of the thread it ran on, and the type-2 test
        // checks that name.
        return conn = new Http2Connection("example.com", new Http2Writer(written),
                c -> settingsThreads.add(Thread.currentThread().getName()));
    }

    /** The error code of the GOAWAY written last. */
    int goAwayCode() {
        byte[] out = written.toByteArray();
        // Reads the last four bytes written as a big-endian int.
        return ByteBuffer.wrap(out, out.length - 4, 4).getInt();
    }

    int read(InputStream in) {
        // Runs the task on the calling thread, so this returns only after the reader has stopped.
        new MediaTask(2, conn, new Http2Reader(in)).run();
        return goAwayCode();
    }

    @Test
    public void type2AppliesSettingsAndClosesWithTheCodeGiven() throws Exception {
        Http2Stream stream = new Http2Stream();
        stream.writeWindow = 1000;
        conn.streams.put(3, stream);
        // Initial window 65535 -> 100000, then a frame setting only id 3, a PING, and the clean end.
        byte[] in = concat(frame(4, 4, 100000), frame(4, 3, 50), frame(6));
        assertEquals(1, read(new ByteArrayInputStream(in)));
        // Raising the initial window from 65535 to 100000 shifts an open stream's window by the
        // same delta: 1000 + 34465 = 35465.
        assertEquals(1000 + 100000 - 65535, stream.writeWindow);
        assertEquals(100000, conn.peerSettings.values[4]);
        // The second SETTINGS frame set only id 3, so id 4 keeps 100000.
        assertEquals(50, conn.peerSettings.values[3]);
        // An empty SETTINGS frame with flag 1; one is expected for each SETTINGS frame received,
        // ahead of everything else written.
        byte[] ack = {0, 0, 0, 4, 1, 0, 0, 0, 0};
        assertArrayEquals(concat(ack, ack), Arrays.copyOf(written.toByteArray(), 18));
        // The listener runs on another thread, so this waits for both calls before comparing.
        TestSupport.waitUntil(() -> settingsThreads.size() == 2);
        assertEquals(List.of("OkHttp example.com settings", "OkHttp example.com settings"), settingsThreads);
    }

    @Test
    public void type2ErrorPaths() {
        // No SETTINGS preface; an I/O error after it; any other failure is rethrown.
        assertEquals(2, read(new ByteArrayInputStream(new byte[0])));
        // Resets the buffer and the connection so goAwayCode reads only this case's output.
        newConnection();
        assertEquals(2, read(new SequenceInputStream(new ByteArrayInputStream(frame(4, 4, 1)), new InputStream() {
            public int read() throws IOException {
                throw new IOException("reset");
            }
        })));
        newConnection();
        assertThrows(IllegalStateException.class, () -> read(new InputStream() {
            public int read() {
                throw new IllegalStateException();
            }
        }));
        // A GOAWAY with code 3 is still written before the exception propagates.
        assertEquals(3, goAwayCode());
    }

    @Test
    public void type3CountsCacheFiles() throws Exception {
        File dir = tmp.newFolder();
        Files.write(new File(dir, "cdu_1").toPath(), new byte[10]);
        Files.write(new File(dir, "cdu_2").toPath(), new byte[5]);
        Files.write(new File(dir, "other").toPath(), new byte[100]);
        c cache = new c();
        cache.cacheSize.set(7);
        new MediaTask(3, cache, dir).run();
        // Sizes are added to the existing 7 rather than replacing it: 7 + 10 + 5 = 22; the
        // 100-byte file without the cdu_ prefix is skipped.
        assertEquals(22, cache.cacheSize.get());
        assertEquals(2, cache.cacheCount.get());
        File one = new File(dir, "cdu_1");
        // Each counted file is recorded with its modification time.
        assertEquals(Map.of(one, one.lastModified(), new File(dir, "cdu_2"), new File(dir, "cdu_2").lastModified()), cache.lastUsageDates);
    }

    @Test
    public void types4And5AndAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MediaTask(4, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, activity).run();
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, activity.getWindow().getAttributes().softInputMode);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseVideoPlayFragment fragment = new BaseVideoPlayFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Drains queued main-looper work before the task resizes the fragment's view.
        shadowOf(Looper.getMainLooper()).idle();
        // A prepared 640x360 video: the fragment fits its view to that ratio.
        new MediaTask(5, fragment, new MediaPlayer() {
            // The overridden sizes let the task run without loading a video.
            public int getVideoWidth() { return 640; }

            public int getVideoHeight() { return 360; }
        }).run();
        ViewGroup.LayoutParams lp = fragment.getView().getLayoutParams();
        // A positive width keeps the ratio check below from passing on 0 = 0.
        assertTrue(lp.width > 0);
        // Rounding each side by up to 0.5 px gives an error of at most 0.5 * 9 + 0.5 * 16 = 12.5,
        // inside the tolerance of 16.
        assertEquals(lp.width * 9, lp.height * 16, 16);

        AdBannerTask banner = new AdBannerTask();
        banner.payload = "home";
        int[] rendered = {0};
        // The lambda counts render calls, and the task must call it exactly once.
        new MediaTask(6, banner, (TTNativeExpressAd) () -> rendered[0]++).run();
        assertEquals(1, rendered[0]);
        // The first log line under that tag must carry the banner's payload.
        assertEquals("ID_AD_Banner success home", ShadowLog.getLogsForTag("AdConfigHolder").get(0).msg);
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Appends the parts in argument order.
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }
}
