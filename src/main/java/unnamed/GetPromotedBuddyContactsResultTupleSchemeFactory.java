/*
 * Supplies a new tuple scheme for GetPromotedBuddyContactsResult on each call, ignoring its byte
 * argument.
 */
package unnamed;

final class GetPromotedBuddyContactsResultTupleSchemeFactory
  implements SchemeFactory
{
  private GetPromotedBuddyContactsResultTupleSchemeFactory() {}
  
  GetPromotedBuddyContactsResultTupleSchemeFactory(byte b)
  {
    this();
  }
  
  @Override
  public final IScheme getScheme()
  {
    return new GetPromotedBuddyContactsResultTupleScheme((byte)0);
  }
}
