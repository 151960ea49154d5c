/*
 * Hands out a new tuple scheme on each getScheme call; ChangePasswordArgs registers it under
 * TupleScheme.
 */
package unnamed;

final class ChangePasswordArgsTupleSchemeFactory implements SchemeFactory {

	private ChangePasswordArgsTupleSchemeFactory() {
	}

	ChangePasswordArgsTupleSchemeFactory(byte ignored) {
		this();
	}
	

	@Override
	public final IScheme getScheme() {
		
		return new ChangePasswordArgsTupleScheme((byte) 0);
	}
	
}
