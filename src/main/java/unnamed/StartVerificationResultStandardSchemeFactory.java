/*
 * Produces a new standard scheme for StartVerificationResult on each call; that class registers it
 * in its static block.
 */
package unnamed;

/**
 * StartVerificationResultStandardSchemeを生成するファクトリ。
 */
final class StartVerificationResultStandardSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new StartVerificationResultStandardScheme();
  }
}
