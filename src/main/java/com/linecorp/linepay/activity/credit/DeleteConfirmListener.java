/*
 * Handles confirmation of the delete dialog. It looks up the card at the stored position in the
 * shared CardManager. If the card is found, it shows a blocking progress dialog and asks the
 * server to remove that account. CardRefreshCallback then hides the dialog and updates the list.
 */
package com.linecorp.linepay.activity.credit;

import android.content.DialogInterface;

import unnamed.AccountInfo;
import unnamed.AsyncServiceApi;
import unnamed.CardManager;

import com.linecorp.linepay.DialogId;

final class DeleteConfirmListener
        implements android.content.DialogInterface.OnClickListener
{

    final CardActionHandler handler;
    final int position;

    DeleteConfirmListener(CardActionHandler cardactionhandler, int i)
    {
        super();
        handler = cardactionhandler;
        position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        ManageCreditCardActivity managecreditcardactivity = handler.activity;
        int j = position;
        // The card is looked up at confirm time, not when the dialog opened; a null result skips
        // the request without showing anything.
        AccountInfo card = CardManager.getInstance().getCard(j);
        if (card != null)
        {
            managecreditcardactivity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.removeAccount(card.id, new CardRefreshCallback(managecreditcardactivity, managecreditcardactivity.uiHandler));
        }
    }
}
