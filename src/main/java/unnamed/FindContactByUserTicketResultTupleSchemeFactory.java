/*
 * Supplies the tuple scheme for the result struct and creates a new scheme on each call. The
 * marker argument is ignored.
 */
package unnamed;

final class FindContactByUserTicketResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new FindContactByUserTicketResultTupleScheme((byte) 0);
    }

    private FindContactByUserTicketResultTupleSchemeFactory() {
    }

    FindContactByUserTicketResultTupleSchemeFactory(byte marker) {
        this();
    }
}
