/*
 * Stand-in for the ExoPlayer v1 media player engine: the video renderer (keeps the surface it is
 * sent; the stand-in player decodes nothing).
 */
package com.google.android.exoplayer;

import android.os.Handler;
import android.view.Surface;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {
	public static final int MSG_SET_SURFACE = 1;

	public interface EventListener {
		void onVideoSizeChanged(int width, int height);
	}

	private final Handler eventHandler;
	private final EventListener eventListener;
	private Surface surface;

	public MediaCodecVideoTrackRenderer(SampleSource source, Handler eventHandler, EventListener eventListener) {
		super(source);
		this.eventHandler = eventHandler;
		this.eventListener = eventListener;
	}

	@Override
	protected void handleMessage(int messageType, Object message) {
		if (messageType == MSG_SET_SURFACE) {
			surface = (Surface) message;
		}
	}

	public Surface getSurface() {
		return surface;
	}
}
