/*
 * Creates a new tuple scheme for SyncContactBySnsIdsArgs on each call; that class registers it in
 * its static block.
 */
package unnamed;

/**
 * SyncContactBySnsIdsArgsTupleSchemeを生成するファクトリ。
 */
final class SyncContactBySnsIdsArgsTupleSchemeFactory implements SchemeFactory
{
  @Override
  public final IScheme getScheme()
  {
    return new SyncContactBySnsIdsArgsTupleScheme();
  }
}
