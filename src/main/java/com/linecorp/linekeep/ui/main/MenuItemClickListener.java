package com.linecorp.linekeep.ui.main;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {
    final KeepMainActivity activity;
    final Menu menu;
    final MenuItem item;

    /**
     * @param activity parent activity
     * @param menu menu that performs the action
     * @param item item whose action is performed
     */
    MenuItemClickListener(KeepMainActivity activity, Menu menu, MenuItem item) {
        this.activity = activity;
        this.menu = menu;
        this.item = item;
    }

    /**
     * Forwards a view click to the menu as though the item itself were chosen. The flags value 0
     * requests no extra options.
     */
    @Override
    public final void onClick(View v) {
        menu.performIdentifierAction(item.getItemId(), 0);
    }
}
