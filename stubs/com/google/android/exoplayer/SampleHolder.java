/*
 * Stand-in for the ExoPlayer v1 media player engine: one media sample read from a source.
 */
package com.google.android.exoplayer;

import java.nio.ByteBuffer;

public final class SampleHolder {
	public static final int FLAG_SYNC = 1;

	public ByteBuffer data;
	public int size;
	public int flags;
	public long timeUs;

	public boolean isSyncFrame() {
		return (flags & FLAG_SYNC) != 0;
	}

	/** Empties the holder for the next sample. */
	public void clearData() {
		if (data != null) {
			data.clear();
		}
		size = 0;
		flags = 0;
	}
}
