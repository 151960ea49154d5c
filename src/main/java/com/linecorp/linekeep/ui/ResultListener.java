package com.linecorp.linekeep.ui;

import android.content.Intent;

/**
 * Told which item of a Keep dialog was chosen: the dialog's request code, the item's menu id and
 * data for the action.
 */
public interface ResultListener
{
    void onResult(int requestCode, int menuId, Intent data);
}
