package jp.quatenex.line.androig.activity.movierecorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The one MP4 muxer of the recording in progress, shared by its encoders. It starts once every
 * expected track is added and stops once every track has ended. Output buffers are always handed
 * back to their codec, also before the muxer has started.
 */
public final class Muxer
{
    private static Muxer current;

    private final MediaMuxer mediaMuxer;
    private final int trackCount;
    private int addedTracks;
    private int stoppedTracks;
    private boolean started;
    private boolean released;

    private Muxer(String path, int trackCount) throws IOException
    {
        mediaMuxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        this.trackCount = trackCount;
    }

    /** Opens a new muxer for path, releasing the one before. */
    static synchronized Muxer open(String path, int trackCount) throws IOException
    {
        release();
        current = new Muxer(path, trackCount);
        return current;
    }

    static synchronized Muxer getCurrent()
    {
        return current;
    }

    /** Stops (when started) and frees the current muxer. */
    static synchronized void release()
    {
        if(current != null)
        {
            current.releaseMuxer();
            current = null;
        }
    }

    /** Only before the muxer starts; degrees is 0, 90, 180 or 270. */
    final synchronized void setOrientationHint(int degrees)
    {
        if(!started && !released)
            mediaMuxer.setOrientationHint(degrees);
    }

    final synchronized int addTrack(MediaFormat format)
    {
        int index = mediaMuxer.addTrack(format);
        addedTracks++;
        if(addedTracks >= trackCount && !started)
        {
            mediaMuxer.start();
            started = true;
        }
        return index;
    }

    final synchronized void writeSample(MediaCodec codec, int trackIndex, int bufferIndex, ByteBuffer buffer, MediaCodec.BufferInfo info)
    {
        if(started && !released)
            mediaMuxer.writeSampleData(trackIndex, buffer, info);
        codec.releaseOutputBuffer(bufferIndex, false);
    }

    /** Called once per track at its end; the file is finished when all tracks have ended. */
    final synchronized void stop()
    {
        if(!started)
            return;
        stoppedTracks++;
        if(stoppedTracks >= addedTracks)
        {
            mediaMuxer.stop();
            started = false;
        }
    }

    final synchronized boolean isStarted()
    {
        return started;
    }

    private synchronized void releaseMuxer()
    {
        if(released)
            return;
        released = true;
        try
        {
            if(started)
                mediaMuxer.stop();
        }
        catch(IllegalStateException e)
        {
            // nothing was written; the file is dropped with the muxer
        }
        started = false;
        mediaMuxer.release();
    }
}
