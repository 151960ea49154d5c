package unnamed;

/**
 * Maps a Contact3 to its mid. A null contact maps to null.
 */
final class ContactMidFunction implements Mapper {
    private ContactMidFunction() {
        super();
    }

    // Synthetic
    ContactMidFunction(byte b) {
        this();
    }

    @Override
    public final Object apply(Object contact) {
        Contact3 contact2 = (Contact3) contact;
        if(contact2 == null) return null;

        return contact2.mid;
    }
}
