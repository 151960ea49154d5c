/*
 * Shows the album action menu anchored at the more icon and marks the more button selected with
 * the alternate icon. With no menu built yet, the click does nothing.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.view.View;

final class MoreButtonClickListener
    implements View.OnClickListener
{
    MoreButtonClickListener(AlbumDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        if (activity.menu != null)
        {
            activity.menu.showAt(activity.moreIconView);
            // The icon is switched only on the first selection. ActionCancelListener and
            // AlbumActionListener switch it back.
            if (!activity.moreButton.isSelected())
            {
                activity.moreButton.setSelected(true);
                activity.moreIconView.setMoreIcon(2130838879);
            }
        }
    }

    final AlbumDetailActivity activity;
}
