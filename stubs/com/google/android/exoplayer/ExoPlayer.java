/*
 * Stand-in for the ExoPlayer v1 media player engine: the player. It has no decoders, so a
 * prepare() reads the renderers' sources until their tracks are known, then fails: the listeners
 * hear STATE_PREPARING, then an ExoPlaybackException, and the player goes back to STATE_IDLE. Seeks, play/pause and messages to renderers are kept.
 */
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer {
	public static final int STATE_IDLE = 1;
	public static final int STATE_PREPARING = 2;
	public static final int STATE_BUFFERING = 3;
	public static final int STATE_READY = 4;
	public static final int STATE_ENDED = 5;
	public static final long UNKNOWN_TIME = -1;

	public interface Listener {
		void onPlayerStateChanged(int playbackState);

		void onPlayerError(ExoPlaybackException error);
	}

	public static final class Factory {
		private Factory() {
		}

		public static ExoPlayer newInstance() {
			return new ExoPlayer();
		}
	}

	private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
	private final Handler main = new Handler(Looper.getMainLooper());
	private final HandlerThread playbackThread;
	private volatile int state = STATE_IDLE;
	private volatile boolean playWhenReady;
	private volatile long positionMs;

	ExoPlayer() {
		playbackThread = new HandlerThread("ExoPlayer:Playback");
		playbackThread.start();
	}

	public Looper getPlaybackLooper() {
		return playbackThread.getLooper();
	}

	public void addListener(Listener l) {
		listeners.add(l);
	}

	public void removeListener(Listener l) {
		listeners.remove(l);
	}

	public int getPlaybackState() {
		return state;
	}

	public void prepare(final TrackRenderer... renderers) {
		setState(STATE_PREPARING);
		new Handler(playbackThread.getLooper()).post(new Runnable() {
			@Override
			public void run() {
				// As the real player, the renderers' sources are read first until their tracks are known (or they fail).
				ExoPlaybackException error = new ExoPlaybackException("no media decoder available");
				try {
					for (TrackRenderer renderer : renderers) {
						SampleSource.SampleSourceReader reader = renderer.source.register();
						for (long end = System.currentTimeMillis() + 10000; !reader.prepare(0) && System.currentTimeMillis() < end;) {
							Thread.sleep(10);
						}
					}
				} catch (Exception e) {
					error = new ExoPlaybackException(e);
				}
				final ExoPlaybackException e = error;
				main.post(new Runnable() {
					@Override
					public void run() {
						for (Listener l : listeners) {
							l.onPlayerError(e);
						}
						setState(STATE_IDLE);
					}
				});
			}
		});
	}

	private void setState(final int newState) {
		state = newState;
		main.post(new Runnable() {
			@Override
			public void run() {
				for (Listener l : listeners) {
					l.onPlayerStateChanged(newState);
				}
			}
		});
	}

	public void setPlayWhenReady(boolean play) {
		playWhenReady = play;
	}

	public boolean getPlayWhenReady() {
		return playWhenReady;
	}

	public void seekTo(long positionMs) {
		this.positionMs = Math.max(0, positionMs);
	}

	/** Hands message to renderer (on the playback thread). */
	public void sendMessage(final TrackRenderer renderer, final int messageType, final Object message) {
		new Handler(playbackThread.getLooper()).post(new Runnable() {
			@Override
			public void run() {
				renderer.deliver(messageType, message);
			}
		});
	}

	public void stop() {
		setState(STATE_IDLE);
	}

	public void release() {
		state = STATE_IDLE;
		listeners.clear();
		playbackThread.quit();
	}

	/** Milliseconds, UNKNOWN_TIME before a track is prepared. */
	public long getDuration() {
		return UNKNOWN_TIME;
	}

	public long getCurrentPosition() {
		return positionMs;
	}

	public long getBufferedPosition() {
		return UNKNOWN_TIME;
	}
}
