package unnamed;

final class BuddyRichMenuContentsTupleSchemeFactory
  implements pal
{
  private BuddyRichMenuContentsTupleSchemeFactory() {}
  
  BuddyRichMenuContentsTupleSchemeFactory(byte paramByte)
  {
    this();
  }
  
  public final pak a()
  {
    // Returns a new scheme on every call, so no instance is shared.
    return new BuddyRichMenuContentsTupleScheme((byte) 0);
  }
}
