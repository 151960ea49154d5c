/*
 * Supplies the friend-row view with data read from BuddyContact objects. Methods that read fields
 * cast the row to BuddyContact, so any other row type throws ClassCastException. Name, label,
 * status message, subtitle, thumbnail, badge and account type come from the contact. Display name,
 * profile music and status are always null, and every flag method returns false.
 */
package jp.quatenex.line.androig.activity.friendlist;

import jp.quatenex.line.androig.customview.friend.FriendRowDataProvider;
import jp.quatenex.line.androig.customview.friend.RowType;
import jp.quatenex.line.androig.music.ProfileMusic;

import unnamed.AccountType;
import unnamed.BuddyContact;
import unnamed.ContactIdType;

final class FriendRowDataSource
    implements FriendRowDataProvider
{
    FriendRowDataSource()
    {
    }

    @Override
    public final AccountType getAccountType(Object row)
    {
        return AccountType.fromCode(((BuddyContact) row).accountTypeCode);
    }

    @Override
    public final int getBadgeType(Object row)
    {
        return ((BuddyContact) row).badgeType;
    }

    @Override
    public final String getDisplayName(Object row)
    {
        return null;
    }

    @Override
    public final String getLabel(Object row)
    {
        return ((BuddyContact) row).label;
    }

    @Override
    public final String getName(Object row)
    {
        // The contact's mid serves as the row's name.
        return ((BuddyContact) row).mid;
    }

    @Override
    public final ProfileMusic getProfileMusic(Object row)
    {
        return null;
    }

    @Override
    public final RowType getRowType()
    {
        // Every row from this source is typed FRIEND, whatever account type its contact has.
        return RowType.FRIEND;
    }

    @Override
    public final ContactIdType getStatus(Object row)
    {
        return null;
    }

    @Override
    public final String getStatusMessage(Object row)
    {
        return ((BuddyContact) row).statusMessage;
    }

    @Override
    public final String getSubtitle(Object row)
    {
        return ((BuddyContact) row).subtitle;
    }

    @Override
    public final String getThumbnailUrl(Object row)
    {
        return ((BuddyContact) row).thumbnailUrl;
    }

    @Override
    public final boolean isBlocked(Object row)
    {
        // The blocked, favorite, selectable, selected and verified states are fixed to false for
        // every row.
        return false;
    }

    @Override
    public final boolean isFavorite(Object row)
    {
        return false;
    }

    @Override
    public final boolean isSelectable(Object row)
    {
        return false;
    }

    @Override
    public final boolean isSelected()
    {
        return false;
    }

    @Override
    public final boolean isVerified(Object row)
    {
        return false;
    }
}
