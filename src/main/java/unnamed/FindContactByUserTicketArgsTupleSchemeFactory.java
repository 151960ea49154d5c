/*
 * Supplies the tuple scheme for the argument struct and creates a new scheme on each call. The
 * marker argument is ignored.
 */
package unnamed;

final class FindContactByUserTicketArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new FindContactByUserTicketArgsTupleScheme((byte) 0);
    }

    private FindContactByUserTicketArgsTupleSchemeFactory() {
    }

    FindContactByUserTicketArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
