/*
 * Supplies the tuple scheme for PaidCallUserRate, creating a new PaidCallUserRateTupleScheme on
 * every getScheme call.
 */
package unnamed;

final class PaidCallUserRateTupleSchemeFactory implements SchemeFactory {
    private PaidCallUserRateTupleSchemeFactory() {
    }

    PaidCallUserRateTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new PaidCallUserRateTupleScheme((byte) 0);
    }
}
