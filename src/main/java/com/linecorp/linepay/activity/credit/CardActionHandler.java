/*
 * Routes card-list gestures on the manage-cards screen into actions on ManageCreditCardActivity.
 * Checking a card makes it the primary card through an async flag update. A plain click returns
 * the tapped position to the caller unless the screen is in view mode. A long click asks to
 * confirm deletion, and a touch-up defers nickname editing onto the activity's UI handler.
 */
package com.linecorp.linepay.activity.credit;

import android.content.Intent;

import unnamed.AccountInfo;
import unnamed.AsyncServiceApi;
import unnamed.CardManager;
import unnamed.DialogUtils;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;

final class CardActionHandler
        implements CardActionListener
{

    /**
     * DeleteConfirmListener and DeferredPositionTask read this field to act on the same activity.
     */
    final ManageCreditCardActivity activity;

    CardActionHandler(ManageCreditCardActivity managecreditcardactivity)
    {
        activity = managecreditcardactivity;
    }

    @Override
    public final void onCardCheckedChange(int position, boolean isSelected)
    {
        // Unchecking does nothing; only a newly checked card triggers a server update.
        if (isSelected)
        {
            ManageCreditCardActivity creditCardActivity = activity;
            // The previous default card is captured before the update so PrimaryCardCallback
            // receives both the old and the new card.
            AccountInfo oldSelectedCard = CardManager.getInstance().getDefaultCard();
            AccountInfo selectedCard = CardManager.getInstance().getCard(position);
            // A blocking progress dialog stays up while the flag update runs.
            creditCardActivity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.updateFlag(selectedCard.id, selectedCard.key, true, new PrimaryCardCallback(creditCardActivity, creditCardActivity.uiHandler, oldSelectedCard, selectedCard));
        }
    }

    @Override
    public final void onCardClick(int position)
    {
        if (!activity.viewMode)
        {
            // The caller reads the chosen index from the extra "extra_key_position".
            Intent intent = activity.getIntent().putExtra("extra_key_position", position);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public final void onCardLongClick(int position)
    {
        DialogUtils.showConfirmDialog(activity, activity.getResources().getString(0x7f070bec), new DeleteConfirmListener(this, position));
    }

    @Override
    public final void onCardTouchUp(int position)
    {
        // Posted to the UI handler so the edit starts in a later message rather than inside the
        // touch callback.
        activity.uiHandler.post(new DeferredPositionTask(this, position));
    }

    @Override
    public final void openCardRegistration(String s, String s1, String s2, boolean flag)
    {
        Intent intent = IntentFactory.createEditCreditCardIntent(activity, s, s1, s2, flag);
        activity.startActivityForResult(intent, 309);
    }
}
