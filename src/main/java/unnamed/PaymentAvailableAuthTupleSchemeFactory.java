/*
 * Supplies a new PaymentAvailableAuthTupleScheme on each getScheme call; the byte constructor
 * arguments are ignored.
 */
package unnamed;

final class PaymentAvailableAuthTupleSchemeFactory implements SchemeFactory {

    private PaymentAvailableAuthTupleSchemeFactory() {
    }

    // package-visible entry to the private constructor
    PaymentAvailableAuthTupleSchemeFactory(byte ignored) {
      this();
    }

    @Override
    public final IScheme getScheme() {
      return new PaymentAvailableAuthTupleScheme((byte) 0);
    }
}
