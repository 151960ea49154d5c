/*
 * Creates a new standard scheme for SyncContactBySnsIdsArgs on each call; SyncContactBySnsIdsArgs
 * registers it in its static block.
 */
package unnamed;

/**
 * SyncContactBySnsIdsArgsStandardSchemeを生成するファクトリ。
 */
final class SyncContactBySnsIdsArgsStandardSchemeFactory
    implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new SyncContactBySnsIdsArgsStandardScheme();
  }
}
