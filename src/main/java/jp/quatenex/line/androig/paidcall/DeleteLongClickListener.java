/*
 * Handles a long press on the delete view by resetting the selected country.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;

import unnamed.ViewIds5;

final class DeleteLongClickListener implements View.OnLongClickListener {

    final PaidCallMainActivity activity;

    private DeleteLongClickListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    DeleteLongClickListener(final PaidCallMainActivity activity, byte ignored) {
        this(activity);
    }

    @Override
    public boolean onLongClick(View v) {
        boolean longClicked = false;
        int id = v.getId();
        // True is returned only for the delete view, so only that view consumes the long press;
        // other views are left unhandled.
        if (id == ViewIds5.delete_view) {
            activity.resetCountry();
            longClicked = true;
        }
        return longClicked;
    }
}
