/*
 * Supplies a new standard scheme for the arguments struct each time the struct's read or write
 * asks for one.
 */
package unnamed;

final class GetLastE2EEGroupSharedKeyArgsStandardSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetLastE2EEGroupSharedKeyArgsStandardScheme((byte)0);
  }
  
  private GetLastE2EEGroupSharedKeyArgsStandardSchemeFactory() {}
  
  GetLastE2EEGroupSharedKeyArgsStandardSchemeFactory(byte b)
  {
    this();
  }
}
