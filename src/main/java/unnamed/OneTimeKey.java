package unnamed;

/**
 * A freshly issued one-time pay key: code holds the key, and the other fields name the payment
 * method it pays with. Encoded like PaymentMethodInfo.
 */
public class OneTimeKey
  extends PaymentMethodInfo
{
	public OneTimeKey()
	{
	}

	public final String getKey()
	{
		return this.code;
	}

	@Override
	public boolean equals(Object that)
	{
		return (that instanceof OneTimeKey) && super.equals(that);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
}
