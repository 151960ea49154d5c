/*
 * Hands out a new standard scheme on each getScheme call; ChangePasswordArgs registers it through
 * the byte constructor.
 */
package unnamed;

final class ChangePasswordArgsStandardSchemeFactory implements SchemeFactory {

	private ChangePasswordArgsStandardSchemeFactory() {
	}

	ChangePasswordArgsStandardSchemeFactory(byte ignored) {
		this();
	}

	
	@Override
	public final IScheme getScheme() {
		
		return new ChangePasswordArgsStandardScheme((byte) 0);
	}
	
}
