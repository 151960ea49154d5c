/*
 * Starts background work for the list activity: loadKeys submits a KeyLoadRunnable and refreshKeys
 * a KeyRefreshRunnable to the shared pool, each holding this loader to reach the activity.
 */
package com.linecorp.linepay.activity.payment.code;

import jp.quatenex.line.androig.util.ThreadPools;

public final class OneTimeKeyLoader
{
    OneTimeKeyListActivity activity;
    
    public OneTimeKeyLoader(final OneTimeKeyListActivity activity) {
        this.activity = activity;
    }
    
    public final void loadKeys() {
        ThreadPools.getExecutor().execute(new KeyLoadRunnable(this));
    }
    
    public final void refreshKeys() {
        ThreadPools.getExecutor().execute(new KeyRefreshRunnable(this));
    }
}
