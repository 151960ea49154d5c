/*
 * Copies the video and audio tracks of a source file into a new MPEG-4 file without re-encoding,
 * on a background thread that transcode starts. The run and cancel share a synchronized set of
 * keys built from both paths. cancel adds the key, the copy loop checks it before each sample, and
 * transcode clears it before starting and again after finishing. The listener gets progress as
 * sample times advance, then one onComplete. A failed or cancelled run deletes the target file
 * first.
 */
package com.linecorp.multimedia.transcoding;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites a video into an MP4 file for upload: the video and audio tracks are copied into a new
 * MP4 container (the streams themselves are not re-encoded). Runs on its own thread and reports
 * progress and the outcome to the listener; cancel stops a run and removes its output.
 */
public final class Transcoder
{
    private static final String TAG = "Transcoder";
    /**
     * One 1 MiB buffer is reused for every sample read from the extractor.
     */
    private static final int BUFFER_SIZE = 1 << 20;

    /**
     * Keys of runs asked to stop. The set is synchronized because cancel runs on a different
     * thread from the copy loop.
     */
    private static final Set<String> cancelled = Collections.synchronizedSet(new HashSet<String>());

    private Transcoder()
    {
    }

    public static void transcode(Context context, final String sourcePath, final String targetPath, final TranscodeListener listener)
    {
        final String key = key(sourcePath, targetPath);
        // Clears a leftover cancel for the same paths, so that an earlier cancel does not stop
        // this new run.
        cancelled.remove(key);
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                boolean success = false;
                try {
                    success = remux(sourcePath, targetPath, key, listener);
                } catch (Exception e) {
                    Log.w(TAG, "transcoding failed: " + sourcePath, e);
                }
                if (!success) {
                    // A failed, cancelled or trackless run leaves no partial output behind.
                    new File(targetPath).delete();
                }
                // The key is removed once the run ends, so finished runs do not pile up in the set
                // and a later cancel is not left over for them.
                cancelled.remove(key);
                listener.onComplete(success);
            }
        }, "transcoder");
        thread.start();
    }

    /** Stops the run for these paths; its listener gets onComplete(false). */
    public static void cancel(Context context, String sourcePath, String targetPath)
    {
        cancelled.add(key(sourcePath, targetPath));
    }

    private static String key(String sourcePath, String targetPath)
    {
        // The paths are joined with a newline, so different path pairs give different keys as long
        // as the paths contain no newline.
        return sourcePath + "\n" + targetPath;
    }

    private static boolean remux(String sourcePath, String targetPath, String key, TranscodeListener listener)
            throws Exception
    {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(sourcePath);
            muxer = new MediaMuxer(targetPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] targetTracks = new int[trackCount];
            long duration = 0L;
            int added = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // -1 marks a source track that is not copied; none of its samples reach the muxer.
                targetTracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    targetTracks[i] = muxer.addTrack(format);
                    added++;
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        // The longest declared duration, in microseconds, is the base for the
                        // progress percentage.
                        duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                    }
                }
            }
            // Without a video or audio track there is nothing to rewrite: the original goes out.
            if (added == 0) {
                return false;
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastProgress = -1;
            while (true) {
                if (cancelled.contains(key)) {
                    return false;
                }
                int track = extractor.getSampleTrackIndex();
                if (track < 0) {
                    break;
                }
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                // Only the extractor's sync flag carries over, as the muxer's key-frame flag.
                // Other sample flags are dropped.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                if (targetTracks[track] >= 0) {
                    muxer.writeSampleData(targetTracks[track], buffer, info);
                }
                if (duration > 0L) {
                    // For example, a sample at 4,500,000 µs in a 9,000,000 µs file gives 50. The
                    // value is capped at 100 in case a sample time passes the duration.
                    int progress = (int) Math.min(100L, info.presentationTimeUs * 100L / duration);
                    // Progress is reported only when the value changes, not once per sample.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
                extractor.advance();
            }
            // stop finishes the MP4 file. Progress 100 is sent even when no duration was known and
            // no earlier progress went out.
            muxer.stop();
            listener.onProgress(100);
            return true;
        } finally {
            // Release happens on every path, including cancel and exceptions. A failure while
            // releasing the muxer is swallowed so it does not replace the run's result.
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
