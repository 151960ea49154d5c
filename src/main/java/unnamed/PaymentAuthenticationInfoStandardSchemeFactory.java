/*
 * Supplies a new PaymentAuthenticationInfoStandardScheme on each getScheme call; the byte
 * arguments to both constructors are ignored.
 */
package unnamed;

final class PaymentAuthenticationInfoStandardSchemeFactory implements SchemeFactory {

    private PaymentAuthenticationInfoStandardSchemeFactory() {
    }

    // package-visible entry to the private constructor
    PaymentAuthenticationInfoStandardSchemeFactory(byte ignored) {
      this();
    }

    @Override
    public final IScheme getScheme() {
      return new PaymentAuthenticationInfoStandardScheme((byte) 0);
    }
}
