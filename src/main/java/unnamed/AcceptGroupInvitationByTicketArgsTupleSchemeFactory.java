/*
 * Supplies a new tuple scheme for AcceptGroupInvitationByTicketArgs on each call.
 */
package unnamed;

final class AcceptGroupInvitationByTicketArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new AcceptGroupInvitationByTicketArgsTupleScheme();
    }
}
