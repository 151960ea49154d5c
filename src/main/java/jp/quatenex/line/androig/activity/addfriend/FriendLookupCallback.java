/*
 * Adapts the untyped ResponseCallback to a RichMenu result. The result is cast, and on error the
 * exception is dropped so only onFailure runs.
 */
package jp.quatenex.line.androig.activity.addfriend;

import unnamed.ResponseCallback;
import unnamed.RichMenu;

public abstract class FriendLookupCallback implements ResponseCallback {
    public abstract void onSuccess(RichMenu result);

    public abstract void onFailure();

    @Override
    public final void onSuccess(Object result) {
        onSuccess((RichMenu) result);
    }

    @Override
    public final void onError(Exception error) {
        onFailure();
    }
}
