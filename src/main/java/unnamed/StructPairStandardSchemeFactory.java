/*
 * Returns a new StructPairStandardScheme on every getScheme call.
 */
package unnamed;

final class StructPairStandardSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new StructPairStandardScheme();
  }
}
