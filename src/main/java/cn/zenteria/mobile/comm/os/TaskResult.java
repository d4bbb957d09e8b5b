/*
 * Pairs a task with its result so the handler can route it back.
 */
package cn.zenteria.mobile.comm.os;

final class TaskResult<Data> {

	/**
	 * AsyncTask引用
	 */
	final AsyncTask task;

	/**
	 * 任务执行返回结果
	 */
	final Data[] data;

	TaskResult(AsyncTask task, Data... data) {
		this.task = task;
		this.data = data;
	}
}
