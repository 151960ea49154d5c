/*
 * Builds a fresh tuple scheme for each lookup made through the scheme map.
 */
package unnamed;

final class LineMoneyPurposeTupleSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme a() {
		return new LineMoneyPurposeTupleScheme();
	}
}
