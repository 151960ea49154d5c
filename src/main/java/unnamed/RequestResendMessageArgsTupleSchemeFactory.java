/*
 * Returns a new RequestResendMessageArgsTupleScheme on every getScheme call; the byte constructor
 * ignores its argument.
 */
package unnamed;

final class RequestResendMessageArgsTupleSchemeFactory implements SchemeFactory {

  private RequestResendMessageArgsTupleSchemeFactory() {
  }

  @Override
  public final IScheme getScheme() {
    return new RequestResendMessageArgsTupleScheme((byte) 0);
  }

  RequestResendMessageArgsTupleSchemeFactory(byte minorVersion) {
    this();
  }
}
