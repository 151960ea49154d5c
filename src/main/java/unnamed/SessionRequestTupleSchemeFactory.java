/*
 * Creates a new tuple scheme instance on every call.
 */
package unnamed;

final class SessionRequestTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new SessionRequestTupleScheme();
  }
}
