/*
 * Returns a new RequestResendMessageResultStandardScheme on every getScheme call; the byte
 * constructor ignores its argument.
 */
package unnamed;

final class RequestResendMessageResultStandardSchemeFactory implements SchemeFactory {

  private RequestResendMessageResultStandardSchemeFactory() {
  }

  @Override
  public final IScheme getScheme() {
    return new RequestResendMessageResultStandardScheme((byte) 0);
  }

  RequestResendMessageResultStandardSchemeFactory(byte minorVersion) {
    this();
  }
}
