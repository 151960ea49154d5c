/*
 * Hands out a new PasswordResetTupleScheme on each getScheme call and keeps no state of its own.
 */
package unnamed;

final class PasswordResetTupleSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme() {
		return new PasswordResetTupleScheme((byte) 0);
	}

	private PasswordResetTupleSchemeFactory() {}

	PasswordResetTupleSchemeFactory(byte b) {
		this();
	}
}
