/*
 * Returns a new RequestAccountPasswordResetResultStandardScheme on each call; the result class
 * registers it under StandardScheme.class.
 */
package unnamed;

final class RequestAccountPasswordResetResultStandardSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme(){
		return new RequestAccountPasswordResetResultStandardScheme((byte) 0);
	}

	private RequestAccountPasswordResetResultStandardSchemeFactory() {}

	RequestAccountPasswordResetResultStandardSchemeFactory(byte b) {
		this();
	}
}
