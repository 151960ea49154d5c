/*
 * Callback that sends its untyped results and errors to the assigned handler. The handler then
 * calls the protected List and failure hooks, which subclasses override.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.List;

import unnamed.Contact3;
import unnamed.ResponseCallback;

public class ResultCallback implements ResponseCallback {
    ResultHandler handler;

    protected void onSuccess(List<Contact3> data) {
    }

    protected void onFailure() {
    }

    @Override
    public final void onSuccess(Object result) {
        handler.onResult(this, result);
    }

    @Override
    public final void onError(Exception error) {
        handler.onError(this);
    }
}
