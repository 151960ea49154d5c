package com.linecorp.linekeep.ui;

import android.content.Intent;

/**
 * Told which button of a Keep dialog was pressed: the dialog's type, the button and data for the
 * action.
 */
public interface DialogResultListener
{
    void onDialogResult(int dialogType, int which, Intent data);
}
