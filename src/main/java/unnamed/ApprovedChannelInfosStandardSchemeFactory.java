/*
 * Returns a new ApprovedChannelInfosStandardScheme on every a() call; the byte constructor
 * argument is ignored.
 */
package unnamed;

final class ApprovedChannelInfosStandardSchemeFactory implements SchemeFactory {
  private ApprovedChannelInfosStandardSchemeFactory()
  {
  }
  
  ApprovedChannelInfosStandardSchemeFactory(byte ignored)
  {
    this();
  }
  
  @Override
  public final IScheme a()
  {
    return new ApprovedChannelInfosStandardScheme((byte)0);
  }
}
