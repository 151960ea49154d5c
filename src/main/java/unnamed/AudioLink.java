/*
 * Converts a short byte array into a repeating run of high-pitched tones and back. To send, encode
 * builds the PCM of one frame with its tone and writeByte helpers, and a worker thread writes that
 * frame to an AudioTrack over and over. To receive, a worker thread runs receive, which classifies
 * each block of microphone samples through detect and power and rebuilds frames from the symbols.
 * Both threads share the running flag and the worker field with stop: stop clears both, and each
 * thread ends once it sees either change. Only one mode runs at a time, because each start refuses
 * while running is true.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;

/**
 * Sends and receives short data over sound. Each byte goes as eight tones (18 kHz for 0,
 * 19 kHz for 1, 10 ms each) after a 17.5 kHz sync run and a length byte, and ends with a checksum
 * byte. Sending repeats the frame until stop(); receiving hands each checked frame to the data
 * callback.
 */
public final class AudioLink {

    private static final int SAMPLE_RATE = 44100;
    /**
     * One symbol is 441 samples at 44100 Hz, which is 10 ms. Sender and receiver both use this
     * size, so a change here changes the symbol length on both sides.
     */
    private static final int SYMBOL_SAMPLES = 441;
    private static final double FREQ_ZERO = 18000.0;
    private static final double FREQ_ONE = 19000.0;
    private static final double FREQ_SYNC = 17500.0;
    /**
     * The sender puts eight sync symbols before each frame, but the receiver only needs half of
     * them (4) in a row, so a frame can still be picked up after the first sync blocks are lost.
     */
    private static final int SYNC_SYMBOLS = 8;
    /**
     * Threshold on the squared Goertzel magnitude from power; when even the strongest of the three
     * tones is below it, detect treats the block as silence.
     */
    private static final double MIN_POWER = 1.0e9;

    private final Context context;
    private final AudioLinkStateListener listener;
    /**
     * Volatile so that the sender thread picks up a value replaced through setData when it encodes
     * the next frame.
     */
    private volatile byte[] data;
    private volatile boolean running;
    private boolean raiseVolume;
    /**
     * -1 means there is no saved volume to put back; restoreVolume checks for this and resets to
     * it afterwards.
     */
    private int savedVolume = -1;
    /**
     * Each worker loop compares this field with its own thread, so a thread still winding down
     * after stop cannot keep running once a later start has installed a new worker.
     */
    private volatile Thread worker;

