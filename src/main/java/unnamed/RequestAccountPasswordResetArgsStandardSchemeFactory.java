/*
 * Returns a new RequestAccountPasswordResetArgsStandardScheme on each call; the args class
 * registers it under StandardScheme.class.
 */
package unnamed;

final class RequestAccountPasswordResetArgsStandardSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme(){
		return new RequestAccountPasswordResetArgsStandardScheme((byte) 0);
	}

	private RequestAccountPasswordResetArgsStandardSchemeFactory() {}

	RequestAccountPasswordResetArgsStandardSchemeFactory(byte b) {
		this();
	}
}
