/*
 * Returns a new RequestEmailConfirmationResultStandardScheme on every getScheme call; the byte
 * constructor ignores its argument.
 */
package unnamed;

final class RequestEmailConfirmationResultStandardSchemeFactory implements SchemeFactory {

  private RequestEmailConfirmationResultStandardSchemeFactory() {
  }

  @Override
  public final IScheme getScheme() {
    return new RequestEmailConfirmationResultStandardScheme((byte) 0);
  }

  RequestEmailConfirmationResultStandardSchemeFactory(byte minorVersion) {
    this();
  }
}
