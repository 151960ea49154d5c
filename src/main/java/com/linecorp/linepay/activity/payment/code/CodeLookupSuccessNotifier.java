package com.linecorp.linepay.activity.payment.code;

import unnamed.AuthConfig;

final class CodeLookupSuccessNotifier implements Runnable {
    final CodeLookupTask parent;
    final AuthConfig result;

    CodeLookupSuccessNotifier(CodeLookupTask parent, AuthConfig result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        // Skipped when the activity is finishing or destroyed, because the load can outlast the
        // screen. The progress shown for the load closes before the code is resolved.
        if (!this.parent.activity.isFinishingOrDestroyed()) {
            this.parent.activity.dismissProgress();
            CodeReaderActivity.access$2000(this.parent.activity, this.parent.request, this.result.urls, this.result.urlGroups);
        }
    }
}
