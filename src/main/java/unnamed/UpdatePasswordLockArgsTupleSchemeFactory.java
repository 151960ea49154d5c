/*
 * Factory through which the argument struct's schemes map obtains a new tuple scheme on each
 * getScheme call.
 */
package unnamed;

final class UpdatePasswordLockArgsTupleSchemeFactory implements SchemeFactory {
	private UpdatePasswordLockArgsTupleSchemeFactory() {
	}

	UpdatePasswordLockArgsTupleSchemeFactory(byte ignored) {
		this();
	}

	public final IScheme getScheme() {
		return new UpdatePasswordLockArgsTupleScheme((byte) 0);
	}
}
