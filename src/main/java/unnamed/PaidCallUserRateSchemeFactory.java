/*
 * Supplies the standard scheme for PaidCallUserRate, creating a new PaidCallUserRateStandardScheme
 * on every getScheme call.
 */
package unnamed;

final class PaidCallUserRateSchemeFactory implements SchemeFactory {
    private PaidCallUserRateSchemeFactory() {
    }

    PaidCallUserRateSchemeFactory(byte b) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new PaidCallUserRateStandardScheme((byte) 0);
    }
}
