package jp.quatenex.myhome.android.model;

import unnamed.Contact2;
import unnamed.ContactCache;

/**
 * What the viewer may do with a post's author: whether the author is a friend in the contact list
 * (allowed), blocked, an active account, and whether the viewer administers the post's home.
 */
public final class PostPermission {

    public boolean allowed;
    public boolean blocked;
    public boolean active;
    public boolean limited;
    public boolean restricted;
    public boolean admin;
    /** The viewer is a member of the home (joined its group / is a friend of its owner). */
    public boolean joined;

    /**
     * From the local contact of the user: a contact that is active and not blocked is allowed.
     * Null for a user without id.
     */
    public static PostPermission fromUser(User user) {
        if (user == null) {
            return null;
        }
        String mid = user.mid != null && user.mid.length() > 0 ? user.mid : user.getUserId();
        if (mid == null || mid.length() == 0) {
            return null;
        }
        PostPermission permission = new PostPermission();
        Contact2 contact = ContactCache.getInstance().getContact(mid);
        if (contact == null) {
            permission.active = false;
            permission.blocked = false;
            permission.allowed = false;
            permission.limited = true;
        } else {
            permission.active = contact.isActive();
            permission.blocked = contact.isBlocked();
            permission.allowed = permission.active && !permission.blocked;
            permission.limited = !permission.allowed;
        }
        permission.restricted = permission.blocked || !permission.active;
        return permission;
    }

    public static PostPermission from(User user) {
        return fromUser(user);
    }
}
