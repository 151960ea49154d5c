/*
 * Click handler for the placeholder balloon shown after a sticker fails to load; it opens a
 * one-item dialog that offers to download stickers.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.AlertDialogBuilder;

final class StickerMenuClickListener implements View.OnClickListener
{
    final StickerMessageViewHolder owner;

    StickerMenuClickListener(StickerMessageViewHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        Context context = v.getContext();
        // The single item sits at index 0, which StickerMenuDialogListener checks.
        new AlertDialogBuilder(context).setItems( new CharSequence[] { context.getString(R.string.chathistory_menu_download_stickers) }, new StickerMenuDialogListener(this) ).show();
    }
}
