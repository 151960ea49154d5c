/*
 * Hands out a new ChangeVerificationMethodArgsStandardScheme on every getScheme call; the byte
 * constructor argument is not read.
 */
package unnamed;

final class ChangeVerificationMethodArgsStandardSchemeFactory implements SchemeFactory {
	private ChangeVerificationMethodArgsStandardSchemeFactory() {}

	ChangeVerificationMethodArgsStandardSchemeFactory(byte unused) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new ChangeVerificationMethodArgsStandardScheme((byte) 0);
	}
}
