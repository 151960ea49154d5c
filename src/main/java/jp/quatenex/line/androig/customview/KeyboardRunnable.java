package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted after a {@link RegistrationTextView} is laid out: puts the cursor in its field and opens
 * the keyboard.
 */
final class KeyboardRunnable implements Runnable {

    private final RegistrationTextView view;

    KeyboardRunnable(RegistrationTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.editText.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
