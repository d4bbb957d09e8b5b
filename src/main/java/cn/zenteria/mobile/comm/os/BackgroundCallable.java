/*
 * Callable that runs the owning task's doInBackground on the pool thread at background priority.
 */
package cn.zenteria.mobile.comm.os;

final class BackgroundCallable extends WorkerCallable {
	private AsyncTask task;

	BackgroundCallable(AsyncTask task) {
		this.task = task;
	}


	public final Object call() {
		android.os.Process.setThreadPriority(10);
		return task.doInBackground(params);
	}
}
