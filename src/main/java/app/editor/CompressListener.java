package app.editor;

import VideoHandle.OnEditorListener;

import app.callback2.Callback;
import app.dispatch.CallbackRunnable;
import app.dispatch.HandlerHolder;
import app.dispatch.ProgressRunnable;

/**
 * Kind 4 (the only one): the video compression listener. It hands each editor event to the
 * holder's handler, so the callback runs there with the output path as the result.
 */
public final class CompressListener implements OnEditorListener {
    public final String result;
    public final HandlerHolder holder;
    public final Callback callback;

    /**
     * The kind is not kept; this listener has a single behaviour.
     */
    public CompressListener(int kind, String outPath, HandlerHolder holder, Callback callback) {
        this.result = outPath;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // Result code 0 is success and 1 is failure. Both run on the holder's handler, which must
        // be set before the first event.
        holder.handler.post(new CallbackRunnable(this, 0));
    }

    @Override
    public void onFailure() {
        holder.handler.post(new CallbackRunnable(this, 1));
    }

    @Override
    public void onProgress(float progress) {
        // The editor reports 0 to 1; the callback shows whole percent.
        holder.handler.post(new ProgressRunnable(this, (int) (progress * 100)));
    }
}
