package com.linecorp.multimedia.ui;

/**
 * Interface definition for a callback to be invoked when a video playback state changed.
 */
public interface VideoPlaybackListener<T> {

	/**
	 * Selection and deselection request a change of the active video. The remaining callbacks
	 * report playback state.
	 */
	public void onVideoSelected(LineVideoView video);
	
	public void onVideoDeselected(LineVideoView video);
	
	public void onVideoPaused(LineVideoView video);
	
	public void onVideoStopped(LineVideoView video);

	public void onVideoStarted(LineVideoView video);

	public void onVideoBuffering(LineVideoView video);

	public void onVideoPrepared(LineVideoView video);

	public void onVideoFirstFrame(LineVideoView video);

	public void onVideoCompleted(LineVideoView video);

	public void onVideoError(LineVideoView video);

}
