/*
 * Supplies a new tuple scheme for UnblockContactArgs on every lookup.
 */
package unnamed;

final class UnblockContactArgsTupleSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new UnblockContactArgsTupleScheme();
  }
}
