package unnamed;

import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The photo of a contact in the device's address book, by its contact id. preview asks for the
 * small thumbnail the address book keeps; otherwise the full-size display photo.
 */
public final class LocalContactImageRequest extends BaseImageLoader {

    private final String contactId;
    private final boolean preview;

    public LocalContactImageRequest(String contactId, boolean preview) {
        this.contactId = contactId;
        this.preview = preview;
    }

    public String getContactId() {
        return contactId;
    }

    /** A content URI, e.g. "content://com.android.contacts/contacts/12/photo". */
    @Override
    public String getImageUrl() {
        if (contactId == null || contactId.length() == 0) {
            return null;
        }
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
        String photo = preview ? ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
                : ContactsContract.Contacts.Photo.DISPLAY_PHOTO;
        return Uri.withAppendedPath(contact, photo).toString();
    }
}
