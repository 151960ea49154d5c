/*
 * Returns a new standard scheme on each request; the result class registers one instance under
 * StandardScheme.
 */
package unnamed;

final class GetCommonDomainsResultStandardSchemeFactory implements SchemeFactory {
	private GetCommonDomainsResultStandardSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new GetCommonDomainsResultStandardScheme((byte) 0);
	}

	/**
	 * Ignores its byte and gives package code a route to the private constructor.
	 */
	GetCommonDomainsResultStandardSchemeFactory(byte b) {
		this();
	}
}
