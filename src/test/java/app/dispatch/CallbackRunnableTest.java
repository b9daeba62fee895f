/*
 * CompressListener bundles a kind (4 here), an output path, a HandlerHolder and a Callback.
 * CallbackRunnable reports the outcome for a result code to that callback, and ProgressRunnable
 * reports a percentage. With no callback, both runnables finish without reporting anything.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.callback2.Callback;
import app.editor.CompressListener;

public class CallbackRunnableTest {
    final List<String> got = new ArrayList<>();
    final Callback callback = new Callback() {
        public void onSuccess(String result) {
            got.add("ok " + result);
        }

        public void onFailure() {
            got.add("fail");
        }

        public void onProgress(int progress) {
            got.add(progress + "%");
        }
    };

    @Test
    public void resultsReachTheHoldersCallback() {
        CompressListener holder = new CompressListener(4, "/out/v.mp4", new HandlerHolder(), callback);
        // Code 0 reports success with the holder's path; 1 and 7 both report failure, so any code
        // other than 0 counts as failing.
        new CallbackRunnable(holder, 0).run();
        new CallbackRunnable(holder, 1).run();
        new CallbackRunnable(holder, 7).run();
        new ProgressRunnable(holder, 42).run();
        assertEquals(List.of("ok /out/v.mp4", "fail", "fail", "42%"), got);
    }

    @Test
    public void missingCallbackDropsTheResult() {
        // A null callback must not throw: each result is dropped and the list stays empty.
        CompressListener holder = new CompressListener(4, "/out/v.mp4", new HandlerHolder(), null);
        new CallbackRunnable(holder, 0).run();
        new CallbackRunnable(holder, 1).run();
        new ProgressRunnable(holder, 5).run();
        assertEquals(List.of(), got);
    }
}
