package unnamed;

/**
 * Returns a new ResultPairTupleScheme on every call to a(). No instance is cached.
 */
final class ResultPairTupleSchemeFactory implements pal {

	private ResultPairTupleSchemeFactory() {
	}

	ResultPairTupleSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final pak a() {
		return new ResultPairTupleScheme((byte) 0);
	}

}
