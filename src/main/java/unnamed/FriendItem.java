package unnamed;

import android.text.TextUtils;

import jp.quatenex.line.androig.customview.friend.FriendBadgeType;

public final class FriendItem
extends ListItem<BuddyContact>
{
    public FriendItem(final BuddyContact buddyContact) {
        super(buddyContact);
    }

    public final String getDisplayName() {
        // The contact row carries one name, so both branches give displayName.
        if (TextUtils.isEmpty((CharSequence)((BuddyContact)this.data).displayName)) {
            return ((BuddyContact)this.data).displayName;
        }
        return ((BuddyContact)this.data).displayName;
    }

    public final String getId() {
        return ((BuddyContact)this.data).mid;
    }

    public final String getName() {
        return ((BuddyContact)this.data).displayName;
    }

    /** The contact's profile picture path, or null. */
    public final String getPictureId() {
        return ((BuddyContact)this.data).pictureUrl;
    }

    public final String getNote() {
        return ((BuddyContact)this.data).label;
    }

    public final FriendBadgeType getStatusIcon() {
        // The badge depends on both the account type decoded from accountCode and the status type.
        return FriendBadgeType.resolve(AccountType.fromCode(((BuddyContact)this.data).accountTypeCode), ((BuddyContact)this.data).badgeType);
    }

    public final String getStatusMessage() {
        return ((BuddyContact)this.data).statusMessage;
    }

    /**
     * The title is the account's name, in which the row highlights the searched words.
     */
    @Override
    public final String getTitle() {
        return ((BuddyContact)this.data).displayName;
    }
}
