/*
 * Stand-in for the ExoPlayer v1 media player engine: a source's track, by MIME type and length.
 */
package com.google.android.exoplayer;

public final class TrackInfo {
	public final String mimeType;
	public final long durationUs;

	public TrackInfo(String mimeType, long durationUs) {
		this.mimeType = mimeType;
		this.durationUs = durationUs;
	}
}
