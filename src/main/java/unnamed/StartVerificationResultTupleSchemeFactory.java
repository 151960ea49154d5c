/*
 * Produces a new tuple scheme for StartVerificationResult on each call; that class registers it in
 * its static block.
 */
package unnamed;

/**
 * StartVerificationResultTupleSchemeを生成するファクトリ。
 */
final class StartVerificationResultTupleSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new StartVerificationResultTupleScheme();
  }
}
