/*
 * Hands out a new GetBuddyProfilePopupArgsTupleScheme each time one is requested.
 */
package unnamed;

final class GetBuddyProfilePopupArgsTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetBuddyProfilePopupArgsTupleScheme();
  }
}
