/*
 * Supplies a new PaymentAuthenticationInfoTupleScheme on each getScheme call; the byte arguments
 * to both constructors are ignored.
 */
package unnamed;

final class PaymentAuthenticationInfoTupleSchemeFactory implements SchemeFactory {

    private PaymentAuthenticationInfoTupleSchemeFactory() {
    }

    // package-visible entry to the private constructor
    PaymentAuthenticationInfoTupleSchemeFactory(byte ignored) {
      this();
    }

    @Override
    public final IScheme getScheme() {
      return new PaymentAuthenticationInfoTupleScheme((byte) 0);
    }
}
