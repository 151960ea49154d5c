/*
 * On click, reads the current text from the input field and passes it to
 * CodeManualInputActivity.access$1800 for submission.
 */
package com.linecorp.linepay.activity.payment.code;

import android.view.View;
import android.widget.EditText;

final class ManualInputSubmitListener implements View.OnClickListener {
    final CodeManualInputActivity activity;
    final EditText editText;

    ManualInputSubmitListener(CodeManualInputActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        CodeManualInputActivity.access$1800(this.activity, this.editText.getText().toString());
    }
}
