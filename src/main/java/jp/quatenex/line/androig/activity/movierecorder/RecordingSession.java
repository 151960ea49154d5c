package jp.quatenex.line.androig.activity.movierecorder;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * One clip to record: camera, video size and bit rate, and the MP4 file it goes to. Each session
 * writes its own file, named after the time it was created.
 */
public final class RecordingSession
{
    static final int DEFAULT_WIDTH = 640;
    static final int DEFAULT_HEIGHT = 480;
    static final int DEFAULT_BIT_RATE = 2000000;

    /** Encoder settings of the session and the muxer writing its file. */
    public static final class Settings
    {
        private final String filePath;
        private int frameRate = 30;
        private int iFrameInterval = 1;
        private int orientationHint;
        private Muxer muxer;

        Settings(String filePath)
        {
            this.filePath = filePath;
        }

        public final int getFrameRate()
        {
            return frameRate;
        }

        public final int getIFrameInterval()
        {
            return iFrameInterval;
        }

        /** The rotation players apply to the video, in degrees. Takes effect through apply. */
        public final void setOrientationHint(int degrees)
        {
            orientationHint = degrees;
        }

        /** Hands the orientation to the session's muxer if it is open and not started yet. */
        public final void apply()
        {
            if(muxer != null && muxer == Muxer.getCurrent())
                muxer.setOrientationHint(orientationHint);
        }

        /** A new muxer for the file, replacing any earlier one (the file is rewritten). */
        final Muxer openMuxer() throws IOException
        {
            muxer = Muxer.open(filePath, 1);
            apply();
            return muxer;
        }

        final void release()
        {
            if(muxer != null && muxer == Muxer.getCurrent())
                Muxer.release();
            muxer = null;
        }
    }

    private final int cameraId;
    private final int width;
    private final int height;
    private final int bitRate;
    private final String filePath;
    private final Settings settings;

    public RecordingSession()
    {
        this(0, DEFAULT_WIDTH, DEFAULT_HEIGHT, DEFAULT_BIT_RATE);
    }

    public RecordingSession(int cameraId, int width, int height, int bitRate)
    {
        this.cameraId = cameraId;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.filePath = new File(getOutputDir(), "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        this.settings = new Settings(filePath);
    }

    private static File getOutputDir()
    {
        Context context = ApplicationHolder.getApplication();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if(dir == null)
            dir = new File(context.getFilesDir(), "movies");
        if(!dir.exists())
            dir.mkdirs();
        return dir;
    }

    public final int getCameraId()
    {
        return cameraId;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }

    public final int getBitRate()
    {
        return bitRate;
    }

    public final String getFilePath()
    {
        return filePath;
    }

    public final Settings getSettings()
    {
        return settings;
    }

    /** Lets go of the muxer; the recorded file stays. */
    public final void release()
    {
        settings.release();
    }
}
