package com.linecorp.linekeep.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Base of the Keep dialogs: a dialog without title bar that closes on an outside touch.
 */
public class KeepCommonDialogFragment extends DialogFragment
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
    }
}
