/*
 * Base gateway callback for loading buddy ids for one account mid. Successful results go to
 * BuddyResultHandler, which caches them and calls onBuddiesLoaded.
 */
package jp.quatenex.line.androig.activity.addfriend;

import java.util.List;

import unnamed.GatewayCallback;

public abstract class BuddyListCallback implements GatewayCallback {
    private String mid; // ユーザID
    private BuddyResultHandler handler;

    public abstract void onBuddiesLoaded(List<String> ids);

    public BuddyListCallback(String key) {
        // A null key becomes the empty string, so getMid comparisons never meet null.
        mid = key == null ? "" : key;
    }

    public final String getMid() {
        return mid;
    }

    public final void setHandler(BuddyResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object result) {
        // Results are dropped until setHandler has been called; loadBuddies sets it before making
        // the request. Errors are ignored.
        if (handler != null) {
            BuddyResultHandler.handleResult(this, result);
        }
    }

    @Override
    public final void onError(Exception error) {
    }
}
