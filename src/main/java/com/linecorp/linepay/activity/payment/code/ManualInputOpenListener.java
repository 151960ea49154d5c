/*
 * Opens the manual code input screen with request code 0, so the reader activity receives its
 * outcome in onActivityResult.
 */
package com.linecorp.linepay.activity.payment.code;

import android.content.Intent;
import android.view.View;

final class ManualInputOpenListener implements View.OnClickListener {
    final CodeReaderActivity activity;

    ManualInputOpenListener(CodeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, CodeManualInputActivity.class);
        this.activity.startActivityForResult(intent, 0);
    }
}
