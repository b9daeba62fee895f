/*
 * Runnable that forwards a fixed progress value to the holder's Callback.onProgress when run, and
 * does nothing if the holder has no callback set.
 */
package app.dispatch;

import app.editor.CompressListener;

import app.callback2.Callback;

public final class ProgressRunnable implements Runnable
{
	public final CompressListener holder;
	public final int progress;
	
	public ProgressRunnable(CompressListener holder, int progress)
	{
		this.holder = holder;
		this.progress = progress;
	}
	
	public final void run()
	{
		Callback callback;
		if ((callback = (Callback) this.holder.callback) != null)
		{
			callback.onProgress(this.progress);
		}
	}
}
