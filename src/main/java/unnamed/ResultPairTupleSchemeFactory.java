/*
 * Creates a new ResultPairTupleScheme on each a() call; the byte constructor argument is ignored.
 */
package unnamed;

final class ResultPairTupleSchemeFactory implements SchemeFactory {

	private ResultPairTupleSchemeFactory() {
	}

	ResultPairTupleSchemeFactory(final byte ignored) {
		this();
	}

	@Override
	public final IScheme a() {
		return new ResultPairTupleScheme((byte) 0);
	}

}
