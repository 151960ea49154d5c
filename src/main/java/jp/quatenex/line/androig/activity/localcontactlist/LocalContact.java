package jp.quatenex.line.androig.activity.localcontactlist;

/**
 * A person from the device's address book who can be invited: name and a phone number or an
 * e-mail address.
 */
public final class LocalContact
{
    /** The address book's lookup key of the person. */
    public final String contactKey;
    public final String name;
    /** The phone number or e-mail address the invitation goes to. */
    public final String address;
    public final boolean isEmail;

    public LocalContact(String contactKey, String name, String address, boolean isEmail)
    {
        this.contactKey = contactKey;
        this.name = name;
        this.address = address;
        this.isEmail = isEmail;
    }
}
