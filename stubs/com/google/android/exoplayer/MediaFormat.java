/*
 * Stand-in for the ExoPlayer v1 media player engine: the format of one media track.
 */
package com.google.android.exoplayer;

import java.util.Collections;
import java.util.List;

/**
 * Unlike ExoPlayer's MediaFormat, this stub defines no equals or hashCode, so two formats compare
 * by identity.
 */
public final class MediaFormat {
	public static final int NO_VALUE = -1;

	public final String mimeType;
	public final int maxInputSize;
	public final long durationUs;
	public final int width;
	public final int height;
	public final int channelCount;
	public final int sampleRate;
	public final List<byte[]> initializationData;

	private MediaFormat(String mimeType, int maxInputSize, long durationUs, int width, int height, int channelCount,
			int sampleRate, List<byte[]> initializationData) {
		this.mimeType = mimeType;
		this.maxInputSize = maxInputSize;
		this.durationUs = durationUs;
		this.width = width;
		this.height = height;
		this.channelCount = channelCount;
		this.sampleRate = sampleRate;
		this.initializationData = initializationData == null ? Collections.<byte[]>emptyList() : initializationData;
	}

	/** A format known only by its MIME type (text, metadata). */
	public static MediaFormat createFormatForMimeType(String mimeType) {
		return new MediaFormat(mimeType, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, null);
	}

	public static MediaFormat createAudioFormat(String mimeType, int channelCount, int sampleRate,
			List<byte[]> initializationData) {
		return new MediaFormat(mimeType, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, channelCount, sampleRate, initializationData);
	}

	public static MediaFormat createAudioFormat(String mimeType, int maxInputSize, long durationUs, int channelCount,
			int sampleRate, List<byte[]> initializationData) {
		return new MediaFormat(mimeType, maxInputSize, durationUs, NO_VALUE, NO_VALUE, channelCount, sampleRate,
				initializationData);
	}

	public static MediaFormat createVideoFormat(String mimeType, int maxInputSize, long durationUs, int width, int height,
			List<byte[]> initializationData) {
		return new MediaFormat(mimeType, maxInputSize, durationUs, width, height, NO_VALUE, NO_VALUE, initializationData);
	}

	@Override
	public String toString() {
		return "MediaFormat(" + mimeType + ", " + width + "x" + height + ", " + channelCount + "ch, " + sampleRate + "Hz)";
	}
}
