/*
 * Supplies a new PaymentAvailableAuthStandardScheme on each getScheme call; the byte constructor
 * arguments are ignored.
 */
package unnamed;

final class PaymentAvailableAuthStandardSchemeFactory implements SchemeFactory {

    private PaymentAvailableAuthStandardSchemeFactory() {
    }

    // package-visible entry to the private constructor
    PaymentAvailableAuthStandardSchemeFactory(byte ignored) {
      this();
    }

    @Override
    public final IScheme getScheme() {
      return new PaymentAvailableAuthStandardScheme((byte) 0);
    }
}
