/*
 * Dialog button handler that calls sendAuthEmail(true) on the activity; SuggestAuthHandler
 * attaches it to the confirm dialog it shows for what 1.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

final class SuggestAuthRetryListener implements DialogInterface.OnClickListener
{

    final SuggestAuthHandler callback;
    final SuggestAuthEmailActivity activity;

    SuggestAuthRetryListener(SuggestAuthHandler callback, SuggestAuthEmailActivity activity)
    {
    	this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.sendAuthEmail(true);
    }
}
