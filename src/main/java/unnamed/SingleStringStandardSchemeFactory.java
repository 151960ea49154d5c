/*
 * Supplies a new SingleStringStandardScheme, which handles GetSuggestSettingsArgs, on every
 * getScheme call.
 */
package unnamed;

final class SingleStringStandardSchemeFactory implements SchemeFactory {
	private SingleStringStandardSchemeFactory() {
	}

	/** Package-level constructor; the argument is ignored. */
	SingleStringStandardSchemeFactory(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final IScheme getScheme() {
		return new SingleStringStandardScheme((byte) 0);
	}
}
