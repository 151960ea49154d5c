/*
 * Hands out a new FetchOpsArgsStandardScheme on every call; FetchOpsArgs registers it under
 * StandardScheme.
 */
package unnamed;

final class FetchOpsArgsStandardSchemeFactory
  implements SchemeFactory
{
	@Override
	public final IScheme getScheme()
	{
		return new FetchOpsArgsStandardScheme();
	}
}
