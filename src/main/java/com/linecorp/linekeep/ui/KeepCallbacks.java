package com.linecorp.linekeep.ui;

import android.content.Intent;

/**
 * What the pages and menus of the Keep detail screen ask of it: acting on a menu choice, and
 * closing.
 */
public interface KeepCallbacks
{
    void onMenuResult(int requestCode, int resultCode, Intent data);

    void onCloseRequested();
}
