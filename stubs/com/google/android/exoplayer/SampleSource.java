/*
 * Stand-in for the ExoPlayer v1 media player engine: where renderers read media samples from.
 */
package com.google.android.exoplayer;

import java.io.IOException;

public interface SampleSource {
	int SAMPLE_READ = -3;
	int FORMAT_READ = -4;
	int NOTHING_READ = -2;
	int END_OF_STREAM = -1;

	SampleSourceReader register();

	interface SampleSourceReader {
		/** True once the tracks are known. */
		boolean prepare(long positionUs) throws IOException;

		int getTrackCount();

		TrackInfo getTrackInfo(int track);

		void enable(int track, long positionUs);

		void disable(int track);

		void maybeThrowError() throws IOException;

		/** True when a sample of the track can be read now. */
		boolean continueBuffering(int track, long positionUs) throws IOException;

		/** SAMPLE_READ, FORMAT_READ, NOTHING_READ or END_OF_STREAM. */
		int readData(int track, long positionUs, MediaFormatHolder formatHolder, SampleHolder sampleHolder,
				boolean onlyReadDiscontinuity) throws IOException;

		void seekToUs(long positionUs);

		long getBufferedPositionUs();

		void release();
	}
}
