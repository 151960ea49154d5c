/*
 * Switches audio between the loudspeaker and the earpiece in-call mode as a ProximitySensorHelper
 * calls onAway or onClose, and returns to normal mode while a wired or Bluetooth headset is on.
 * start creates the helper and registers a receiver for headset plug and Bluetooth headset
 * broadcasts; stop undoes both. routingActive gates the cycle, so callbacks that arrive while it
 * is inactive are ignored.
 */
package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ProximityCallback;
import unnamed.ProximitySensorHelper;

public final class AudioRouteManager implements ProximityCallback
{
    private final BroadcastReceiver headsetReceiver = new HeadsetPlugReceiver(this);
    private final Context context;
    private final AudioManager audioManager;
    private boolean receiverRegistered;
    private volatile ProximitySensorHelper headsetDetector;
    /**
     * True from a start to the following stop; compareAndSet makes a repeated start or stop a
     * no-op.
     */
    AtomicBoolean routingActive;

    public AudioRouteManager(Context context1)
    {
        routingActive = new AtomicBoolean(false);
        context = context1;
        audioManager = (AudioManager)context1.getSystemService("audio");
    }

    public final void start()
    {
        if(routingActive.compareAndSet(false, true))
        {
            // stop sets the helper to null, so each start cycle builds a new one.
            if(headsetDetector == null)
            {
                headsetDetector = new ProximitySensorHelper(context, this);
            }
            headsetDetector.start();
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction("android.intent.action.HEADSET_PLUG");
            intentfilter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
            intentfilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            context.registerReceiver(headsetReceiver, intentfilter);
            // Lets stop unregister only what was actually registered.
            receiverRegistered = true;
        }
    }

    public final void stop()
    {
        if(routingActive.compareAndSet(true, false))
        {
            if(headsetDetector != null)
            {
                headsetDetector.stop();
                headsetDetector = null;
                // 0 is AudioManager.MODE_NORMAL, which undoes any in-call routing set by
                // routeAudio.
                audioManager.setMode(0);
            }
            if(receiverRegistered)
            {
                context.unregisterReceiver(headsetReceiver);
                receiverRegistered = false;
            }
        }
    }

    @Override
    public final void onAway()
    {
        if(routingActive.get())
        {
            routeAudio(true);
        }
    }

    @Override
    public final void onClose()
    {
        if(routingActive.get())
        {
            routeAudio(false);
        }
    }

    /**
     * Returns to MODE_NORMAL and the music volume stream (3 is STREAM_MUSIC), pausing VoicePlayer
     * around the switch; if the mode is already normal, nothing changes. The context must be an
     * Activity for the cast.
     */
    final void resetAudioMode()
    {
        if(audioManager.getMode() != 0)
        {
            VoicePlayer.getInstance().pausePlayback();
            audioManager.setMode(0);
            ((Activity)context).setVolumeControlStream(3);
            VoicePlayer.getInstance().resume(3);
        }
    }

    /**
     * With no A2DP, SCO or wired headset on, true turns on the speakerphone and resets to normal
     * mode, and false switches to MODE_IN_CALL (2). With any headset on, only the reset runs.
     */
    final void routeAudio(boolean useSpeaker)
    {
        boolean inCallMode = false;
        if(!audioManager.isBluetoothA2dpOn() && !audioManager.isBluetoothScoOn() && !audioManager.isWiredHeadsetOn())
        {
            if(useSpeaker)
            {
                audioManager.setSpeakerphoneOn(true);
                resetAudioMode();
            } else
            {
                if(audioManager.getMode() != 2)
                {
                    VoicePlayer.getInstance().pausePlayback();
                    audioManager.setMode(2);
                    VoicePlayer.getInstance().resume(0);
                }
                inCallMode = true;
                // The mode is read again because setMode may not take effect; if the mode is still
                // not in-call, normal mode is restored and the speakerphone is left untouched.
                if(audioManager.getMode() != 2)
                {
                    audioManager.setMode(0);
                    inCallMode = false;
                } else
                {
                    ((Activity)context).setVolumeControlStream(0);
                }
                if(inCallMode)
                {
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        } else
        {
            resetAudioMode();
        }
    }
}
