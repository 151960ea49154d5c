/*
 * Runs on the activity handler after the settings load and shows the loaded payment methods on the
 * settings screen.
 */
package com.linecorp.linepay.activity.payment.code;

import java.util.List;

final class MyCodeLoadSuccessNotifier implements Runnable {
    final MyCodeLoadTask parent;
    final List codes;

    MyCodeLoadSuccessNotifier(MyCodeLoadTask parent, List codes) {
        this.parent = parent;
        this.codes = codes;
    }

    @Override
    public final void run() {
        this.parent.activity.showPaymentMethods(this.codes);
    }
}
