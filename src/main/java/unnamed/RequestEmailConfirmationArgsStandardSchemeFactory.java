/*
 * Returns a new RequestEmailConfirmationArgsStandardScheme on each call and keeps no state.
 */
package unnamed;

final class RequestEmailConfirmationArgsStandardSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme(){
		return new RequestEmailConfirmationArgsStandardScheme((byte) 0);
	}

	private RequestEmailConfirmationArgsStandardSchemeFactory() {}

	RequestEmailConfirmationArgsStandardSchemeFactory(byte b) {
		this();
	}
}
