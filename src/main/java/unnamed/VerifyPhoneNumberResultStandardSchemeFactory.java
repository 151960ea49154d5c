/*
 * Hands out a new VerifyPhoneNumberResultStandardScheme on each getScheme call, so callers never
 * share a scheme instance.
 */
package unnamed;

final class VerifyPhoneNumberResultStandardSchemeFactory implements SchemeFactory {
  private VerifyPhoneNumberResultStandardSchemeFactory() {}

  VerifyPhoneNumberResultStandardSchemeFactory(byte marker) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new VerifyPhoneNumberResultStandardScheme((byte) 0);
  }
}
