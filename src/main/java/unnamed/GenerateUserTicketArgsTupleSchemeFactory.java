/*
 * Creates a new tuple scheme instance each time the args class looks one up.
 */
package unnamed;

final class GenerateUserTicketArgsTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GenerateUserTicketArgsTupleScheme();
  }
}
