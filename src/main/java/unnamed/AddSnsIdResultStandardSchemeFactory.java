/*
 * Gives a new AddSnsIdResultStandardScheme on every getScheme call; AddSnsIdResult stores one
 * under StandardScheme.class.
 */
package unnamed;

final class AddSnsIdResultStandardSchemeFactory implements SchemeFactory {

	private AddSnsIdResultStandardSchemeFactory() {}

	AddSnsIdResultStandardSchemeFactory(byte marker) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new AddSnsIdResultStandardScheme((byte) 0);
	}

}
