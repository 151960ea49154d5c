package unnamed;

public enum EnforcementState
{
	NOT_APPLICABLE(0), NOT_SET(1), SET(2), NEED_ENFORCED_INPUT(3);

	private final int code;

	EnforcementState(int code)
	{
		this.code = code;
	}

	public final int getCode()
	{
		return code;
	}

	public static EnforcementState fromCode(int code)
	{
		switch (code)
		{
			case 0:
				return NOT_APPLICABLE;
			case 1:
				return NOT_SET;
			case 2:
				return SET;
			case 3:
				return NEED_ENFORCED_INPUT;
			default:
				return null;
		}
	}
}
