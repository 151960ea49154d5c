/*
 * Creates a new ResultPairStandardScheme on each a() call; the byte constructor argument is
 * ignored.
 */
package unnamed;

final class ResultPairStandardSchemeFactory implements SchemeFactory {

	private ResultPairStandardSchemeFactory() {
	}

	ResultPairStandardSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final IScheme a() {
		return new ResultPairStandardScheme((byte) 0);
	}

}
