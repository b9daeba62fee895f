package post;

import android.os.Handler;

/**
 * A post waiting to be handed to its handler (MultiCallback.runPendingPosts).
 */
public class PendingPost implements Runnable {
    /**
     * Only the handler matters; running the post does nothing.
     */
    public Handler handler;

    @Override
    public void run() {
        // Nothing to run: the post only marks the handler's turn.
    }
}
