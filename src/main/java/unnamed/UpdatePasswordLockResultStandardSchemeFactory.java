/*
 * Factory through which the result struct's schemes map obtains a new standard scheme on each
 * getScheme call.
 */
package unnamed;

final class UpdatePasswordLockResultStandardSchemeFactory implements SchemeFactory {
	private UpdatePasswordLockResultStandardSchemeFactory() {
	}

	UpdatePasswordLockResultStandardSchemeFactory(byte ignored) {
		this();
	}

	public final IScheme getScheme() {
		return new UpdatePasswordLockResultStandardScheme((byte) 0);
	}
}
