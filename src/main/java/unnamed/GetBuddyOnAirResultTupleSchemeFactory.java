/*
 * Hands out a new GetBuddyOnAirResultTupleScheme each time one is requested.
 */
package unnamed;

final class GetBuddyOnAirResultTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new GetBuddyOnAirResultTupleScheme();
  }
}
