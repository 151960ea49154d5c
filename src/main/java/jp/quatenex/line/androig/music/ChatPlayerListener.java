/*
 * Maps player events onto one ChatMusicController. State changes update the message whose id is
 * parsed from the event's second string and are skipped when it cannot be parsed. A message event
 * with state 4 opens the music app's home screen. Other message events apply only to the current
 * track: they show any message in a single alert and reset that message's button to state 1.
 */
package jp.quatenex.line.androig.music;

import android.text.TextUtils;

import unnamed.DialogUtils;

final class ChatPlayerListener
    implements MusicListener
{
	final ChatMusicController controller;

    ChatPlayerListener(ChatMusicController chatmusiccontroller)
    {
        super();
        controller = chatmusiccontroller;
    }

    @Override
    public final void onStateChanged(String s, String s1, int i, int j)
    {
        long timestamp = ChatMusicController.parseTrackTimestamp(s1);
        if(timestamp != 0x8000000000000000L)
            controller.updateMessageState(timestamp, i);
    }

    @Override
    public final void onMessage(String trackId, String packageName, int state, String message)
    {
        if(state == 4)
        {
            MusicManager.openMusicHome(controller.activity);
            return;
        }
        if(controller.currentTrack != null)
        {
            // Events for any other track are ignored; the second string is compared with the
            // track's requestKey.
            if(!trackId.equals(controller.currentTrack.trackId) || !packageName.equals(controller.currentTrack.requestKey))
                return;
            if(!TextUtils.isEmpty(message))
            {
                // Only one alert is shown at a time; the dismiss and cancel listeners clear
                // controller.dialog so a later message can open a new one.
                if(controller.dialog == null || !controller.dialog.isShowing())
                {
                    controller.dialog = DialogUtils.showAlert(controller.activity, message, new DismissClickListener(this));
                    controller.dialog.setOnCancelListener(new DismissCancelListener(this));
                }
            }
            long timestamp = ChatMusicController.parseTrackTimestamp(packageName);
            controller.updateMessageState(timestamp, 1);
            return;
        }
    }
}
