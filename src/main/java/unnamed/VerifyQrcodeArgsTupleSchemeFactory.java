/*
 * Hands out a new VerifyQrcodeArgsTupleScheme on each getScheme call, so callers never share a
 * scheme instance.
 */
package unnamed;

final class VerifyQrcodeArgsTupleSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new VerifyQrcodeArgsTupleScheme((byte) 0);
  }

  private VerifyQrcodeArgsTupleSchemeFactory() {}

  VerifyQrcodeArgsTupleSchemeFactory(byte marker) {
    this();
  }
}
