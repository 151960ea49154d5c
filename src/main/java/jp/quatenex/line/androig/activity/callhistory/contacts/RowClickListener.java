/*
 * Reports a tap on a row's right button as onItemOpen for the item that row currently shows,
 * reading the row's fields at click time; without a listener the tap does nothing.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.view.View;

final class RowClickListener
    implements View.OnClickListener
{

    RowClickListener(CallContactsListRowView callcontactslistrowview)
    {
        row = callcontactslistrowview;
    }

    @Override
    public final void onClick(View view)
    {
        if(row.listener != null)
            row.listener.onItemOpen(row.contact);
    }

    final CallContactsListRowView row;
}
