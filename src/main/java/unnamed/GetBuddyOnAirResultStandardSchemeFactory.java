/*
 * Hands out a new GetBuddyOnAirResultStandardScheme each time one is requested.
 */
package unnamed;

final class GetBuddyOnAirResultStandardSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetBuddyOnAirResultStandardScheme();
  }
}
