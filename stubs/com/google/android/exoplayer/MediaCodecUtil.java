/*
 * Stand-in for the ExoPlayer v1 media player engine: what the device's H.264 decoder can take,
 * from the platform codec list.
 */
package com.google.android.exoplayer;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecUtil {
	public static class DecoderQueryException extends Exception {
		public DecoderQueryException(Throwable cause) {
			super("Failed to query underlying media codecs", cause);
		}
	}

	private MediaCodecUtil() {
	}

	/** The largest H.264 frame (width x height) the device decodes, 0 without a decoder. */
	public static int maxH264DecodableFrameSize() throws DecoderQueryException {
		int max = 0;
		try {
			for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
				if (info.isEncoder()) {
					continue;
				}
				for (String type : info.getSupportedTypes()) {
					if (!"video/avc".equalsIgnoreCase(type)) {
						continue;
					}
					MediaCodecInfo.VideoCapabilities v = info.getCapabilitiesForType(type).getVideoCapabilities();
					if (v != null) {
						max = Math.max(max, v.getSupportedWidths().getUpper() * v.getSupportedHeights().getUpper());
					}
				}
			}
		} catch (RuntimeException e) {
			throw new DecoderQueryException(e);
		}
		return max;
	}
}
