/*
 * Gives a new AddSnsIdArgsStandardScheme on every getScheme call; AddSnsIdArgs stores one under
 * StandardScheme.class.
 */
package unnamed;

final class AddSnsIdArgsStandardSchemeFactory implements SchemeFactory {

	private AddSnsIdArgsStandardSchemeFactory() {}

	AddSnsIdArgsStandardSchemeFactory(byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new AddSnsIdArgsStandardScheme((byte) 0);
	}

}
