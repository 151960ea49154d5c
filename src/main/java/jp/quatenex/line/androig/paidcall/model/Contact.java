package jp.quatenex.line.androig.paidcall.model;

/**
 * A person or place that can be called: an address book entry (contactId and photoId of the
 * device contacts) or a spot. The number is kept as entered; countryCode and region may be empty
 * when the number carries no country. image is the picture path, or the spot category for spots.
 */
public class Contact {

    public long contactId;

    public long photoId;

    public String name;

    public String phoneNumber;

    public String countryCode;

    public String region;

    public String image;

    public String imageType = PhotoImageType.CONTACT.getTypeName();

    /** An address book contact, or a spot found by the spot search. */
    public ContactType type = ContactType.LOCAL_CONTACT;

    /** Mid of the user the call history entry was made with, if any. */
    public String historyUserMid;

    public String getImageType() {
        return imageType;
    }
}
