/*
 * Returns a new VerifyTTSPinCodeArgsTupleScheme per getScheme call, passing the ignored byte
 * marker.
 */
package unnamed;

final class VerifyTTSPinCodeArgsTupleSchemeFactory
	implements SchemeFactory
{
	@Override
	public final IScheme getScheme()
	{
		return new VerifyTTSPinCodeArgsTupleScheme((byte) 0);
	}

	private VerifyTTSPinCodeArgsTupleSchemeFactory() {}

	VerifyTTSPinCodeArgsTupleSchemeFactory(byte b)
	{
		this();
	}
}
