/*
 * Runnable that reports a finished job to the holder's Callback: type 0 passes the holder's
 * result, cast to String, to onSuccess, and any other type calls onFailure; nothing happens when
 * the holder has no callback.
 */
package app.dispatch;

import app.editor.CompressListener;

import app.callback2.Callback;

public final class CallbackRunnable implements Runnable
{
	public final int type;
	public final CompressListener holder;
	
	public CallbackRunnable(CompressListener holder, int type)
	{
		this.type = type;
		this.holder = holder;
	}
	
	@Override
	public final void run()
	{
		switch (type)
		{
			case (0):
				Callback callback;
				if ((callback = (Callback) this.holder.callback) != null)
				{
					callback.onSuccess((String) this.holder.result);
				}
				break;
			default:
				if ((callback = (Callback) this.holder.callback) != null)
				{
					callback.onFailure();
				}
				break;
		}
	}
}
