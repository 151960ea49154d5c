/*
 * Returns a new RequestEmailConfirmationResultTupleScheme on every getScheme call; the byte
 * constructor ignores its argument.
 */
package unnamed;

final class RequestEmailConfirmationResultTupleSchemeFactory implements SchemeFactory {

  private RequestEmailConfirmationResultTupleSchemeFactory() {
  }

  @Override
  public final IScheme getScheme() {
    return new RequestEmailConfirmationResultTupleScheme((byte) 0);
  }

  RequestEmailConfirmationResultTupleSchemeFactory(byte minorVersion) {
    this();
  }
}
