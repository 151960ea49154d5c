/*
 * Hands out a new tuple scheme object on every call to the result's scheme lookup.
 */
package unnamed;

final class FinishUpdateVerificationResultTupleSchemeFactory
  implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new FinishUpdateVerificationResultTupleScheme();
  }
}
