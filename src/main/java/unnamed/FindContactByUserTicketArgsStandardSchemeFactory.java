/*
 * Supplies the standard scheme for the argument struct and builds a new scheme on each call. The
 * marker argument is ignored.
 */
package unnamed;

final class FindContactByUserTicketArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new FindContactByUserTicketArgsStandardScheme((byte) 0);
    }

    private FindContactByUserTicketArgsStandardSchemeFactory() {
    }

    FindContactByUserTicketArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
