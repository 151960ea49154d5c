/*
 * Gives a new GetSettingsAttributesArgsTupleScheme on each getScheme call;
 * GetSettingsAttributesArgs registers it under TupleScheme.class.
 */
package unnamed;

final class GetSettingsAttributesArgsTupleSchemeFactory
  implements SchemeFactory
{
  public final IScheme getScheme()
  {
    return new GetSettingsAttributesArgsTupleScheme((byte)0);
  }

  private GetSettingsAttributesArgsTupleSchemeFactory()
  {
  }

  GetSettingsAttributesArgsTupleSchemeFactory(byte b)
  {
    this();
  }
}
