/*
 * Hands out a new GetBuddyProfilePopupResultStandardScheme each time one is requested.
 */
package unnamed;

final class GetBuddyProfilePopupResultStandardSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetBuddyProfilePopupResultStandardScheme();
  }
}
