/*
 * Returns a new tuple scheme on each request; the result class registers it under TupleScheme.
 */
package unnamed;

final class GetChannelSettingsResultTupleSchemeFactory implements SchemeFactory {
	private GetChannelSettingsResultTupleSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new GetChannelSettingsResultTupleScheme((byte) 0);
	}

	/**
	 * The byte is ignored; this constructor lets package code reach the private one.
	 */
	GetChannelSettingsResultTupleSchemeFactory(byte b) {
		this();
	}
}
