/*
 * Supplies a new standard scheme for ServiceException on each call.
 */
package unnamed;

final class AcceptGroupInvitationByTicketExceptionStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new AcceptGroupInvitationByTicketExceptionStandardScheme();
    }
}
