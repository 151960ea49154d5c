package unnamed;

import java.util.List;

/**
 * The partner shown on a call history detail screen: a user (mid and contact), a group call, or a
 * phone number with its address book entry, and the calls with it.
 */
public final class CallTarget {
    public final String mid;
    public final String userName;
    public final String countryCode;
    public final String phoneNumber;
    public final String spotCategory;
    /** VoipType code. */
    public final String voipType;
    /** The app contact, or null. */
    public final Contact2 contact;
    /** The address book entry, or null. */
    public final ContactEntry localContact;
    /** The calls with the partner, latest first, or null. */
    public final List<CallRecord> histories;

    public CallTarget(String mid, String userName, String countryCode, String phoneNumber, String spotCategory, String voipType,
            Contact2 contact, ContactEntry localContact, List<CallRecord> histories) {
        this.mid = mid;
        this.userName = userName;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.spotCategory = spotCategory;
        this.voipType = voipType;
        this.contact = contact;
        this.localContact = localContact;
        this.histories = histories;
    }

    private static boolean present(String s) {
        return s != null && s.length() > 0;
    }

    /** The contact's name, else the address book name, else the stored name, else the number. */
    public final String getDisplayName() {
        if (this.contact != null && present(this.contact.getDisplayName())) {
            return this.contact.getDisplayName();
        }
        if (this.localContact != null && present(this.localContact.getName())) {
            return this.localContact.getName();
        }
        if (present(this.userName)) {
            return this.userName;
        }
        return this.phoneNumber != null ? this.phoneNumber : "";
    }

    public final boolean isGroupCall() {
        return VoipType.fromCode(this.voipType) == VoipType.GROUPCALL;
    }

    public final boolean hasContact() {
        return this.contact != null;
    }

    public final boolean isContact() {
        return hasContact();
    }

    public final boolean hasLocalContact() {
        return this.localContact != null;
    }

    /** An address book entry with at least one phone number. */
    public final boolean isPhoneContact() {
        return this.localContact != null && !this.localContact.getPhoneNumbers().isEmpty();
    }

    /** The contact when it is a registered, active user; null otherwise. */
    public final Contact2 getRegisteredContact() {
        return this.contact != null && this.contact.isActive() ? this.contact : null;
    }

    /** The spot's picture for a call to a spot, null for people. */
    public final ContactDefaultIcon getDefaultIcon() {
        return present(this.spotCategory) ? ContactDefaultIcon.fromCategory(this.spotCategory) : null;
    }
}
