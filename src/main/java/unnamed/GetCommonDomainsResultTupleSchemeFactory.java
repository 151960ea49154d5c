/*
 * Returns a new tuple scheme on every request; the result class registers it under TupleScheme.
 */
package unnamed;

final class GetCommonDomainsResultTupleSchemeFactory implements SchemeFactory {
	private GetCommonDomainsResultTupleSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new GetCommonDomainsResultTupleScheme((byte) 0);
	}

	/**
	 * The byte is ignored; this constructor is the package-visible route to the private one.
	 */
	GetCommonDomainsResultTupleSchemeFactory(byte b) {
		this();
	}
}
