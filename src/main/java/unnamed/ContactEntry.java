package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the device's address book: its contact id, name and phone numbers (number and
 * label), and the status of the app contact it stands for, if any.
 */
public class ContactEntry {
    private final String contactId;
    private final String name;
    private List<Pair<String, String>> phoneNumbers = new ArrayList<Pair<String, String>>();
    private BlockStatus status;

    public ContactEntry(String contactId, String name) {
        this.contactId = contactId;
        this.name = name;
    }

    public final String getContactId() {
        return this.contactId;
    }

    /** The address book id again, under the name the call history uses for it. */
    public final String getMid() {
        return this.contactId;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Pair<String, String>> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final void setPhoneNumbers(List<Pair<String, String>> phoneNumbers) {
        this.phoneNumbers = phoneNumbers != null ? phoneNumbers : new ArrayList<Pair<String, String>>();
    }

    public final void setPhones(List<Pair<String, String>> phoneNumbers) {
        setPhoneNumbers(phoneNumbers);
    }

    /** Null when the entry is not linked to an app contact. */
    public final BlockStatus getStatus() {
        return this.status;
    }

    public final void setStatus(BlockStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ContactEntry[" + this.contactId + ", " + this.name + "]";
    }
}
