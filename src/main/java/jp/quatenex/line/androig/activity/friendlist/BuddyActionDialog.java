/*
 * Base menu dialog for one contact. The constructor builds the entry list and the alert, and
 * subclasses supply what each entry does through four abstract hooks that BuddyActionClickListener
 * calls. Callers create a subclass, call show, and later call dismiss.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;

import java.util.ArrayList;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.Contact2;

public abstract class BuddyActionDialog
{
    private final AlertDialog2 dialog;

    protected BuddyActionDialog(Context context, Contact2 buddy)
    {
        boolean isBuddy = buddy.isBuddy();
        ArrayList<String> items = new ArrayList<>();
        items.add(context.getString(2131169265));
        // The second entry is added only for non-buddies. The listener gets the same isBuddy flag
        // so that its position mapping matches this list.
        if (!isBuddy) {
            items.add(context.getString(2131169412));
        }
        items.add(context.getString(2131165676));
        items.add(context.getString(2131166888));
        this.dialog = new AlertDialogBuilder(context).setTitle(buddy.getDisplayName()).setItems(((CharSequence[]) items.toArray(new String[items.size()])), new BuddyActionClickListener(this, isBuddy, context, buddy)).create();
        this.dialog.setCanceledOnTouchOutside(true);
    }

    protected abstract void confirmBlock();

    protected abstract void confirmHide();

    public final void dismiss()
    {
        if (this.dialog != null) {
            try {
                // Checking isShowing first makes repeated dismiss calls harmless.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog may no longer be attached to a window
            }
        }
    }

    protected abstract void openChat();

    protected abstract void openProfile();

    public final void show()
    {
        this.dialog.show();
    }
}
