package unnamed;

final class BuddyRichMenuContentsStandardSchemeFactory
  implements pal
{
  private BuddyRichMenuContentsStandardSchemeFactory() {}
  
  BuddyRichMenuContentsStandardSchemeFactory(byte paramByte)
  {
    this();
  }
  
  public final pak a()
  {
    // Returns a new scheme on every call, so no instance is shared.
    return new BuddyRichMenuContentsStandardScheme((byte) 0);
  }
}
