package com.linecorp.linekeep.ui.detail;

import android.view.View;

/**
 * The delete button of the detail screen: asks to confirm deleting the shown content.
 */
final class DeleteClickListener implements View.OnClickListener
{
    final KeepDetailActivity activity;

    DeleteClickListener(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        KeepDetailActivity.showConfirmDialog(activity, activity.currentClientId);
    }
}
