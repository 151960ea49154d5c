/*
 * Supplies a new RequestEmailConfirmationArgsTupleScheme on every getScheme call; the byte
 * constructor ignores its argument.
 */
package unnamed;

final class ConfirmationSchemeFactory implements SchemeFactory {

  private ConfirmationSchemeFactory() {
  }

  @Override
  public final IScheme getScheme() {
    return new RequestEmailConfirmationArgsTupleScheme((byte) 0);
  }

  ConfirmationSchemeFactory(byte minorVersion) {
    this();
  }
}
