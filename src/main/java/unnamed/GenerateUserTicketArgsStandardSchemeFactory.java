/*
 * Creates a new standard scheme instance each time the args class looks one up.
 */
package unnamed;

final class GenerateUserTicketArgsStandardSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GenerateUserTicketArgsStandardScheme();
  }
}
