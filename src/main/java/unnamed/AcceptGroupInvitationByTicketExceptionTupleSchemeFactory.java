/*
 * Supplies a new tuple scheme for ServiceException on each call.
 */
package unnamed;

final class AcceptGroupInvitationByTicketExceptionTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new AcceptGroupInvitationByTicketExceptionTupleScheme();
    }
}
