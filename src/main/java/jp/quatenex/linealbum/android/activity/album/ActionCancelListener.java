/*
 * Restores the album detail screen when its action menu is cancelled: the menu is reset, and a
 * selected more button is deselected and its icon set back.
 */
package jp.quatenex.linealbum.android.activity.album;

import unnamed.ActionCancelCallback;

final class ActionCancelListener
    implements ActionCancelCallback
{
    ActionCancelListener(AlbumDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onCancel()
    {
        activity.resetMenu();
        if (activity.moreButton.isSelected())
        {
            activity.moreButton.setSelected(false);
            activity.moreIconView.setMoreIcon(2130838849);
        }
    }

    final AlbumDetailActivity activity;
}
