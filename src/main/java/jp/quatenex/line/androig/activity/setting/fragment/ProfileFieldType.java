/*
 * Kinds of profile field, with a name lookup that never returns null.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

enum ProfileFieldType
{
	MY_NAME,  EMAIL,  STATUS_MSG,  FRIEND_NAME,  NONE;
	
	/**
	 * Uses an exact, case-sensitive match on the constant name, so null or an unknown name such as
	 * "email" yields NONE.
	 */
	public static final ProfileFieldType fromName(String name)
	{
		if (name != null)
		{
			ProfileFieldType[] types = values();
			
			int i = 0;
			int j = types.length;
			while (i < j)
			{
				ProfileFieldType profileFieldType = types[i];
				if (name.equals(profileFieldType.name())) {
					return profileFieldType;
				}
				i++;
			}
		}
		return NONE;
	}
}
