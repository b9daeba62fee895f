/*
 * Mutable box that carries one Android Handler reference between callers.
 */
package app.dispatch;

import android.os.Handler;

public final class HandlerHolder
{
	public Handler handler;
}
