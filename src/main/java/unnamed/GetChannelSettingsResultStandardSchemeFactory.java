/*
 * Returns a new standard scheme on every request; the result class registers one instance under
 * StandardScheme.
 */
package unnamed;

final class GetChannelSettingsResultStandardSchemeFactory implements SchemeFactory {
	private GetChannelSettingsResultStandardSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new GetChannelSettingsResultStandardScheme((byte) 0);
	}

	/**
	 * Ignores its byte and gives package code a way to reach the private constructor.
	 */
	GetChannelSettingsResultStandardSchemeFactory(byte b) {
		this();
	}
}
