/*
 * Adapts the untyped ResponseCallback to typed hooks for a user search.
 */
package jp.quatenex.line.androig.activity.addfriend;

import unnamed.BuddyDetail;
import unnamed.ResponseCallback;

public abstract class AddFriendSearchCallback implements ResponseCallback {
    public abstract void onFailure(Exception error);

    public abstract void onResult(BuddyDetail user);

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to BuddyDetail, so a result of any other type throws
        // ClassCastException.
        onResult((BuddyDetail) result);
    }

    @Override
    public final void onError(Exception error) {
        onFailure(error);
    }
}
