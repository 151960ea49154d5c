/*
 * Hands out a new FetchOpsArgsTupleScheme on every call; FetchOpsArgs registers it under
 * TupleScheme.
 */
package unnamed;

final class FetchOpsArgsTupleSchemeFactory
  implements SchemeFactory
{
	@Override
	public final IScheme getScheme()
	{
		return new FetchOpsArgsTupleScheme();
	}
}
