/*
 * Hands out a new FetchOpsResultTupleScheme on every call; FetchOpsResult registers it under
 * TupleScheme.
 */
package unnamed;

final class FetchOpsResultTupleSchemeFactory
  implements SchemeFactory
{
	@Override
	public final IScheme getScheme()
	{
		return new FetchOpsResultTupleScheme();
	}
}
