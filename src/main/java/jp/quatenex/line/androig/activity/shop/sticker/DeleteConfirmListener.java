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
        // The button is disabled and the spinner shown before the request is sent.
        parent.activity.downloadButton.setClickable(false);
        parent.activity.progressBar.setVisibility(View.VISIBLE);
        parent.activity.downloadLabel.setVisibility(View.INVISIBLE);
        parent.activity.downloader.sendGift(parent.activity.sticker, parent.activity.giftTargets,
                parent.activity.buildRequest(1), parent.activity.source);
    }
}
