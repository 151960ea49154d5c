/*
 * Hands out a new standard scheme object on every call to the result's scheme lookup.
 */
package unnamed;

final class FinishUpdateVerificationResultStandardSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new FinishUpdateVerificationResultStandardScheme();
  }
}
