/*
 * Strategy that decides how a ResultCallback's raw result or error maps to its hooks.
 */
package jp.quatenex.line.androig.activity.addfriend;

public abstract class ResultHandler {
    public abstract void onResult(ResultCallback resultCallback, Object obj);

    public abstract void onError(ResultCallback resultCallback);
}
