/*
 * Static entry point for short sound effects: play() creates the shared SoundPool and its sound
 * ids on first use, then enqueues the request for SoundEffectHandler to play.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public final class SoundEffectPlayer
{
    static SoundPool soundPool;
    static int receiveSoundId;
    static int sendSoundId;
    private static RequestQueue2<SoundEffect, Void> queue;
    
    static {
        SoundEffectPlayer.queue = new SoundEffectHandler();
    }
    
    public static final void play(final Context context, final SoundEffect soundEffect) {
        final AudioManager audioManager = (AudioManager)context.getSystemService("audio");
        // stay silent while other music is playing
        if (audioManager != null && audioManager.isMusicActive()) {
            return;
        }
        if (SoundEffectPlayer.soundPool == null) {
            // The pool allows 3 simultaneous streams on stream type 5, the notification stream.
            // SoundPool.load works asynchronously, so a sound requested before loading finishes
            // may not play.
            SoundEffectPlayer.soundPool = new SoundPool(3, 5, 0);
            SoundEffectPlayer.receiveSoundId = SoundEffectPlayer.soundPool.load(context, 2131099677, 1);
            SoundEffectPlayer.sendSoundId = SoundEffectPlayer.soundPool.load(context, 2131099677, 2);
        }
        SoundEffectPlayer.queue.enqueue(soundEffect);
    }
}
