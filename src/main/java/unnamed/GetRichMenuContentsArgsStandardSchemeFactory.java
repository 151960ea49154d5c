/*
 * Returns a new standard scheme for GetRichMenuContentsArgs on every call; the byte argument is
 * ignored.
 */
package unnamed;

final class GetRichMenuContentsArgsStandardSchemeFactory
  implements SchemeFactory
{
  private GetRichMenuContentsArgsStandardSchemeFactory() {}
  
  GetRichMenuContentsArgsStandardSchemeFactory(byte b)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetRichMenuContentsArgsStandardScheme((byte)0);
  }
}
