/*
 * Receives outcomes posted by TaskFuture and, on the handler's looper thread, passes them to
 * onPostExecute before marking the task FINISHED.
 */
package cn.zenteria.mobile.comm.os;

import android.os.Handler;
import android.os.Message;

final class InternalHandler extends Handler {
	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		TaskResult<?> result = (TaskResult<?>) msg.obj;
		switch (msg.what) {
		case 1:
			// A cancelled future yields null instead of the stored result.
			result.task
					.onPostExecute(((TaskResult<Object>) result).task.future
							.isCancelled() ? null
							: ((TaskResult<Object>) result).data[0]);
			result.task.status = AsyncTask.Status.FINISHED;
			break;

		}
	}
}
