/*
 * Makes a new BuddyProfilePopupTupleScheme on each call to a; BuddyProfilePopup registers this
 * factory under TupleScheme.class.
 */
package unnamed;

final class BuddyProfilePopupTupleSchemeFactory
  implements SchemeFactory
{
  private BuddyProfilePopupTupleSchemeFactory() {}
  
  BuddyProfilePopupTupleSchemeFactory(byte paramByte)
  {
    this();
  }
  
  public final IScheme a()
  {
    return new BuddyProfilePopupTupleScheme((byte) 0);
  }
}
