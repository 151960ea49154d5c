/*
 * Profile dialog callbacks for a recommended friend: on attach or on a text update, the dialog is
 * dismissed and the activity's list view refreshed.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class ProfileDialogRefreshCallback extends ProfileDialogCallbacks
{
    final RecommendedItemClickListener parent;

    ProfileDialogRefreshCallback(final RecommendedItemClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    protected final void onAttach(final ProfileDialog dialog)
    {
        // Dismissing also fires any dismiss listener set on the dialog, such as
        // ProfileDialogDismissListener, which sets shouldRefresh.
        dialog.dismiss();
        parent.activity.refreshListView();
    }

    @Override
    protected final void onTextUpdated(final ProfileDialog dialog, final String text)
    {
        dialog.dismiss();
        parent.activity.refreshListView();
    }
}
