/*
 * FutureTask whose completion hook forwards the background result to the shared handler: code 1
 * with the result on success, code 3 on cancellation.
 */
package cn.zenteria.mobile.comm.os;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFuture extends FutureTask {
	private AsyncTask task;

	TaskFuture(AsyncTask task, Callable callable) {
		super(callable);
		this.task = task;
	}

	protected final void done() {
		Object result = null;
		try {
			// done() runs only after the callable has finished or the future was cancelled, so
			// get() returns without blocking.
			result = get();
		} catch (InterruptedException ex) {
			// On interruption the result stays null and is still posted below as code 1.
			Log.w("AsyncTask", ex);
		} catch (ExecutionException ex) {
			// A failure inside doInBackground is rethrown unchecked on the worker thread rather
			// than posted.
			throw new RuntimeException(
					"An error occured while executing doInBackground()",
					ex.getCause());
		} catch (CancellationException ex) {
			// Cancellation posts code 3 with no data and skips the success message.
			AsyncTask.handler.obtainMessage(3, new TaskResult(task, null))
					.sendToTarget();
			return;
		} catch (Throwable t) {
			throw new RuntimeException(
					"An error occured while executing doInBackground()", t);
		}

		AsyncTask.handler.obtainMessage(1, new TaskResult(task, result))
				.sendToTarget();
	}
}
