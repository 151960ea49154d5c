package com.linecorp.linekeep.ui.main;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * A menu item drawn as a custom action view: a click on the view runs the item's action as a
 * normal menu click would.
 */
final class ActionViewClickListener implements View.OnClickListener
{
    final KeepMainActivity activity;
    final Menu menu;
    final MenuItem item;

    ActionViewClickListener(KeepMainActivity activity, Menu menu, MenuItem item)
    {
        this.activity = activity;
        this.menu = menu;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        menu.performIdentifierAction(item.getItemId(), 0);
    }
}
