/*
 * Hands out a new VerifyTTSPinCodeResultStandardScheme per getScheme call through its package
 * constructor, whose byte argument is ignored.
 */
package unnamed;

final class VerifyTTSPinCodeResultStandardSchemeFactory
	implements SchemeFactory
{
	@Override
	public final IScheme getScheme()
	{
		return new VerifyTTSPinCodeResultStandardScheme((byte) 0);
	}

	private VerifyTTSPinCodeResultStandardSchemeFactory() {}

	VerifyTTSPinCodeResultStandardSchemeFactory(byte b)
	{
		this();
	}
}
