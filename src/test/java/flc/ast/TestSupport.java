package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import ws.schild.jave.MultimediaObject;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/** Shared by the tests: media made with JAVE's ffmpeg, and waiting for background work. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A 440 Hz tone of the given length; the codec follows the file's suffix. */
    public static File tone(File file, double seconds) throws Exception {
        // lavfi generates the input instead of reading a file, and duration sets its length in
        // seconds.
        return ffmpeg(file, "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds);
    }

    /** A test-pattern video with a tone, of the given length and frame size. */
    public static File video(File file, double seconds, int width, int height) throws Exception {
        // yuv420p keeps the H.264 stream in the common 4:2:0 layout. -shortest ends the file with
        // the shorter of the two streams.
        return ffmpeg(file, "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=" + width + "x" + height + ":rate=25",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-shortest");
    }

    private static File ffmpeg(File out, String... args) throws Exception {
        // ffmpeg does not create missing folders.
        out.getParentFile().mkdirs();
        // The command layout is the executable, -y, the caller's args, then "-loglevel error". The
        // output path is appended last, so tone's 4 args give 8 entries and then 9.
        String[] cmd = new String[args.length + 4];
        cmd[0] = new DefaultFFMPEGLocator().getExecutablePath();
        // -y overwrites an existing file, so reruns never stop at a prompt.
        cmd[1] = "-y";
        System.arraycopy(args, 0, cmd, 2, args.length);
        cmd[cmd.length - 2] = "-loglevel";
        cmd[cmd.length - 1] = "error";
        String[] full = new String[cmd.length + 1];
        System.arraycopy(cmd, 0, full, 0, cmd.length);
        full[cmd.length] = out.getAbsolutePath();
        // inheritIO shows ffmpeg's errors in the test log. Any exit code other than 0 fails the
        // test.
        assertEquals(0, new ProcessBuilder(full).inheritIO().start().waitFor());
        return out;
    }

    /** Length in milliseconds, as ffmpeg reads it. */
    public static long durationMs(File file) throws Exception {
        return new MultimediaObject(file).getInfo().getDuration();
    }

    /** Runs the main looper and lets worker threads go on until the condition holds (at most 60 s). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Idling on every round runs the main-thread callbacks that worker threads have
            // posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The short sleep gives worker threads time between polls, and the deadline is checked
            // after each poll.
            Thread.sleep(20);
        }
    }

    /** Text of the latest toast; utilcodex's ToastUtils shows its own view. */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A plain toast has no custom view, so its text comes from the shadow. ToastUtils puts the
        // text in android.R.id.message.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
