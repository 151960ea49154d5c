/*
 * Dialog button handler that removes the row's task from the GiftManager cache and then resets the
 * row.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;

import unnamed.GiftManager;

final class TaskRemoveClickListener implements DialogInterface.OnClickListener {
    final ShopThemeMyListRowViewHolder holder;
    
    TaskRemoveClickListener(ShopThemeMyListRowViewHolder shopthememylistrowviewholder) {
        holder = shopthememylistrowviewholder;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // holder.task is read at click time, so the task removed is the one the row holds when the
        // button is pressed.
        GiftManager.getInstance().getCache().removeTask(holder.task);
        holder.reset();
    }
}
