/*
 * Gives a new AddSnsIdResultTupleScheme on every getScheme call; AddSnsIdResult stores one under
 * TupleScheme.class.
 */
package unnamed;

final class AddSnsIdResultTupleSchemeFactory implements SchemeFactory {

	private AddSnsIdResultTupleSchemeFactory() {}

	AddSnsIdResultTupleSchemeFactory(byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new AddSnsIdResultTupleScheme((byte) 0);
	}

}
