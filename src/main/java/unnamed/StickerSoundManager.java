package unnamed;

import android.media.MediaPlayer;

import java.io.File;

import jp.quatenex.line.androig.customview.StickerView;
import jp.quatenex.line.androig.util.SoundPlaybackListener;

/**
 * Plays the sounds of animated stickers, one at a time. A sticker key reads
 * "packageId_stickerId"; its sound is the sticker's sound file in the package directory.
 */
public final class StickerSoundManager {

    private MediaPlayer player;
    private String playingSoundId;
    private String preloadedSoundId;

    /** Notes the sound id an animation is about to play with, before its sound is requested. */
    public synchronized void preloadSound(String soundId) {
        this.preloadedSoundId = soundId;
    }

    /**
     * Looks up the view's sticker sound. When there is none the view's listener hears so;
     * otherwise the sound plays if the listener still wants it.
     */
    public synchronized void requestSound(StickerView view) {
        String stickerKey = view.getStickerKey();
        SoundPlaybackListener listener = view.getSoundListener();
        File file = getSoundFile(stickerKey);
        if (file == null || !file.isFile()) {
            listener.onSoundNotAvailable(stickerKey);
            return;
        }
        if (!listener.onSoundLoaded(stickerKey)) {
            return;
        }
        stopSound();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onPlaybackFinished(mp);
                }
            });
            mediaPlayer.start();
            this.player = mediaPlayer;
            this.playingSoundId = view.getSoundId();
        } catch (Exception e) {
            mediaPlayer.release();
            listener.onSoundNotAvailable(stickerKey);
        }
    }

    /** Stops the sound when it is the one this view started. */
    public synchronized void cancelSound(StickerView view) {
        String soundId = view.getSoundId();
        if (playingSoundId != null && playingSoundId.equals(soundId)) {
            stopSound();
        }
        if (soundId != null && soundId.equals(preloadedSoundId)) {
            preloadedSoundId = null;
        }
    }

    /** The sound id of the sound now playing, or null. */
    public synchronized String getPlayingSoundId() {
        return playingSoundId;
    }

    public synchronized void stopSound() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // Already stopped.
            }
            player.release();
            player = null;
        }
        playingSoundId = null;
    }

    synchronized void onPlaybackFinished(MediaPlayer mediaPlayer) {
        if (mediaPlayer == player) {
            stopSound();
        } else {
            mediaPlayer.release();
        }
    }

    private static File getSoundFile(String stickerKey) {
        if (stickerKey == null) {
            return null;
        }
        int separator = stickerKey.indexOf('_');
        if (separator <= 0) {
            return null;
        }
        try {
            long packageId = Long.parseLong(stickerKey.substring(0, separator));
            long stickerId = Long.parseLong(stickerKey.substring(separator + 1));
            return StickerFiles.getSoundFile(packageId, stickerId);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
