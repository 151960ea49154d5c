package jp.quatenex.line.androig.util;

/**
 * A {@link BackgroundTask} step that runs on the background pool (loading, saving, network).
 */
public abstract class ParamBackgroundTask<P, R> extends BackgroundTask<P, R> {

    public ParamBackgroundTask() {
    }

    @Override
    protected void dispatch() {
        ThreadPools.getBackgroundExecutor().execute(this);
    }
}
