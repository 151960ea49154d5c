/*
 * Flips the my-list screen between EDIT and VIEW, then makes the list rebind its rows and reloads
 * data for the new mode.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

final class ModeToggleClickListener implements android.view.View.OnClickListener {
    final ShopThemeMyListActivity activity;
    
    ModeToggleClickListener(ShopThemeMyListActivity shopthememylistactivity) {
        activity = shopthememylistactivity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than EDIT, VIEW included, switches to EDIT.
        switch(activity.mode) {
            case EDIT:
                activity.mode = MyListMode.VIEW;
                break;
            default:
                activity.mode = MyListMode.EDIT;
                break;
        }
        // Setting the adapter again makes the ListView rebuild its rows, so bindView runs again
        // with the new mode.
        activity.listView.setAdapter(activity.adapter);
        activity.refresh();
        // The single-argument loadData runs the theme-state check, not a cursor query.
        activity.loader.loadData(activity);
    }
}
