/*
 * Result handler that passes a contact list straight to the callback's list hook. A null list or
 * an error is reported as onFailure.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.List;

import unnamed.Contact3;

final class ListForwardingHandler extends ResultHandler {
    /**
     * FetchPagedFriendsTask sets this field on failure.
     */
    Exception error;

    @Override
    public void onResult(ResultCallback callback, Object value) {
        List<Contact3> list = (List) value;
        if (list != null) {
            callback.onSuccess(list);
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onError(ResultCallback callback) {
        callback.onFailure();
    }
}
