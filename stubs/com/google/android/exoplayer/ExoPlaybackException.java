/*
 * Stand-in for the ExoPlayer v1 media player engine: playback failed.
 */
package com.google.android.exoplayer;

public class ExoPlaybackException extends Exception {
	public ExoPlaybackException(String message) {
		super(message);
	}

	public ExoPlaybackException(Throwable cause) {
		super(cause);
	}
}
