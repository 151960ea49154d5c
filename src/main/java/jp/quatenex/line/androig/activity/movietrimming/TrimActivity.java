/*
 * Builds its layout in code: a video view taking the free height, a time label, a start bar, an
 * end bar and an OK button, with both bars measured in milliseconds of the source duration. One
 * shared bar listener keeps start no later than end by pushing the other bar, and seeks the
 * preview to the bar the user moved. confirm skips copying when the full range is chosen;
 * otherwise trim copies samples with MediaExtractor and MediaMuxer into an app-specific file and
 * adds it to the media store. A failed copy leaves the user on the screen with a toast.
 */
package jp.quatenex.line.androig.activity.movietrimming;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

import jp.quatenex.line.androig.activity.BaseActivity;

/**
 * Lets the user keep a part of a recorded video. The start and end are picked with two bars;
 * "OK" writes the chosen part to a new MP4 next to the source (a stream copy, no re-encoding) and
 * returns its media store URI; back returns the source URI with RESULT_CANCELED so the caller can
 * keep the whole recording.
 */
public final class TrimActivity extends BaseActivity {

    /**
     * Optional screen orientation for setRequestedOrientation; when absent the default -1 leaves
     * the orientation alone.
     */
    private static final String EXTRA_ORIENTATION = "orientation";

    private Uri sourceUri;
    private VideoView videoView;
    private SeekBar startBar;
    private SeekBar endBar;
    private TextView rangeText;
    /**
     * Source length read from metadata, or 0 when unreadable; with 0 both bars have max 0 and
     * confirm returns the source URI.
     */
    private int durationMs;

    public static Intent createIntent(Context context, Uri videoUri, int orientation) {
        Intent intent = new Intent(context, TrimActivity.class);
        intent.setData(videoUri);
        intent.putExtra(EXTRA_ORIENTATION, orientation);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceUri = getIntent().getData();
        int orientation = getIntent().getIntExtra(EXTRA_ORIENTATION, -1);
        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }
        // Without a data URI there is nothing to trim; the caller gets RESULT_CANCELED with no
        // data, and videoView stays null, which onPause allows for.
        if (sourceUri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        durationMs = readDuration(sourceUri);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        videoView = new VideoView(this);
        videoView.setVideoURI(sourceUri);
        // Height 0 with weight 1 lets the video take whatever height the label, bars and button
        // leave.
        root.addView(videoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        rangeText = new TextView(this);
        rangeText.setGravity(Gravity.CENTER);
        root.addView(rangeText);
        startBar = new SeekBar(this);
        endBar = new SeekBar(this);
        startBar.setMax(durationMs);
        endBar.setMax(durationMs);
        // The end bar starts at the full length, so the first range is the whole clip.
        endBar.setProgress(durationMs);
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The start never passes the end, and the preview jumps to the moved bar.
                if (bar == startBar && progress > endBar.getProgress()) {
                    // setProgress re-enters this listener for the other bar with fromUser false;
                    // that call finds the order already kept, does not seek and only refreshes the
                    // label.
                    endBar.setProgress(progress);
                } else if (bar == endBar && progress < startBar.getProgress()) {
                    startBar.setProgress(progress);
                }
                if (fromUser) {
                    // VideoView.seekTo takes milliseconds, the same unit as the bars.
                    videoView.seekTo(progress);
                }
                updateRangeText();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        startBar.setOnSeekBarChangeListener(rangeListener);
        endBar.setOnSeekBarChangeListener(rangeListener);
        root.addView(startBar);
        root.addView(endBar);
        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
        root.addView(okButton);
        setContentView(root);
        updateRangeText();
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.setData(sourceUri);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    final void updateRangeText() {
        rangeText.setText(formatTime(startBar.getProgress()) + " - " + formatTime(endBar.getProgress()));
    }

    final void confirm() {
        // Example: on a 10000 ms clip, bars at 2000 and 10000 are trimmed because startMs is above
        // 0, while bars at 0 and 10000 return the source URI with RESULT_OK.
        int startMs = startBar.getProgress();
        int endMs = endBar.getProgress();
        Uri result = sourceUri;
        // The whole clip needs no copy.
        if (startMs > 0 || endMs < durationMs) {
            result = trim(startMs, endMs);
            // The activity stays open so the range can be changed or the copy tried again.
            if (result == null) {
                Toast.makeText(this, jp.quatenex.line.androig.R.string.video_trim_failed, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent data = new Intent();
        data.setData(result);
        setResult(RESULT_OK, data);
        finish();
    }

    private int readDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The value is a decimal string of milliseconds; any runtime failure, including a
            // non-numeric value, gives 0.
            return value != null ? Integer.parseInt(value) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // An exception thrown from a finally block would replace the returned duration, so a
            // failed release is swallowed.
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing more to free
            }
        }
    }

    /** Copies the samples between the two times into a new file; null when that fails. */
    private Uri trim(int startMs, int endMs) {
        // The timestamp in the name keeps repeated trims from overwriting each other unless two
        // fall in the same millisecond.
        File out = new File(getExternalFilesDir(null), "trim_" + System.currentTimeMillis() + ".mp4");
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(this, sourceUri, null);
            muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            // The sample buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE any
            // track declares, so it can hold the biggest sample a track announces.
            int bufferSize = 1 << 20;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Every track is selected and added, so audio and video are both copied; outTracks
                // maps an extractor track index to its muxer track index.
                extractor.selectTrack(i);
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            long startUs = startMs * 1000L;
            long endUs = endMs * 1000L;
            // Seeking to the previous sync sample can start the copy before startMs, so the first
            // video frame can be decoded; those earlier samples get time 0 from the max below.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // The muxer must be started after all addTrack calls and before any writeSampleData.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                // Ends at the end of the stream (negative size) or at the first sample after
                // endUs; a sample exactly at endUs is still written.
                if (info.size < 0 || extractor.getSampleTime() > endUs) {
                    break;
                }
                info.offset = 0;
                // Times are shifted so the output starts at 0: with startMs 2000, a sample at
                // 2033000 us is written at 33000 us.
                info.presentationTimeUs = Math.max(0L, extractor.getSampleTime() - startUs);
                // Only the sync flag is carried over, as the muxer's key-frame flag.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } catch (IOException | RuntimeException e) {
            // The partial output file is removed; the finally block still releases the extractor
            // and muxer.
            out.delete();
            return null;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException e) {
                    // already stopped or never started
                }
            }
        }
        // The file path (DATA) and size are registered; if insert returns null, a file URI is
        // returned instead, so confirm still has a result.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, out.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, out.getPath());
        values.put(MediaStore.Video.Media.SIZE, out.length());
        Uri uri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return uri != null ? uri : Uri.fromFile(out);
    }

    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        // Minutes do not wrap at 60 and leftover milliseconds are dropped: 3725000 ms shows as
        // 62:05, 1999 ms as 00:01.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
