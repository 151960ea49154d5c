/*
 * Produces a new KeyValueRequestTupleScheme per newScheme call; the byte constructor just forwards
 * to the private one.
 */
package unnamed;

final class KeyValueRequestTupleSchemeFactory implements SchemeFactory {
  private KeyValueRequestTupleSchemeFactory() {
  }

  KeyValueRequestTupleSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme newScheme() {
    return new KeyValueRequestTupleScheme((byte) 0);
  }
}
