/*
 * Supplies a new GetSuggestSettingsResultStandardScheme on every getScheme call. It is registered
 * under StandardScheme in GetSuggestSettingsResult.
 */
package unnamed;

final class GetSuggestSettingsResultStandardSchemeFactory implements SchemeFactory {
	private GetSuggestSettingsResultStandardSchemeFactory() {
	}

	/** Package-level constructor; the argument is ignored. */
	GetSuggestSettingsResultStandardSchemeFactory(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final IScheme getScheme() {
		return new GetSuggestSettingsResultStandardScheme((byte) 0);
	}
}
