package jp.quatenex.line.androig.activity.setting;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.ServiceLocator;
import unnamed.Settings2;

/**
 * The "post profile music to my home" choice, kept as TIMELINE_PROFILE_MUSIC_POST_TO_MYHOME
 * (2: not loaded yet, 1: on, 0: off). The first value comes from the server settings.
 */
final class MusicPostHelper
{
    static final int NOT_LOADED = 2;

    /** Whether profile music is posted to my home; an unloaded value counts as off. */
    static boolean isMusicPostEnabled()
    {
        return GeneralKeyValueCache.getInt(GeneralKey.TIMELINE_PROFILE_MUSIC_POST_TO_MYHOME, NOT_LOADED) == 1;
    }

    /**
     * Reads the choice from the server settings and stores it. Blocking: call off the main
     * thread. Throws what the server call throws; a null answer stores nothing and gives false.
     */
    final boolean loadFromServer() throws Exception
    {
        Settings2 settings = ServiceLocator.getNormal().getSettings();
        if (settings == null)
        {
            return false;
        }
        setEnabled(settings.privacyProfileMusicPostToMyhome);
        return settings.privacyProfileMusicPostToMyhome;
    }

    final void setEnabled(boolean enabled)
    {
        GeneralKeyValueCache.setInt(GeneralKey.TIMELINE_PROFILE_MUSIC_POST_TO_MYHOME, enabled ? 1 : 0);
    }
}
