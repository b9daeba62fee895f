/*
 * Receives the outcome of a background job: success text, failure or progress.
 */
package app.callback2;

public interface Callback
{
	void onSuccess(String result);
	void onFailure();
	void onProgress(int progress);
}
