/*
 * Returns a new ApprovedChannelInfosTupleScheme on every a() call; the byte constructor argument
 * is ignored.
 */
package unnamed;

final class ApprovedChannelInfosTupleSchemeFactory implements SchemeFactory {
  private ApprovedChannelInfosTupleSchemeFactory()
  {
  }
  
  ApprovedChannelInfosTupleSchemeFactory(byte ignored)
  {
    this();
  }
  
  @Override
  public final IScheme a()
  {
    return new ApprovedChannelInfosTupleScheme((byte)0);
  }
}
