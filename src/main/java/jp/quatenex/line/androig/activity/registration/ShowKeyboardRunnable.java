/*
 * Opens the soft keyboard for the PIN field, but only if the field still has focus when the
 * runnable runs. If focus has moved away by then, it does nothing.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable
{
    final InputPinActivity activity;

    ShowKeyboardRunnable(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void run()
    {
        if (activity.pinEditText.hasFocus()) {
            InputMethodManager inputmethodmanager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmethodmanager.showSoftInput(activity.pinEditText, 0);
        }
    }
}
