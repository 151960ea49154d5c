/*
 * Makes a new GetExtendedProfileArgsStandardScheme on every getScheme call; the args class
 * registers it under StandardScheme.class.
 */
package unnamed;

final class GetExtendedProfileArgsStandardSchemeFactory
    implements SchemeFactory {

  @Override
  public final IScheme getScheme() {
    return new GetExtendedProfileArgsStandardScheme((byte) 0);
  }

  private GetExtendedProfileArgsStandardSchemeFactory() {
  }

  GetExtendedProfileArgsStandardSchemeFactory(byte marker) {
    this();
  }
}
