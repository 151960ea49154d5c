/*
 * Drives music playback for one chat history screen and keeps each message's play button in step
 * with the player. play either starts a track or stops the current one, depending on the last
 * recorded button state. Starting a track stops the voice player, marks the message as state 3 and
 * hands the track to MusicManager. When a different track is chosen, the previous track's message
 * is first reset to state 1. A ChatPlayerListener registered at construction feeds player events
 * back into updateMessageState, keyed by the number parsed from a track's requestKey; release
 * unregisters it and resets the manager.
 */
package jp.quatenex.line.androig.music;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryListController;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageItemController;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MusicPlayButton;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VoicePlayer;

import unnamed.AlertDialog2;

public final class ChatMusicController
{
    final ChatHistoryActivity activity;
    private final ChatHistoryListController adapter;
    AlertDialog2 dialog;
    private boolean resumeOnShow;
    private int playState;
    /**
     * Set only by play and not cleared by stop or pause, so resume can replay it and
     * ChatPlayerListener can keep matching events against it.
     */
    MusicData currentTrack;
    private MusicListener listener;

    public ChatMusicController(ChatHistoryActivity chathistoryactivity, ChatHistoryListController chathistorylistadapter)
    {
    	resumeOnShow = false;
        playState = 1;
        listener = new ChatPlayerListener(this);
        activity = chathistoryactivity;
        adapter = chathistorylistadapter;
        MusicManager.addListener(listener);
    }

    /**
     * Looks up the message row by its local id and forwards the raw state to it, then records the
     * derived button state that play's switch reads; the state is recorded even when no row is
     * found.
     */
    final void updateMessageState(long localMessageId, int state)
    {
        MessageItemController itemController = adapter.findMessageById(Long.valueOf(localMessageId));
        if(itemController != null)
            itemController.forwardInt(state);
        playState = MusicPlayButton.stateForCode(state);
    }

    public final void play(MusicData musicDataItem)
    {
        boolean flag = false;
        if(currentTrack != null)
        {
            MusicData item = currentTrack;
            // The new track counts as different when either of its ids is null or either id
            // differs from the current track's.
            if(item == null || musicDataItem.trackId == null || musicDataItem.requestKey == null || !musicDataItem.trackId.equals(item.trackId) || !musicDataItem.requestKey.equals(item.requestKey))
                flag = true;
            if(flag)
            {
                updateMessageState(parseTrackTimestamp(currentTrack.requestKey), 1);
            }
        }
        // playState comes from the latest updateMessageState call, which may be the reset just
        // above or an earlier player event.
        switch(playState)
        {
        default:
            VoicePlayer player = VoicePlayer.getInstance();
            if(player.isPlaying())
                player.stop();
            currentTrack = musicDataItem;
            updateMessageState(parseTrackTimestamp(musicDataItem.requestKey), 3);
            MusicManager.playTrack(activity, musicDataItem);
            return;

        case 2: // '\002'
        case 3: // '\003'
            stop();
            break;
        }
    }

    private void stopTrack(MusicData musicItem)
    {
        MusicManager.release();
        updateMessageState(parseTrackTimestamp(musicItem.requestKey), 1);
    }

    public final void stop()
    {
        if(currentTrack != null)
            stopTrack(currentTrack);
    }

    public final void resume()
    {
        if(resumeOnShow && currentTrack != null)
            play(currentTrack);
    }

    public final void pause()
    {
        if(currentTrack != null)
            stopTrack(currentTrack);
    }

    public final void release()
    {
        MusicManager.removeListener(listener);
        listener = null;
        MusicManager.reset();
    }

    /**
     * Returns the field after the first colon: "x:42" gives 42 and "x:12:34" gives 12. No colon, a
     * null string or a non-numeric field gives Long.MIN_VALUE, which ChatPlayerListener treats as
     * "no message id".
     */
    static long parseTrackTimestamp(String trackUrl)
    {
        long timestamp = 0x8000000000000000L;
        try
        {
            String parts[] = trackUrl.split(":");
            timestamp = Long.parseLong(parts[1]);
        }
        catch(Exception e) { }

        return timestamp;
    }
}
