/*
 * Carries a background key-load failure back to the activity once posted on its handler, calling
 * onKeyLoaded with success false and only the error set.
 */
package com.linecorp.linepay.activity.payment.code;

final class KeyLoadFailureRunnable implements Runnable
{
    final Throwable error;
    final KeyLoadRunnable loader;
    
    KeyLoadFailureRunnable(final KeyLoadRunnable loader, final Throwable error) {
        this.loader = loader;
        this.error = error;
    }
    
    @Override
    public final void run() {
        this.loader.owner.activity.onKeyLoaded(false, null, null, null, null, this.error);
    }
}
