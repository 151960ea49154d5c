package unnamed;

/**
 * A user found by shaking at the same time: the contact, and the official-account detail when the
 * user is one.
 */
public final class ShakeMatch {
    public final Contact3 contact;
    public final BuddyDetail info;

    public ShakeMatch(Contact3 contact, BuddyDetail info) {
        this.contact = contact;
        this.info = info;
    }
}
