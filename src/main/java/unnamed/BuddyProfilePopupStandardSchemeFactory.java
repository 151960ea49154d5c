/*
 * Makes a new BuddyProfilePopupStandardScheme on each call to a; BuddyProfilePopup registers this
 * factory under StandardScheme.class.
 */
package unnamed;

final class BuddyProfilePopupStandardSchemeFactory
  implements SchemeFactory
{
  private BuddyProfilePopupStandardSchemeFactory() {}
  
  BuddyProfilePopupStandardSchemeFactory(byte paramByte)
  {
    this();
  }
  
  public final IScheme a()
  {
    return new BuddyProfilePopupStandardScheme((byte) 0);
  }
}
