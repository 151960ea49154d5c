/*
 * Returns a new tuple scheme on every request; the args class registers it under TupleScheme.
 */
package unnamed;

final class GetCommonDomainsArgsTupleSchemeFactory implements SchemeFactory {
	private GetCommonDomainsArgsTupleSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new GetCommonDomainsArgsTupleScheme((byte) 0);
	}

	/**
	 * The byte is ignored; this is the package-visible route to the private constructor.
	 */
	GetCommonDomainsArgsTupleSchemeFactory(byte b) {
		this();
	}
}
