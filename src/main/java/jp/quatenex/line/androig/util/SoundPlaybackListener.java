package jp.quatenex.line.androig.util;

/**
 * Told by the sticker sound manager what became of a requested sticker sound.
 */
public interface SoundPlaybackListener {

    /**
     * The sound for the sticker is loaded. Returns true when it should be played now, false when
     * the request is no longer wanted.
     */
    boolean onSoundLoaded(String stickerKey);

    /**
     * The sticker has no sound, or it could not be loaded.
     */
    void onSoundNotAvailable(String stickerKey);
}
