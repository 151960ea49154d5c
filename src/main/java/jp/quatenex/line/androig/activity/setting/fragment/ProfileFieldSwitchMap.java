/*
 * Lookup tables that turn enum constants into small case numbers for switch statements over
 * ProfileFieldType and ProfileFieldKind. Each array is sized to its enum's value count and indexed
 * by ordinal. Listed constants get 1, 2 and so on, and all others keep 0.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.ProfileFieldKind;

final class ProfileFieldSwitchMap
{
	static final int[] $SwitchMap$jp$naver$line$androig$activity$setting$fragment$ProfileFieldType = new int[ProfileFieldType.values().length];
	static final int[] $SwitchMap$unnamed$ProfileFieldKind;
	
	static
	{
		// Each store is wrapped so that a constant missing from the enum at run time leaves its
		// slot at 0 instead of failing class initialization.
		try
		{
			$SwitchMap$jp$naver$line$androig$activity$setting$fragment$ProfileFieldType[ProfileFieldType.NONE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$jp$naver$line$androig$activity$setting$fragment$ProfileFieldType[ProfileFieldType.FRIEND_NAME.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$jp$naver$line$androig$activity$setting$fragment$ProfileFieldType[ProfileFieldType.MY_NAME.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$jp$naver$line$androig$activity$setting$fragment$ProfileFieldType[ProfileFieldType.STATUS_MSG.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$unnamed$ProfileFieldKind = new int[ProfileFieldKind.values().length];
		try
		{
			$SwitchMap$unnamed$ProfileFieldKind[ProfileFieldKind.STATUS_MSG.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$unnamed$ProfileFieldKind[ProfileFieldKind.NAME.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
