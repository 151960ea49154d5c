/*
 * Gives a new GetSettingsAttributesArgsStandardScheme on each getScheme call;
 * GetSettingsAttributesArgs registers it under StandardScheme.class.
 */
package unnamed;

final class GetSettingsAttributesArgsStandardSchemeFactory
  implements SchemeFactory
{
  public final IScheme getScheme()
  {
    return new GetSettingsAttributesArgsStandardScheme((byte)0);
  }

  private GetSettingsAttributesArgsStandardSchemeFactory()
  {
  }

  GetSettingsAttributesArgsStandardSchemeFactory(byte b)
  {
    this();
  }
}
