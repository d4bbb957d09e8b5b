/*
 * Callable base holding the parameters that execute stores for the background call.
 */
package cn.zenteria.mobile.comm.os;

import java.util.concurrent.Callable;

abstract class WorkerCallable<Params, Result> implements Callable<Result> {
	Params[] params;
}
