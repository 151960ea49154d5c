/*
 * Stand-in for the ExoPlayer v1 media player engine: an estimate of the network bandwidth.
 */
package com.google.android.exoplayer.upstream;

public interface BandwidthMeter {
	long NO_ESTIMATE = -1;

	/** Bits per second, or NO_ESTIMATE. */
	long getBitrateEstimate();
}
