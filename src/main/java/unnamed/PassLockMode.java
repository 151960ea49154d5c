/*
 * Maps lock modes to the int codes 1 and 2 and back.
 */
package unnamed;

public enum PassLockMode
{
	PASSWORD(1),
	CARRY_FORWARD(2);
	
	private final int code;
	
	private PassLockMode(final int code)
	{
		this.code = code;
	}
	
	public final int getCode()
	{
		return code;
	}
	
	/**
	 * Any code other than 1 or 2 yields null.
	 */
	public static PassLockMode fromCode(final int n)
	{
		switch(n)
		{
			default:
				return null;
			case 1:
				return PASSWORD;
			case 2:
				return CARRY_FORWARD;
		}
	}
}
