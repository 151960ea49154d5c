/*
 * Moves any text typed into the watched field into the activity's dialled number through
 * setNumber, then empties the field again.
 */
package jp.quatenex.line.androig.paidcall;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.StringUtils;

final class ClearingTextWatcher implements TextWatcher {

    final PaidCallMainActivity activity;
    private final EditText editText;

    protected ClearingTextWatcher(
            final PaidCallMainActivity activity,
            final EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // The setText("") below re-enters onTextChanged with empty text, and this check ends that
        // second call without doing anything.
        if (!StringUtils.isEmpty(text)) {
            activity.setNumber(text);
            editText.setText("");
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

}
