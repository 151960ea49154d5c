/*
 * Click handler that opens CallContactsActivity with an explicit intent built from the stored
 * context, launched through the activity's startActivity.
 */
package jp.quatenex.line.androig.activity.callhistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.callhistory.contacts.CallContactsActivity;

final class OpenContactsClickListener implements View.OnClickListener
{
    final CallHistoryStandaloneActivity activity;
    final Context context;

    OpenContactsClickListener(CallHistoryStandaloneActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(this.context, CallContactsActivity.class);
        this.activity.startActivity(intent);
    }
}
