package jp.quatenex.line.androig.activity.chathistory.videoaudio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records voice messages (one at a time) into a file, and tells its listener the elapsed time
 * and input level while recording, and how the recording ended. A recording stops by itself at
 * MAX_DURATION_MS.
 */
public final class MediaPlayerManager
{
    /** Longest voice message. */
    static final long MAX_DURATION_MS = 5L * 60L * 1000L;
    private static final long TICK_MS = 100L;
    /** Range of MediaRecorder.getMaxAmplitude(). */
    private static final int MIN_LEVEL = 0;
    private static final int MAX_LEVEL = 32767;

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaControlListener listener;
    private String outputPath;
    private long startTime;
    private long elapsed;

    private final Runnable tick = new Runnable()
    {
        @Override
        public void run()
        {
            if (recorder == null)
            {
                return;
            }
            elapsed = SystemClock.elapsedRealtime() - startTime;
            MediaControlListener l = listener;
            if (elapsed >= MAX_DURATION_MS)
            {
                elapsed = MAX_DURATION_MS;
                if (l != null)
                {
                    l.onFinished(elapsed);
                }
                stop();
                return;
            }
            if (l != null)
            {
                int level;
                try
                {
                    level = recorder.getMaxAmplitude();
                }
                catch (RuntimeException e)
                {
                    level = MIN_LEVEL;
                }
                l.onProgress(elapsed);
                l.onVolumeChanged(level, MIN_LEVEL, MAX_LEVEL);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    private MediaPlayerManager()
    {
    }

    public static MediaPlayerManager getInstance()
    {
        return INSTANCE;
    }

    /** Starts recording into path, replacing any recording in progress. */
    public synchronized void startRecording(MediaControlListener listener, String path) throws IOException
    {
        stop();
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs())
        {
            throw new IOException("cannot create " + dir);
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try
        {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
        }
        catch (IOException | RuntimeException e)
        {
            mediaRecorder.release();
            throw e;
        }
        this.recorder = mediaRecorder;
        this.listener = listener;
        this.outputPath = path;
        this.startTime = SystemClock.elapsedRealtime();
        this.elapsed = 0L;
        handler.postDelayed(tick, TICK_MS);
    }

    /** Ends the recording as the user asked; the listener hears onStopped. */
    public synchronized void stopRecording()
    {
        if (recorder == null)
        {
            return;
        }
        MediaControlListener l = listener;
        long time = currentElapsed();
        stop();
        if (l != null)
        {
            l.onStopped(time);
        }
    }

    /** Ends the recording and returns its length in milliseconds (0 when none was running). */
    public synchronized long finish()
    {
        if (recorder == null)
        {
            return elapsed;
        }
        long time = currentElapsed();
        stop();
        elapsed = time;
        return time;
    }

    /** Ends the recording and deletes what was recorded. */
    public synchronized void cancelRecording()
    {
        String path = outputPath;
        stop();
        if (path != null)
        {
            File file = new File(path);
            if (file.exists())
            {
                file.delete();
            }
        }
        outputPath = null;
    }

    /** Releases the recorder, if any; the file keeps what was recorded. No callback. */
    public synchronized void stop()
    {
        handler.removeCallbacks(tick);
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        listener = null;
        if (mediaRecorder == null)
        {
            return;
        }
        try
        {
            mediaRecorder.stop();
        }
        catch (RuntimeException e)
        {
            // stopped right after start: nothing usable was recorded
        }
        mediaRecorder.release();
    }

    private long currentElapsed()
    {
        return Math.min(SystemClock.elapsedRealtime() - startTime, MAX_DURATION_MS);
    }
}
