/*
 * Stand-in for the ExoPlayer v1 media player engine: renders one kind of track of a source.
 */
package com.google.android.exoplayer;

public abstract class TrackRenderer {
	protected final SampleSource source;

	protected TrackRenderer(SampleSource source) {
		this.source = source;
	}

	/** Takes a message the player sends it (volume, surface...). */
	protected void handleMessage(int messageType, Object message) {
	}

	final void deliver(int messageType, Object message) {
		handleMessage(messageType, message);
	}
}
