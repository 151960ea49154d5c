package unnamed;

import android.content.SharedPreferences;

public final class TimelineSettings extends PrefsUtil
{
	/**
	 * Defaults to true when the key has never been written.
	 */
	public static boolean isSharingByLike()
	{
	    return PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME).getBoolean("sharing_by_like", true);
	}

	public static void setSharingByLike(boolean sharingByLike)
	{
	    putBoolean(PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME), "sharing_by_like", sharingByLike);
	}

	/** Forgets every timeline setting stored in prefs (the account was removed). */
	public static void reset(SharedPreferences prefs)
	{
	    clearPrefs(prefs);
	}
}
