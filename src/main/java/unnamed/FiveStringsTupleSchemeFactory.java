/*
 * Hands out a new FiveStringsTupleScheme on each getScheme call, so callers never share a scheme
 * instance.
 */
package unnamed;

final class FiveStringsTupleSchemeFactory implements SchemeFactory {
  private FiveStringsTupleSchemeFactory() {}

  FiveStringsTupleSchemeFactory(byte marker) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new FiveStringsTupleScheme((byte) 0);
  }
}
