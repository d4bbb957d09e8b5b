/*
 * Runs one background computation per instance and delivers its result back through a shared
 * handler. execute calls onPreExecute on the caller's thread, then submits a FutureTask to a
 * private single-thread pool; BackgroundCallable runs doInBackground there, TaskFuture posts the
 * outcome to the static InternalHandler, which calls onPostExecute and sets the status to
 * FINISHED.
 */
package cn.zenteria.mobile.comm.os;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public abstract class AsyncTask<Params, Progress, Result> {

    private ExecutorService executor = Executors.newFixedThreadPool(1);

    private final WorkerCallable<Params, Result> worker = new BackgroundCallable(this);

    final FutureTask<Result> future = new TaskFuture(this, worker);

    volatile Status status = Status.PENDING;

    /**
     * 执行计算前被调用
     */
    protected void onPreExecute() {
    }

    /**
     * 后台计算方法用于执行后台计算
     */
    protected abstract Result doInBackground(Params... params);

    /**
     * 当在后台操作结束时，此方法将通过handler被调用
     */
    protected void onPostExecute(Result result) {
    }

    /**
     * 执行AsyncTask
     *
     * @param params
     * @return AsyncTask
     */
    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        // Each instance runs at most once: a RUNNING or FINISHED status makes a second call throw
        // IllegalStateException.
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
            }
        }

        status = Status.RUNNING;
        onPreExecute();
        // The parameters are stored before submission so the worker sees them when call() runs on
        // the pool thread.
        worker.params = params;
        executor.execute(future);
        // shutdown still lets the just-submitted future run but refuses any later work, matching
        // the one-shot rule.
        executor.shutdown();
        return this;
    }

    /**
     * Android's Handler binds to the looper of the thread that creates it, here whichever thread
     * initialises this class.
     */
    static final InternalHandler handler = new InternalHandler();

    /**
     * AsyncTask引用的状态
     */
    public enum Status {
        /**
         * 任务未被执行.
         */
        PENDING,
        /**
         * 任务正在执行.
         */
        RUNNING,
        /**
         * 任务执行结束.
         */
        FINISHED,
    }
}
