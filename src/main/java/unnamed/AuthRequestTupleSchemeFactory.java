/*
 * Returns a new AuthRequestTupleScheme per newScheme call; the byte constructor merely forwards to
 * the private constructor.
 */
package unnamed;

final class AuthRequestTupleSchemeFactory implements SchemeFactory {
  private AuthRequestTupleSchemeFactory() {
  }

  AuthRequestTupleSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme newScheme() {
    return new AuthRequestTupleScheme((byte) 0);
  }
}
