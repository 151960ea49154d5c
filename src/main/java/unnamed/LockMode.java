package unnamed;

public enum LockMode
{
	SKIP(0), PINCODE(1), SECURITY_CENTER(2);

	private final int code;

	LockMode(int code)
	{
		this.code = code;
	}

	public final int getCode()
	{
		return code;
	}

	public static LockMode fromCode(int code)
	{
		switch (code)
		{
			case 0:
				return SKIP;
			case 1:
				return PINCODE;
			case 2:
				return SECURITY_CENTER;
			default:
				return null;
		}
	}
}
