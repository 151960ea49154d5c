/*
 * Builds a fresh standard scheme for each lookup made through the scheme map.
 */
package unnamed;

final class LineMoneyPurposeStandardSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme a() {
		return new LineMoneyPurposeStandardScheme();
	}
}
