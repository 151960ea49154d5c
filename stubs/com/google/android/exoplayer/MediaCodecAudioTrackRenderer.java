/*
 * Stand-in for the ExoPlayer v1 media player engine: the audio renderer (keeps the volume it is
 * sent; the stand-in player decodes nothing).
 */
package com.google.android.exoplayer;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {
	public static final int MSG_SET_VOLUME = 1;

	private float volume = 1.0f;

	public MediaCodecAudioTrackRenderer(SampleSource source) {
		super(source);
	}

	@Override
	protected void handleMessage(int messageType, Object message) {
		if (messageType == MSG_SET_VOLUME && message instanceof Float) {
			volume = (Float) message;
		}
	}

	public float getVolume() {
		return volume;
	}
}
