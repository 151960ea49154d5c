/*
 * Applies a primary-card change after the server accepts it. The old primary card is unflagged,
 * the new one is flagged and the card list is redrawn. If the nickname editor is open and its
 * primary checkbox is visible, the box is checked and disabled. On failure only the error is
 * shown.
 */
package com.linecorp.linepay.activity.credit;

import android.os.Handler;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AccountInfo;

final class PrimaryCardCallback extends AsyncTaskCallback
{
    final ManageCreditCardActivity activity;
    final AccountInfo previousPrimary;
    final AccountInfo newPrimary;

    PrimaryCardCallback(ManageCreditCardActivity activity1, Handler handler, AccountInfo account, AccountInfo account1)
    {
        super(handler);
        activity = activity1;
        previousPrimary = account;
        newPrimary = account1;
    }

    @Override
    public final void onComplete(boolean success, Object data, Throwable error)
    {
        activity.dismissBlockingDialog();
        if(success)
        {
            // Clearing before setting leaves the flag true even when both references are the same
            // account.
            previousPrimary.setPrimary(false);
            newPrimary.setPrimary(true);
            activity.cardAdapter.notifyDataSetChanged();
            if(activity.editingItem != null)
            {
                CreditCardItemView editItem = activity.editingItem;
                // A hidden checkbox is left as it is.
                if(editItem.primaryCheckBox.getVisibility() == 0)
                {
                    editItem.primaryCheckBox.setChecked(true);
                    editItem.primaryCheckBox.setEnabled(false);
                }
            }
        } else
        {
            activity.showError(error);
        }
    }
}
