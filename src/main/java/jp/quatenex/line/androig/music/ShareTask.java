/*
 * Verification task that, on success, opens its stored string as a URI in the music app; an empty
 * or null string does nothing.
 */
package jp.quatenex.line.androig.music;

import android.app.Activity;

import unnamed.CacheNotifier;
import unnamed.StringUtils;

final class ShareTask extends MusicAsyncTask
{

    /**
     * Holds the musicUrl that playSong passes in.
     */
    private final String trackId;

    public ShareTask(Activity activity, String trackId)
    {
        super(activity);
        this.trackId = trackId;
    }

    @Override
    public final void onSuccess()
    {
        if(StringUtils.isNotEmpty(trackId))
        {
            CacheNotifier.getInstance();
            CacheNotifier.openUri(activity, trackId);
        }
    }
}
