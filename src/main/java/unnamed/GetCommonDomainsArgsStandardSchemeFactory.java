/*
 * Returns a new standard scheme on every request; the args class registers it under
 * StandardScheme.
 */
package unnamed;

final class GetCommonDomainsArgsStandardSchemeFactory implements SchemeFactory {
	private GetCommonDomainsArgsStandardSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new GetCommonDomainsArgsStandardScheme((byte) 0);
	}

	/**
	 * The byte is ignored; this is the package-visible route to the private constructor.
	 */
	GetCommonDomainsArgsStandardSchemeFactory(byte b) {
		this();
	}
}
