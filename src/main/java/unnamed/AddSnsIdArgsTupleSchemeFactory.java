/*
 * Gives a new AddSnsIdArgsTupleScheme on every getScheme call; AddSnsIdArgs stores one under
 * TupleScheme.class.
 */
package unnamed;

final class AddSnsIdArgsTupleSchemeFactory implements SchemeFactory {

	private AddSnsIdArgsTupleSchemeFactory() {}

	AddSnsIdArgsTupleSchemeFactory(byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new AddSnsIdArgsTupleScheme((byte) 0);
	}

}
