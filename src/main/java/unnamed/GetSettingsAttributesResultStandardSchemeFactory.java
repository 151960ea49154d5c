/*
 * Gives a new GetSettingsAttributesResultStandardScheme on each getScheme call;
 * GetSettingsAttributesResult registers it under StandardScheme.class.
 */
package unnamed;

final class GetSettingsAttributesResultStandardSchemeFactory
  implements SchemeFactory
{
  public final IScheme getScheme()
  {
    return new GetSettingsAttributesResultStandardScheme((byte)0);
  }

  private GetSettingsAttributesResultStandardSchemeFactory()
  {
  }

  GetSettingsAttributesResultStandardSchemeFactory(byte b)
  {
    this();
  }
}
