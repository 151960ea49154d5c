/*
 * Callbacks VideoListManager uses to report a video's lifecycle for a list item, passing the item
 * view and, in most cases, its bound data; onVideoPrepared gets only the view.
 */
package com.linecorp.multimedia.ui;

import android.view.View;

public interface ViewStateListener<T> {

	public void onVideoPrepared(View view);

	public void onVideoCompleted(View view, LineVideoView video, T data);

	public void onVideoStarted(View view, T data);

	public void onVideoError(View view, LineVideoView video, T data);

	public void onVideoFirstFrame(View view, T data);

	public void onVideoBuffering(View view, LineVideoView video, T data);

	public void onVisibilityChanged(View view, LineVideoView video, T data);

	public void onVideoAttached(View view, LineVideoView video, T data);

}
