/*
 * Returns a new RequestResendMessageArgsStandardScheme on every getScheme call; the byte
 * constructor ignores its argument.
 */
package unnamed;

final class RequestResendMessageArgsStandardSchemeFactory implements SchemeFactory {

  private RequestResendMessageArgsStandardSchemeFactory() {
  }

  @Override
  public final IScheme getScheme() {
    return new RequestResendMessageArgsStandardScheme((byte) 0);
  }

  RequestResendMessageArgsStandardSchemeFactory(byte minorVersion) {
    this();
  }
}
