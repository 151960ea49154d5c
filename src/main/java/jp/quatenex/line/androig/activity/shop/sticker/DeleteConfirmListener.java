/*
 * Confirm-button handler for the dialog raised by DeleteStickerClickListener. It puts the purchase
 * button into its busy look and starts a purchase with extra data for the activity's present mid.
 * The activity's purchase callback receives the outcome.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;
import android.view.View;

final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final DeleteStickerClickListener parent;

    DeleteConfirmListener(DeleteStickerClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Blocks repeat taps and swaps the button label for the spinner. INVISIBLE keeps the
        // label's space, so the button does not change size.
        parent.activity.purchaseButton.setClickable(false);
        parent.activity.progressView.setVisibility(View.VISIBLE);
        parent.activity.purchaseButtonText.setVisibility(View.INVISIBLE);
        // Takes the same steps as DownloadStickerClickListener, but calls purchaseWithExtra with
        // the present mid and the value 1.
        parent.activity.purchaser.purchaseWithExtra(parent.activity.sticker, parent.activity.presentMid, 1, parent.activity.purchaseCallback);
    }
}
