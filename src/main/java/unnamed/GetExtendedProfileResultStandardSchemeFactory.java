/*
 * Makes a new GetExtendedProfileResultStandardScheme on every getScheme call; the result class
 * registers it under StandardScheme.class.
 */
package unnamed;

final class GetExtendedProfileResultStandardSchemeFactory
    implements SchemeFactory {

  @Override
  public final IScheme getScheme() {
    return new GetExtendedProfileResultStandardScheme((byte) 0);
  }

  private GetExtendedProfileResultStandardSchemeFactory() {
  }

  GetExtendedProfileResultStandardSchemeFactory(byte marker) {
    this();
  }
}
