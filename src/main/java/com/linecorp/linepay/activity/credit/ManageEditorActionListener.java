/*
 * Saves the card nickname when the keyboard's done action fires.
 */
package com.linecorp.linepay.activity.credit;

import android.view.KeyEvent;
import android.widget.TextView;

final class ManageEditorActionListener
        implements android.widget.TextView.OnEditorActionListener
{

    final ManageCreditCardActivity activity;

    ManageEditorActionListener(ManageCreditCardActivity managecreditcardactivity)
    {
        activity = managecreditcardactivity;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyEvent)
    {
        // 6 is EditorInfo.IME_ACTION_DONE; other actions return false so the default handling
        // runs.
        if (i == 6)
        {
            activity.saveNickname();
            return true;
        } else
        {
            return false;
        }
    }
}
