/*
 * Creates a new standard scheme for SyncContactBySnsIdsResult on each call; that class registers
 * it in its static block.
 */
package unnamed;

/**
 * SyncContactBySnsIdsResultStandardSchemeを生成するファクトリ。
 */
final class SyncContactBySnsIdsResultStandardSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new SyncContactBySnsIdsResultStandardScheme();
  }
}