    public AudioLink(Context context, AudioLinkStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** True when the device has a microphone and can both play and record at the link's rate. */
    public static boolean isSupported(Context context) {
        // A device without a microphone is rejected before any buffer size is asked for.
        if (context == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)) {
            return false;
        }
        // getMinBufferSize returns a negative error code for an unsupported configuration, so both
        // directions must give a positive size.
        return AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) > 0
                && AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT) > 0;
    }

    public boolean isRunning() {
        return running;
    }

    /** Whether sending turns the media volume up to its maximum while it runs. */
    public void setRaiseVolume(boolean raiseVolume) {
        this.raiseVolume = raiseVolume;
    }

    /** Replaces the data a running send repeats. */
    public void setData(byte[] data) {
        this.data = data;
    }

    /** Starts sending data; false when already running or no audio output could be opened. */
    public synchronized boolean start(byte[] data) {
        // The frame sends the length in a single byte, so a payload longer than 255 bytes cannot
        // be framed.
        if (running || data == null || data.length > 255) {
            return false;
        }
        int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBuffer <= 0) {
            return false;
        }
        // The track buffer is four times the minimum, so each write can queue more samples ahead
        // of playback.
        final AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, minBuffer * 4, AudioTrack.MODE_STREAM);
        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
            track.release();
            return false;
        }
        this.data = data;
        // The volume is raised, and the old level saved, before running is set, so stop can put it
        // back whichever way the send ends.
        raiseVolumeIfAsked();
        running = true;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                track.play();
                try {
                    // Besides running, the loop checks that it is still the current worker, so it
                    // exits even if stop's join timed out and start has launched another thread.
                    while (running && worker == Thread.currentThread()) {
                        // The frame is encoded again on every pass, so a payload swapped in with
                        // setData goes out from the next frame boundary on.
                        short[] pcm = encode(AudioLink.this.data);
                        // In stream mode this write blocks until the samples are queued, which
                        // keeps the loop at playback speed instead of spinning.
                        track.write(pcm, 0, pcm.length);
                    }
                } finally {
                    // The worker owns the track once it is started: it stops and releases it on
                    // its own thread, whether the loop ended normally or by an exception.
                    track.stop();
                    track.release();
                }
            }
        }, "AudioLink-send");
        worker.start();
        listener.onStarted();
        return true;
    }

    /** Starts listening; false when already running or the microphone could not be opened. */
    public synchronized boolean start(final AudioDataCallback callback) {
        if (running || callback == null) {
            return false;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBuffer <= 0) {
            return false;
        }
        final AudioRecord record;
        try {
            // The record buffer holds at least eight symbols (3528 samples), even where the device
            // minimum is smaller.
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, SYMBOL_SAMPLES * 8));
        } catch (RuntimeException e) {
            return false;
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return false;
        }
        // running is set before the thread starts, because receive leaves its loop at once if it
        // reads false.
        running = true;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                record.startRecording();
                try {
                    // receive and the data callback it calls both run on this worker thread, not
                    // on the thread that called start.
                    receive(record, callback);
                } finally {
                    record.stop();
                    record.release();
                }
            }
        }, "AudioLink-receive");
        worker.start();
        listener.onStarted();
        return true;
    }

    /**
     * Clears running, waits up to one second for the worker, then restores the volume and tells
     * the listener. If the join times out, the thread still exits on its next check, because
     * worker is already null.
     */
    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        Thread thread = worker;
        worker = null;
        if (thread != null) {
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
                // The interrupt flag is set again, so a caller that is interrupted still sees it
                // after stop returns.
                Thread.currentThread().interrupt();
            }
        }
        restoreVolume();
        listener.onStopped();
    }

    private void raiseVolumeIfAsked() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (raiseVolume && audio != null) {
            // The current level is saved before it is changed, so restoreVolume can put it back.
            savedVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        }
    }

    private void restoreVolume() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (savedVolume >= 0 && audio != null) {
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        }
        savedVolume = -1;
    }

    /** The PCM of one frame: sync run, length, data bytes, checksum. */
    static short[] encode(byte[] payload) {
        // Worked example: a 3-byte payload needs 8 sync symbols plus 8 × (3 + 2) data symbols = 48
        // symbols, or 48 × 441 = 21168 samples.
        int symbols = SYNC_SYMBOLS + 8 * (payload.length + 2);
        short[] pcm = new short[symbols * SYMBOL_SAMPLES];
        int pos = 0;
        for (int i = 0; i < SYNC_SYMBOLS; i++) {
            pos = tone(pcm, pos, FREQ_SYNC);
        }
        // The checksum starts from the length byte. For payload {1, 2}, sum = 2 + 1 + 2 = 5, and 5
        // is sent as the last byte.
        int sum = payload.length;
        pos = writeByte(pcm, pos, payload.length);
        for (byte b : payload) {
            pos = writeByte(pcm, pos, b & 0xff);
            sum += b & 0xff;
        }
        // The returned position is not needed here, because the checksum exactly fills the array
        // that was sized above.
        writeByte(pcm, pos, sum & 0xff);
        return pcm;
    }

    private static int writeByte(short[] pcm, int pos, int value) {
        // Bits go out most significant first, and receive shifts them in the same order.
        for (int bit = 7; bit >= 0; bit--) {
            pos = tone(pcm, pos, ((value >> bit) & 1) == 1 ? FREQ_ONE : FREQ_ZERO);
        }
        return pos;
    }

    private static int tone(short[] pcm, int pos, double freq) {
        for (int i = 0; i < SYMBOL_SAMPLES; i++) {
            // The phase restarts at zero for every symbol. Each tone fits a whole number of cycles
            // in 10 ms (180 for 18 kHz, 190 for 19 kHz, 175 for 17.5 kHz), so one symbol joins the
            // next without a jump. The amplitude 12000 stays inside the range of a short.
            pcm[pos + i] = (short) (Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE) * 12000);
        }
        return pos + SYMBOL_SAMPLES;
    }

    /** Reads symbols until stopped, decoding each complete frame with a good checksum. */
    private void receive(AudioRecord record, AudioDataCallback callback) {
        // Blocks are read in fixed 441-sample steps, counted from wherever the recording started,
        // not from the tone edges.
        short[] block = new short[SYMBOL_SAMPLES];
        int syncCount = 0;
        int length = -1;
        int bits = 0;
        int current = 0;
        int sum = 0;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (running) {
            int read = 0;
            // One read may return fewer samples than asked for, so reads repeat until a full
            // symbol block is gathered.
            while (read < block.length && running) {
                int n = record.read(block, read, block.length - read);
                // A zero or negative read ends reception. If this thread is still the current
                // worker, it clears the shared state itself and tells the listener, because stop
                // will not be called for it.
                if (n <= 0) {
                    synchronized (this) {
                        if (running && worker == Thread.currentThread()) {
                            running = false;
                            worker = null;
                            listener.onStopped();
                        }
                    }
                    return;
                }
                read += n;
            }
            int symbol = detect(block);
            // A sync block throws away any partly built frame and adds to the run of sync blocks.
            // The run is only cleared by a silent block or a finished frame, not by data blocks.
            if (symbol == 2) {
                syncCount++;
                length = -1;
                bits = 0;
                current = 0;
                bytes.reset();
                continue;
            }
            // Silent blocks, and data blocks that arrive before four sync blocks in a row, reset
            // the sync run, so stray tones cannot start a frame.
            if (symbol < 0 || syncCount < SYNC_SYMBOLS / 2) {
                syncCount = 0;
                continue;
            }
            current = (current << 1) | symbol;
            if (++bits < 8) {
                continue;
            }
            int value = current & 0xff;
            bits = 0;
            current = 0;
            // The first byte after sync is the length, the next length bytes are data, and the
            // byte after them is the checksum. With length 0 the next byte is the checksum, and a
            // match delivers an empty array.
            if (length < 0) {
                length = value;
                sum = value;
            } else if (bytes.size() < length) {
                bytes.write(value);
                sum += value;
            } else {
                // A frame whose checksum does not match is dropped without notice. Example: length
                // 2 and bytes 1 and 2 give a sum of 5, so only a checksum byte of 5 delivers {1,
                // 2}.
                if ((sum & 0xff) == value) {
                    callback.onDataReceived(bytes.toByteArray());
                }
                // The sync run is cleared after every frame, so each following frame needs its own
                // sync run. The sender sends one with every frame it repeats.
                syncCount = 0;
                length = -1;
                bytes.reset();
            }
        }
    }

    /** 0 or 1 for a data tone, 2 for the sync tone, -1 when no tone is loud enough. */
    private static int detect(short[] block) {
        double zero = power(block, FREQ_ZERO);
        double one = power(block, FREQ_ONE);
        double sync = power(block, FREQ_SYNC);
        double max = Math.max(zero, Math.max(one, sync));
        if (max < MIN_POWER) {
            return -1;
        }
        // When two tones are exactly equal, sync wins over one, and one wins over zero. Example:
        // powers zero 5e9, one 2e9, sync 1e9 give 0.
        return max == sync ? 2 : max == one ? 1 : 0;
    }

    /** Goertzel power of freq in the block. */
    private static double power(short[] block, double freq) {
        // Goertzel coefficient 2·cos(2πf/fs). The loop below runs the recurrence s = x + coeff·s1
        // − s2 over the block.
        double coeff = 2 * Math.cos(2 * Math.PI * freq / SAMPLE_RATE);
        double s1 = 0;
        double s2 = 0;
        for (short sample : block) {
            double s = sample + coeff * s1 - s2;
            s2 = s1;
            s1 = s;
        }
        // Squared magnitude at freq, with no square root taken, so MIN_POWER and the comparisons
        // in detect all work on squared values.
        return s1 * s1 + s2 * s2 - coeff * s1 * s2;
    }
}
