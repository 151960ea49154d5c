/*
 * Makes a new BuddyRichMenuContentsStandardScheme on each call to a; BuddyRichMenuContents
 * registers this factory under StandardScheme.class.
 */
package unnamed;

final class BuddyRichMenuContentsStandardSchemeFactory
  implements SchemeFactory
{
  private BuddyRichMenuContentsStandardSchemeFactory() {}
  
  BuddyRichMenuContentsStandardSchemeFactory(byte paramByte)
  {
    this();
  }
  
  public final IScheme a()
  {
    return new BuddyRichMenuContentsStandardScheme((byte) 0);
  }
}
