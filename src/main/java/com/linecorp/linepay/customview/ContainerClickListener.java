/*
 * Moves focus to an InputButton row's primary input field when the row is tapped, puts the cursor
 * at the end of its text and asks the soft keyboard to show.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A tap anywhere on an input row puts the cursor into its input field and opens the keyboard.
 */
final class ContainerClickListener implements View.OnClickListener
{
    final InputButton button;

    ContainerClickListener(InputButton button)
    {
        this.button = button;
    }

    @Override
    public final void onClick(View view)
    {
        EditText input = button.getPrimaryInput();
        // A field that is absent, hidden or disabled is left alone, so a tap on such a row opens
        // no keyboard.
        if (input == null || input.getVisibility() != View.VISIBLE || !input.isEnabled()) {
            return;
        }
        input.requestFocus();
        // The cursor goes after the existing text, so after "120" the next typed digit is
        // appended.
        input.setSelection(input.getText().length());
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then focus still moves but no keyboard is
        // requested.
        if (keyboard != null) {
            keyboard.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
