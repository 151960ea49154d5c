/*
 * Returns a new VerifyTTSPinCodeArgsStandardScheme per getScheme call, passing the ignored byte
 * marker.
 */
package unnamed;

final class VerifyTTSPinCodeArgsStandardSchemeFactory
	implements SchemeFactory
{
	@Override
	public final IScheme getScheme()
	{
		return new VerifyTTSPinCodeArgsStandardScheme((byte) 0);
	}

	private VerifyTTSPinCodeArgsStandardSchemeFactory() {}

	VerifyTTSPinCodeArgsStandardSchemeFactory(byte b)
	{
		this();
	}
}
