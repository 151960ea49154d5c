/*
 * Describes how to read a row's content from an item of type T. Each accessor takes the item and
 * returns one value, such as the display name, thumbnail URL, badge code, status, or the blocked
 * and favorite flags. Only isSelected and getRowType take no item.
 */
package jp.quatenex.line.androig.customview.friend;

import jp.quatenex.line.androig.music.ProfileMusic;

import unnamed.AccountType;
import unnamed.ContactIdType;

public abstract interface FriendRowDataSource<T>
{
    public abstract boolean isSelected();

    public abstract boolean isSelectable(T paramT);

    public abstract RowType getRowType();

    public abstract String getSubtitle(T paramT);

    public abstract String getLabel(T paramT);

    public abstract String getDisplayName(T paramT);

    public abstract String getThumbnailUrl(T paramT);

    public abstract AccountType getAccountType(T paramT);

    public abstract boolean isVerified(T paramT);

    public abstract ProfileMusic getProfileMusic(T paramT);

    public abstract int getBadgeType(T paramT);

    public abstract ContactIdType getStatus(T paramT);

    public abstract boolean isBlocked(T paramT);

    public abstract boolean isFavorite(T paramT);

    public abstract String getStatusMessage(T paramT);

    public abstract String getName(T paramT);
}
