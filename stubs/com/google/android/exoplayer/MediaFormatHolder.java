/*
 * Stand-in for the ExoPlayer v1 media player engine: receives a track's format from a source.
 */
package com.google.android.exoplayer;

public final class MediaFormatHolder {
	public MediaFormat format;
}
