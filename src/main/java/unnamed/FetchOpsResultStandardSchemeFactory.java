/*
 * Hands out a new FetchOpsResultStandardScheme on every call; FetchOpsResult registers it under
 * StandardScheme.
 */
package unnamed;

final class FetchOpsResultStandardSchemeFactory
  implements SchemeFactory
{
	@Override
	public final IScheme getScheme()
	{
		return new FetchOpsResultStandardScheme();
	}
}
