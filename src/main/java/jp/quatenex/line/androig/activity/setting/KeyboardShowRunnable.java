/*
 * Focuses the status message field, puts the cursor after its last character, and asks the input
 * method service for the soft keyboard.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the keyboard on the status message field once the screen has settled.
 */
final class KeyboardShowRunnable implements Runnable
{
    final SettingsProfileStatusMessageActivity activity;

    KeyboardShowRunnable(SettingsProfileStatusMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Stops early when the activity is closing or the field is not yet set.
        if (activity.isFinishing() || activity.statusInput == null) {
            return;
        }
        activity.statusInput.requestFocus();
        // Setting the selection to length() puts the cursor at the end, so typing adds to the
        // message.
        activity.statusInput.setSelection(activity.statusInput.length());
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(activity.statusInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
