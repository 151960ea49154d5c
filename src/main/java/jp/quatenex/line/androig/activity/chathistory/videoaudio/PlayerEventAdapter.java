/*
 * A TrackListener bound to one VideoPlayer, which installs it on its engine in initPlayer.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import unnamed.TrackListener;

final class PlayerEventAdapter
    implements TrackListener
{

    final VideoPlayer player;

    PlayerEventAdapter(VideoPlayer videoplayer)
    {
        player = videoplayer;
    }
}
