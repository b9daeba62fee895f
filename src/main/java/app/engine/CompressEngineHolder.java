package app.engine;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.HandlerHolder;

/**
 * The handler the compression results are delivered on: the main thread, since they touch views.
 */
public final class CompressEngineHolder {
    public static final HandlerHolder handlerHolder = new HandlerHolder();

    static {
        // Assigned during class initialization, so readers through this class never see null.
        handlerHolder.handler = new Handler(Looper.getMainLooper());
    }
}
