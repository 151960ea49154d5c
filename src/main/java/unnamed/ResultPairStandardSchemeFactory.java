package unnamed;

/**
 * Returns a new ResultPairStandardScheme on every call to a(). No instance is shared.
 */
final class ResultPairStandardSchemeFactory implements pal {

	private ResultPairStandardSchemeFactory() {
	}

	ResultPairStandardSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final pak a() {
		return new ResultPairStandardScheme((byte) 0);
	}

}
