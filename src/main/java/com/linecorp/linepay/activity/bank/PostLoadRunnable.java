/*
 * Posted to the UI thread after a successful transaction load. It refreshes the screen with the
 * loaded data before removing the loading view.
 */
package com.linecorp.linepay.activity.bank;

final class PostLoadRunnable implements Runnable
{
    final BankTransactionTask owner;
    
    PostLoadRunnable(final BankTransactionTask owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        this.owner.owner.activity.refreshDisplay();
        this.owner.owner.activity.hideLoadingView();
    }
}
