/*
 * Supplies a new standard scheme for AcceptGroupInvitationByTicketArgs on each call.
 */
package unnamed;

final class AcceptGroupInvitationByTicketArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new AcceptGroupInvitationByTicketArgsStandardScheme();
    }
}
