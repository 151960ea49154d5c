/*
 * Supplies a new standard scheme for GetPromotedBuddyContactsResult on each call. The byte
 * constructor argument is ignored.
 */
package unnamed;

final class GetPromotedBuddyContactsResultStandardSchemeFactory
  implements SchemeFactory
{
  private GetPromotedBuddyContactsResultStandardSchemeFactory() {}
  
  GetPromotedBuddyContactsResultStandardSchemeFactory(byte b)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetPromotedBuddyContactsResultStandardScheme((byte)0);
  }
}
