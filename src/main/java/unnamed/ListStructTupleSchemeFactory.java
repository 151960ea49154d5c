/*
 * Makes a new ListStructTupleScheme per getScheme call, so each caller works with its own
 * instance.
 */
package unnamed;

final class ListStructTupleSchemeFactory
    implements SchemeFactory {

  @Override
  public final IScheme getScheme() {
    return new ListStructTupleScheme((byte) 0);
  }

  private ListStructTupleSchemeFactory() {
  }

  ListStructTupleSchemeFactory(byte marker) {
    this();
  }
}
