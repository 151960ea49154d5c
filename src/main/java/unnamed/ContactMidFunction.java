/*
 * Maps a Contact3 to its mid field, and returns null for a null contact.
 */
package unnamed;

final class ContactMidFunction implements Mapper<Contact3, String> {
    private ContactMidFunction() {
        super();
    }

    // Synthetic
    ContactMidFunction(byte b) {
        this();
    }

    @Override
    public final String apply(Contact3 contact2) {
        if(contact2 == null) return null;

        return contact2.mid;
    }
}
