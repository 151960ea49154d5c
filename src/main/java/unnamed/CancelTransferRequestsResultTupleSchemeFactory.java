/*
 * Hands out a new tuple scheme on each call; the result class registers it under the tuple scheme
 * class key.
 */
package unnamed;

final class CancelTransferRequestsResultTupleSchemeFactory implements SchemeFactory {
    CancelTransferRequestsResultTupleSchemeFactory(byte b) {
        this();
    }

    private CancelTransferRequestsResultTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new CancelTransferRequestsResultTupleScheme((byte) 0);
    }
}
