/*
 * Base for encoders that pull output from a MediaCodec and pass it to a Muxer. drainEncoder loops
 * over dequeued output, registers a track when the output format arrives, and writes each data
 * sample with the stored track index. requestStop makes the next written sample carry the
 * end-of-stream flag. codec, muxer and bufferInfo must be non-null before drainEncoder runs, since
 * it dereferences each of them.
 */
package jp.quatenex.line.androig.activity.movierecorder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class MediaEncoder
{
    private static final String TAG = MediaEncoder.class.getSimpleName();

    /**
     * Volatile so that a stop requested on one thread is seen by the thread that is draining.
     */
    protected volatile boolean stopRequested = false;
    protected MediaCodec.BufferInfo bufferInfo;
    protected MediaCodec codec;
    /**
     * Assigned by muxer.addTrack on each output-format change and used for every sample written
     * afterwards.
     */
    protected int trackIndex;
    protected int encodedFrames = 0;
    protected Muxer muxer;

    public final void requestStop()
    {
        stopRequested = true;
    }

    public final void release()
    {
        if (muxer != null)
        {
            Muxer.release();
        }

        if (codec != null)
        {
            codec.stop();
            codec.release();
            codec = null;
        }
    }

    public final void drainEncoder(boolean endOfStream)
    {
        // The whole drain runs under the muxer's monitor, so drains that synchronize on the same
        // muxer cannot interleave their writes; a null muxer throws here.
        synchronized (muxer)
        {
            ByteBuffer[] outputBuffers = codec.getOutputBuffers();

            do
            {
                // Waits at most 1000 microseconds for output.
                int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 1000);

                if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER)
                {
                    // When draining for end of stream and the codec has no more output right now,
                    // the muxer is stopped before leaving; a normal drain just returns.
                    if (endOfStream)
                    {
                        muxer.stop();
                    }
                    break;
                }

                if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
                {
                    // The buffer array is fetched again, because indices returned afterwards refer
                    // to the new array.
                    outputBuffers = codec.getOutputBuffers();
                }
                else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
                {
                    MediaFormat newFormat = codec.getOutputFormat();
                    // The returned index is kept for all later samples from this codec.
                    trackIndex = muxer.addTrack(newFormat);
                }
                else if (outputBufferIndex >= 0)
                {
                    ByteBuffer encoderOutputBuffer = outputBuffers[outputBufferIndex];

                    if (encoderOutputBuffer == null)
                    {
                        throw new RuntimeException("encoderOutputBuffer " + outputBufferIndex + " was null");
                    }

                    // Codec config buffers are not written to the muxer
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && bufferInfo.size >= 0)
                    {
                        ((Buffer) encoderOutputBuffer).position(bufferInfo.offset);
                        ((Buffer) encoderOutputBuffer).limit(bufferInfo.offset + bufferInfo.size);

                        // Once a stop is requested, the sample being written is marked end of
                        // stream, which also ends this loop at the flag check below.
                        if (stopRequested)
                        {
                            bufferInfo.flags = bufferInfo.flags | MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                        }

                        muxer.writeSample(codec, trackIndex, outputBufferIndex, encoderOutputBuffer, bufferInfo);
                    }

                    // Checked for every output buffer, config buffers included; apart from this,
                    // the loop ends only on INFO_TRY_AGAIN_LATER.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                    {
                        break;
                    }
                }
            } while (true);
        }
    }
}
