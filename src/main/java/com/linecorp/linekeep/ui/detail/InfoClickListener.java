package com.linecorp.linekeep.ui.detail;

import android.view.View;

/**
 * The info button of the detail screen: shows the details (dates, size, sender...) of the shown
 * content.
 */
final class InfoClickListener implements View.OnClickListener
{
    final KeepDetailActivity activity;

    InfoClickListener(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        KeepDetailInfoDialogFragment.newInstance(activity.currentClientId)
                .show(activity.getSupportFragmentManager(), "keep_detail_info");
    }
}
