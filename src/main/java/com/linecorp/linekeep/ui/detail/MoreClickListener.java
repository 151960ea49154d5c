package com.linecorp.linekeep.ui.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.StringIds;

/**
 * The more button of the detail screen: a menu of the tag editor and the details of the shown
 * content. The choice goes back to the activity as menu request 0 with result 6 (tags) or 7
 * (details).
 */
final class MoreClickListener implements View.OnClickListener
{
    static final int MENU_REQUEST = 0;
    static final int RESULT_TAG = 6;
    static final int RESULT_DETAILS = 7;

    final KeepDetailActivity activity;

    MoreClickListener(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        CharSequence[] items = new CharSequence[] {
                activity.getString(R.string.keep_tag),
                activity.getString(StringIds.access_detail)
        };
        new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                activity.onMenuResult(MENU_REQUEST, which == 0 ? RESULT_TAG : RESULT_DETAILS, null);
            }
        }).show();
    }
}
