/*
 * Base class for a titled two-item list dialog. Items 0 and 1 call onFirstItemClicked and
 * onSecondItemClicked through SelectionDialogClickListener, so a subclass only supplies those two
 * actions.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.res.Resources;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialog2;

abstract class SelectionDialog
{
    private final AlertDialog2 dialog;

    protected SelectionDialog(Context context, String s)
    {
        Resources resources = context.getResources();
        dialog = new AlertDialogBuilder(context).setTitle(s).setItems(new CharSequence[] {
            resources.getString(2131169309), resources.getString(2131166522)
        }, new SelectionDialogClickListener(this)).create();
        // A touch outside closes the dialog without calling either action.
        dialog.setCanceledOnTouchOutside(true);
    }

    protected abstract void onFirstItemClicked();

    protected abstract void onSecondItemClicked();

    public final void show()
    {
        dialog.show();
    }

    public final void dismiss()
    {
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
    }
}
