/*
 * Routes a row tap in a SelectionDialog to its subclass: index 0 goes to onFirstItemClicked and
 * index 1 to onSecondItemClicked, while any other index is ignored.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

final class SelectionDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final SelectionDialog dialog;

    SelectionDialogClickListener(SelectionDialog selectiondialog)
    {
        dialog = selectiondialog;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        switch (i)
        {
        default:
            return;

        case 0:
            dialog.onFirstItemClicked();
            return;

        case 1:
            dialog.onSecondItemClicked();
            break;
        }
    }
}
