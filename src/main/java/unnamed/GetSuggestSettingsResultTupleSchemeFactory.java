/*
 * Supplies a new GetSuggestSettingsResultTupleScheme on every getScheme call. It is registered
 * under TupleScheme in GetSuggestSettingsResult.
 */
package unnamed;

final class GetSuggestSettingsResultTupleSchemeFactory implements SchemeFactory {
	private GetSuggestSettingsResultTupleSchemeFactory() {
	}

	/** Package-level constructor; the argument is ignored. */
	GetSuggestSettingsResultTupleSchemeFactory(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final IScheme getScheme() {
		return new GetSuggestSettingsResultTupleScheme((byte) 0);
	}
}
