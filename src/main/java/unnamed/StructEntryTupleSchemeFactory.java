/*
 * Factory that returns a new tuple scheme for UpdatePasswordLockOptionalResult on each getScheme
 * call.
 */
package unnamed;

final class StructEntryTupleSchemeFactory implements SchemeFactory {
	private StructEntryTupleSchemeFactory() {
	}

	StructEntryTupleSchemeFactory(byte ignored) {
		this();
	}

	/**
	 * Gets the TupleScheme for UpdatePasswordLockOptionalResult.
	 */
	public final IScheme getScheme() {
		return new StructEntryTupleScheme((byte) 0);
	}
}
