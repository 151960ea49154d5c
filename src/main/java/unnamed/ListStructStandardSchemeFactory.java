/*
 * Makes a new ListStructStandardScheme per getScheme call, so each caller works with its own
 * instance.
 */
package unnamed;

final class ListStructStandardSchemeFactory
    implements SchemeFactory {

  @Override
  public final IScheme getScheme() {
    return new ListStructStandardScheme((byte) 0);
  }

  private ListStructStandardSchemeFactory() {
  }

  ListStructStandardSchemeFactory(byte marker) {
    this();
  }
}
