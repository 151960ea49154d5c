/*
 * Factory through which the argument struct's schemes map obtains a new standard scheme on each
 * getScheme call.
 */
package unnamed;

final class UpdatePasswordLockArgsStandardSchemeFactory implements SchemeFactory {
	private UpdatePasswordLockArgsStandardSchemeFactory() {
	}

	UpdatePasswordLockArgsStandardSchemeFactory(byte ignored) {
		this();
	}

	/**
	 * Gets the StandardScheme for UpdatePasswordLockArgs
	 */
	public final IScheme getScheme() {
		return new UpdatePasswordLockArgsStandardScheme((byte) 0);
	}
}
