/*
 * Hands out a new GetBuddyProfilePopupResultTupleScheme each time one is requested.
 */
package unnamed;

final class GetBuddyProfilePopupResultTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetBuddyProfilePopupResultTupleScheme();
  }
}
