/*
 * Supplies a new standard scheme for UnblockContactArgs on every lookup.
 */
package unnamed;

final class UnblockContactArgsStandardSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new UnblockContactArgsStandardScheme();
  }
}
