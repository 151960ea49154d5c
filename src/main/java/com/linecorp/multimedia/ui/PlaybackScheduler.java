package com.linecorp.multimedia.ui;

import unnamed.StateTracker;

/**
 * Schedules playback according to current view states.
 */
public abstract class PlaybackScheduler {
	
	public abstract <T> void reset();
	
	/**
	 * dataSetChanged is true from updatePlayback and false from scroll callbacks.
	 */
	public abstract <T> void schedule(VideoListManager<T> manager, ChildViewProvider provider, StateTracker scrollTracker, boolean dataSetChanged);

}
