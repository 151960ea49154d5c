package com.linecorp.linekeep.ui;

import android.content.Intent;

/**
 * Told which button of a Keep dialog was pressed: the dialog's type, the button and data for the
 * action.
 */
public interface DialogResultListener extends ResultListener
{
    void onDialogResult(int dialogType, int which, Intent data);

    /** The Keep dialogs report through ResultListener; their request code is the dialog type. */
    @Override
    default void onResult(int requestCode, int menuId, Intent data)
    {
        onDialogResult(requestCode, menuId, data);
    }
}
