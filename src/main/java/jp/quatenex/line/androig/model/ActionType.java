package jp.quatenex.line.androig.model;

/**
 * Lists the scene action types, each with its JSON type string and the parameter key it treats as
 * default; fromKey maps a parsed type string back to a constant.
 */
public enum ActionType
{
	WEB("web", LinkUriParam.LINKURI),
	APP("app", AppParam.ALINKURI),
	/**
	 * TRANSITION has no default parameter, so getDefaultParam returns null for it.
	 */
	TRANSITION("transition", null),
	SEND_MESSAGE("sendMessage", SendMessageParam.TEXT);

	private final String key;

	private final ParamKey defaultParam;

	private ActionType(String typeKey, ParamKey paramkey)
	{
		key = typeKey;
		defaultParam = paramkey;
	}

	/**
	 * Linear search over all constants; an unknown or null key matches none and yields null, which
	 * SceneAction.parse uses to drop the action.
	 */
	public static ActionType fromKey(String typeKey)
	{
		ActionType aactiontype[] = values();
		int length = aactiontype.length;
		for (int index = 0; index < length; index++)
		{
			ActionType actiontype = aactiontype[index];
			if (actiontype.key.equals(typeKey))
			{
				return actiontype;
			}
		}

		return null;
	}

	@Override
	public final String toString()
	{
		return key;
	}

	public final ParamKey getDefaultParam()
	{
		return defaultParam;
	}
}
