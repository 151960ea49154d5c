package unnamed;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.ConditionVariable;

/**
 * Plays 16-bit PCM through an AudioTrack. Tracks are released on a background thread; gate stays
 * closed while a release runs, so a new track is only made once the old one is gone.
 */
public final class AudioPlayer {

    final ConditionVariable gate = new ConditionVariable(true);
    private AudioTrack track;
    private float volume = 1.0f;

    /** Makes a new track for the format, after any pending release; the old track is reset first. */
    public final void initialize(int sampleRate, int channelCount) {
        reset();
        this.gate.block();
        int channelConfig = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT), 4096) * 4;
        this.track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        this.track.setStereoVolume(this.volume, this.volume);
    }

    public final boolean isInitialized() {
        return this.track != null;
    }

    /** Writes size bytes of PCM; returns the bytes taken, or 0 without a track. */
    public final int write(byte[] data, int offset, int size) {
        if (this.track == null) {
            return 0;
        }
        int written = this.track.write(data, offset, size);
        return Math.max(written, 0);
    }

    public final void play() {
        if (this.track != null) {
            this.track.play();
        }
    }

    public final void pause() {
        if (this.track != null) {
            this.track.pause();
        }
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        if (this.track != null) {
            this.track.setStereoVolume(volume, volume);
        }
    }

    /** Stops the track and releases it on a background thread; gate opens when that is done. */
    public final void reset() {
        if (this.track == null) {
            return;
        }
        final AudioTrack old = this.track;
        this.track = null;
        if (old.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            old.pause();
        }
        old.flush();
        this.gate.close();
        new AudioTrackReleaser(this, old).start();
    }

    /** Releases the track for good, without waiting on the gate. */
    public final void release() {
        if (this.track == null) {
            return;
        }
        final AudioTrack old = this.track;
        this.track = null;
        new ReleaseTrackThread(this, old).start();
    }
}
