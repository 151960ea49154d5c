package jp.quatenex.line.androig.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One step of a task chain: it takes a parameter, computes a result, and hands the result to the
 * next step set with {@link #setCallback}. A plain BackgroundTask runs on the main thread (for
 * steps that show results); {@link ParamBackgroundTask} runs on the background pool (for steps
 * that load or save). Subclasses give the work under one of several method names, which the
 * defaults pass on in this order: process, onExecute, doInBackground, doTask, computeValue,
 * runInBackground, onPostExecute; whichever is overridden does the work.
 */
public abstract class BackgroundTask<P, R> implements Runnable {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** What a step returns when it has nothing to pass on to the next one. */
    protected static final Void NO_RESULT = null;

    private BackgroundTask<? super R, ?> callback;

    private P param;

    public BackgroundTask() {
    }

    /** The step that gets this step's result; returns this step, for chaining. */
    @SuppressWarnings("unchecked")
    public BackgroundTask<P, R> setCallback(BackgroundTask callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the step with the parameter on its thread. */
    public void execute(P param) {
        this.param = param;
        dispatch();
    }

    public void execute() {
        execute(null);
    }

    public void start(P param) {
        execute(param);
    }

    public void start() {
        execute(null);
    }

    /** Runs the step on the main thread; see {@link ParamBackgroundTask} for the pool. */
    protected void dispatch() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run();
        } else {
            mainHandler.post(this);
        }
    }

    @Override
    public final void run() {
        R result = process(param);
        if (callback != null) {
            callback.execute(result);
        }
    }

    // ---- the work, under its several names ----

    protected R process(P param) {
        return onExecute(param);
    }

    protected R onExecute(P param) {
        return doInBackground(param);
    }

    protected R doInBackground(P param) {
        return doTask(param);
    }

    protected R doTask(P param) {
        return computeValue(param);
    }

    protected R computeValue(P param) {
        return runInBackground(param);
    }

    protected R runInBackground(P param) {
        return onPostExecute(param);
    }

    /** The last default: the step passes nothing on. */
    protected R onPostExecute(P param) {
        return null;
    }
}
