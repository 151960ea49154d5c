/*
 * Verification task that, on success, builds metadata from the track's id, title, artist and
 * thumbnail and starts the track in the shared player.
 */
package jp.quatenex.line.androig.music;

import android.app.Activity;

import unnamed.CacheNotifier;
import unnamed.MusicMetadata;
import unnamed.MusicMetadataBuilder;

final class PlayTask extends MusicAsyncTask
{
    private final MusicData track;

    public PlayTask(Activity activity, MusicData track, boolean showError)
    {
        super(activity);
        this.track = track;
        this.showError = showError;
    }

    @Override
    public final void onSuccess()
    {
        MusicMetadata metadata = new MusicMetadataBuilder(track.trackId)
            .setTrackTitle(track.title)
            .setArtistName(track.artist)
            .setAlbumThumbnailUrl(track.thumbnailUrl).build();
        // initPlayer runs under the class lock it requires, so the callback is in place before
        // play and this track's events reach the listeners.
        synchronized (MusicManager.class)
        {
            MusicManager.initPlayer(activity);
            CacheNotifier.getInstance().play(track.requestKey, track.sessionKey, track.trackId, metadata);
            return;
        }
    }
}
