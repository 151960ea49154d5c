/*
 * Callbacks for player events (error, prepared, start, completion) and for the playing state, plus
 * access to a player paired with a Boolean flag.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.media.MediaPlayer;
import android.util.Pair;

public interface VideoPlayerCallbacks
{
    void onError(int what, int extra);

    void onPrepared(MediaPlayer player);

    void setPlaying(boolean playing);

    void onStart();

    void onCompletion();

    Pair<MediaPlayer, Boolean> getPlayer();
}
