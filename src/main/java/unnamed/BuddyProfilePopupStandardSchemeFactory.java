package unnamed;

final class BuddyProfilePopupStandardSchemeFactory
  implements pal
{
  private BuddyProfilePopupStandardSchemeFactory() {}
  
  BuddyProfilePopupStandardSchemeFactory(byte paramByte)
  {
    this();
  }
  
  /**
   * Returns a new scheme on every call, so no instance is shared.
   */
  public final pak a()
  {
    return new BuddyProfilePopupStandardScheme((byte) 0);
  }
}
