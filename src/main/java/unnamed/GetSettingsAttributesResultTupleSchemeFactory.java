/*
 * Gives a new GetSettingsAttributesResultTupleScheme on each getScheme call;
 * GetSettingsAttributesResult registers it under TupleScheme.class.
 */
package unnamed;

final class GetSettingsAttributesResultTupleSchemeFactory
  implements SchemeFactory
{
  public final IScheme getScheme()
  {
    return new GetSettingsAttributesResultTupleScheme((byte)0);
  }

  private GetSettingsAttributesResultTupleSchemeFactory()
  {
  }

  GetSettingsAttributesResultTupleSchemeFactory(byte b)
  {
    this();
  }
}
