/*
 * Hands out a new VerifyPhoneNumberResultTupleScheme on each getScheme call, so callers never
 * share a scheme instance.
 */
package unnamed;

final class VerifyPhoneNumberResultTupleSchemeFactory implements SchemeFactory {
  private VerifyPhoneNumberResultTupleSchemeFactory() {}

  VerifyPhoneNumberResultTupleSchemeFactory(byte marker) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new VerifyPhoneNumberResultTupleScheme((byte) 0);
  }
}
