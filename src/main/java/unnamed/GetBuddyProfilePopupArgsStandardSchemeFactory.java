/*
 * Hands out a new GetBuddyProfilePopupArgsStandardScheme each time one is requested.
 */
package unnamed;

final class GetBuddyProfilePopupArgsStandardSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetBuddyProfilePopupArgsStandardScheme();
  }
}
