/*
 * Base three-entry menu dialog for a chat room, titled with the room's notes text. The constructor
 * builds the alert and hands taps to ContactActionClickListener, which calls the abstract hooks
 * that subclasses implement.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.content.res.Resources;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.ChatRoom;

public abstract class ContactActionDialog
{
    private final AlertDialog2 dialog;

    protected ContactActionDialog(Context context, ChatRoom room)
    {
        Resources resources = context.getResources();
        AlertDialogBuilder builder = new AlertDialogBuilder(context).setTitle(room.getNotes());
        // The array order fixes positions 0, 1 and 2 that the click listener switches on, so
        // reordering the entries here changes which hook each one runs.
        CharSequence[] items = new String[3];
        items[0] = resources.getString(2131166823);
        items[1] = resources.getString(2131167109);
        items[2] = resources.getString(2131166821);
        this.dialog = builder.setItems(items, new ContactActionClickListener(this, context, room)).create();
        this.dialog.setCanceledOnTouchOutside(true);
    }

    public final void dismiss()
    {
        // Only a showing dialog is dismissed, so calling this repeatedly is harmless.
        if (this.dialog != null) {
            try {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog may no longer be attached to a window
            }
        }
    }

    protected abstract void onFirstOption();

    protected abstract void onSecondOption();

    protected abstract void onThirdOption();

    public final void show()
    {
        this.dialog.show();
    }
}
