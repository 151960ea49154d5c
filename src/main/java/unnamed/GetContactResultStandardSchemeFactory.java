/*
 * Returns a new GetContactResultStandardScheme on every getScheme call.
 */
package unnamed;

final class GetContactResultStandardSchemeFactory implements SchemeFactory {
  @Override
  public final IScheme getScheme() {
    return new GetContactResultStandardScheme();
  }
}
