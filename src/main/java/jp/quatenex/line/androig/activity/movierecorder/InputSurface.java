/*
 * Sets up an H.264 encoder that takes frames from a Surface: the constructor configures and starts
 * the codec from the session's size, bit rate, frame rate and key-frame interval, then opens the
 * session's muxer.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

/**
 * H.264 encoder fed through a Surface: frames drawn into getSurface() are encoded and drained
 * into the session's muxer.
 */
final class InputSurface extends MediaEncoder
{
    private static final String MIME_TYPE = "video/avc";

    private final Surface surface;

    InputSurface(int width, int height, int bitRate, RecordingSession.Settings settings) throws IOException
    {
        bufferInfo = new MediaCodec.BufferInfo();
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        // Surface color format is what lets createInputSurface feed frames to the encoder in place
        // of input buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, settings.getFrameRate());
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, settings.getIFrameInterval());
        codec = MediaCodec.createEncoderByType(MIME_TYPE);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec requires this order: the input surface is made after configure and before
        // start.
        surface = codec.createInputSurface();
        codec.start();
        try
        {
            muxer = settings.openMuxer();
        }
        catch (Throwable t)
        {
            // If the muxer cannot be opened, the surface and codec are freed before the error is
            // rethrown, so a failed constructor leaves no encoder running.
            surface.release();
            codec.release();
            throw t;
        }
        trackIndex = -1;
    }

    final Surface getSurface()
    {
        return surface;
    }
}
