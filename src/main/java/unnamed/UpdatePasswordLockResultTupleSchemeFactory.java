/*
 * Factory through which the result struct's schemes map obtains a new tuple scheme on each
 * getScheme call.
 */
package unnamed;

final class UpdatePasswordLockResultTupleSchemeFactory implements SchemeFactory {
	private UpdatePasswordLockResultTupleSchemeFactory() {
	}

	UpdatePasswordLockResultTupleSchemeFactory(byte ignored) {
		this();
	}

	public final IScheme getScheme() {
		return new UpdatePasswordLockResultTupleScheme((byte) 0);
	}
}
