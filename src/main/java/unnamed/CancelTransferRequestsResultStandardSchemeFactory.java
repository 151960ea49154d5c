/*
 * Supplies a new standard scheme on each call; the result class registers it under the standard
 * scheme class.
 */
package unnamed;

final class CancelTransferRequestsResultStandardSchemeFactory implements SchemeFactory {
    CancelTransferRequestsResultStandardSchemeFactory(byte b) {
        this();
    }

    private CancelTransferRequestsResultStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new CancelTransferRequestsResultStandardScheme((byte) 0);
    }
}
