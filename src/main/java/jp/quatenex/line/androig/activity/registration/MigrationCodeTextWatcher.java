/*
 * Recomputes the activity's button state on every text change, including typing, paste or setText.
 * The before and after callbacks do nothing.
 */
package jp.quatenex.line.androig.activity.registration;

import android.text.Editable;
import android.text.TextWatcher;

final class MigrationCodeTextWatcher implements TextWatcher {

    final InputMigrationCodeActivity activity;

    MigrationCodeTextWatcher(InputMigrationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateButtonState();
    }

    @Override
    public final void afterTextChanged(Editable e) {
    }
}
