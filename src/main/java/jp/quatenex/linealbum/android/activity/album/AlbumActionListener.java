/*
 * Dispatches choices from the album action menu to the detail activity. Every choice first
 * deselects the more button and resets its icon. TAKEN and ADDED change the photo ordering and
 * reload the photos. SAVE_PHOTO and UPDATE_NAME open other screens for a result, and DELETE_ALBUM
 * asks for confirmation.
 */
package jp.quatenex.linealbum.android.activity.album;

import android.content.Intent;

import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.linealbum.android.activity.gallery.AlbumSavePhotoActivity;
import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.access.line.model.LineGroupType;

import unnamed.AlbumMenuType;
import unnamed.OnMenuItemSelectedListener;

final class AlbumActionListener
    implements OnMenuItemSelectedListener
{
    AlbumActionListener(AlbumDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onItemSelected(AlbumMenuType type)
    {
        // The more button is deselected before the switch, so the menu's open look is cleared even
        // for choices that then open nothing.
        activity.moreButton.setSelected(false);
        activity.moreIconView.setMoreIcon(2130838849);
        switch (type)
        {
        case TAKEN:
        case ADDED:
            // The chosen type is kept on the activity so later reloads, such as the refresh
            // callback's loadPhotos call, use the same ordering.
            activity.menuType = type;
            activity.resetMenu();
            activity.loadPhotos(type, false, activity.isUploading());
            return;

        case SAVE_PHOTO:
            // Saving needs storage read permission, ownership and a loaded album item. If any is
            // missing, the case breaks out and no screen opens.
            if (PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") && activity.isOwner() && activity.albumItem != null)
            {
                AlbumDetailActivity detailActivity = activity;
                String groupId = activity.groupId;
                String homeId = activity.homeId;
                long albumId = activity.albumId;
                int albumType = activity.albumType;
                GroupType groupType = activity.groupType;
                String albumTitle = activity.albumTitle;
                AlbumDetailActivity.class.getSimpleName();
                Intent intent = AlbumSavePhotoActivity.createIntent(detailActivity, groupId, homeId, albumId, albumType, LineGroupType.fromGroupType(groupType), albumTitle, activity.albumItem);
                // The save screen is started for a result under request code 1048.
                activity.startActivityForResult(intent, 1048);
                return;
            }
            break;

        case DELETE_ALBUM:
            activity.confirmDelete();
            return;

        case UPDATE_NAME:
            // The menu is reset before the owner check, so it closes even when a non-owner picks
            // rename.
            activity.resetMenu();
            if (activity.isOwner())
            {
                AlbumDetailActivity detailActivity = activity;
                String albumTitle = activity.albumTitle;
                // Renaming opens ChangeAlbumTitleActivity with the current title, under request
                // code 1041.
                detailActivity.startActivityForResult(ChangeAlbumTitleActivity.createIntent(detailActivity, detailActivity.homeId, detailActivity.albumId, albumTitle), 1041);
                return;
            }
            break;
        }
    }

    final AlbumDetailActivity activity;
}
