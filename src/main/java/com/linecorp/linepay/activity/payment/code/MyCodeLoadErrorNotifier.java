/*
 * Runs on the activity handler after the settings load fails and shows the load error on the
 * settings screen.
 */
package com.linecorp.linepay.activity.payment.code;

final class MyCodeLoadErrorNotifier implements Runnable {
    final MyCodeLoadTask parent;
    final Throwable error;

    MyCodeLoadErrorNotifier(MyCodeLoadTask parent, Throwable error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        this.parent.activity.showLoadError(this.error);
    }
}
