/*
 * Supplies a new RejectGroupInvitationResultTupleScheme on each call and is registered under the
 * TupleScheme key.
 */
package unnamed;

final class RejectGroupInvitationResultTupleSchemeFactory
        implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new RejectGroupInvitationResultTupleScheme();
    }
}
