package unnamed;

public final class TimelineSettings extends PrefsUtil
{
	/**
	 * Defaults to true when the key has never been written.
	 */
	public static boolean isSharingByLike()
	{
	    return PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME).getBoolean("sharing_by_like", true);
	}
}
