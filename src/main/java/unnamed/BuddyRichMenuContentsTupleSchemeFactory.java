/*
 * Makes a new BuddyRichMenuContentsTupleScheme on each call to a; BuddyRichMenuContents registers
 * this factory under TupleScheme.class.
 */
package unnamed;

final class BuddyRichMenuContentsTupleSchemeFactory
  implements SchemeFactory
{
  private BuddyRichMenuContentsTupleSchemeFactory() {}
  
  BuddyRichMenuContentsTupleSchemeFactory(byte paramByte)
  {
    this();
  }
  
  public final IScheme a()
  {
    return new BuddyRichMenuContentsTupleScheme((byte) 0);
  }
}
