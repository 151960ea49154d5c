/*
 * Supplies the standard scheme for the result struct and builds a new scheme on each call. The
 * marker argument is ignored.
 */
package unnamed;

final class FindContactByUserTicketResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new FindContactByUserTicketResultStandardScheme((byte) 0);
    }

    private FindContactByUserTicketResultStandardSchemeFactory() {
    }

    FindContactByUserTicketResultStandardSchemeFactory(byte marker) {
        this();
    }
}
