package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import jp.quatenex.line.androig.util.AppUtils;

/**
 * When videos may be fetched ahead of being played: only where they may play by themselves (an
 * unmetered connection), so preloading costs the user no mobile data.
 */
public final class VideoAudioSettings
{
    private VideoAudioSettings()
    {
    }

    public static boolean isPreloadAllowed()
    {
        return AppUtils.isAutoPlayEnabled();
    }
}
