/*
 * Returns a new tuple scheme for GetRichMenuContentsArgs on every call; its byte argument is
 * ignored.
 */
package unnamed;

final class GetRichMenuContentsArgsTupleSchemeFactory
  implements SchemeFactory
{
  private GetRichMenuContentsArgsTupleSchemeFactory() {}
  
  GetRichMenuContentsArgsTupleSchemeFactory(byte b)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetRichMenuContentsArgsTupleScheme((byte)0);
  }
}
