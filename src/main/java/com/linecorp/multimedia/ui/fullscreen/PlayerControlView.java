/*
 * Seek-bar controller overlay: it inflates its layout, forwards seek bar events to a
 * SeekBarCallback, and copies a PlayerControl's duration, position and play state into the seek
 * bar. A ControlHandler owns message 2, which hides the view; show makes the view visible,
 * refreshes through the handler and schedules that message after the hide delay, while hide
 * cancels it. attached follows window attachment.
 */
package com.linecorp.multimedia.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.R;

public class PlayerControlView extends RelativeLayout {
	
	public PlayerControlView(Context context) {
		super(context);
		initView(context);
	}
	
	public PlayerControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public PlayerControlView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Until it is set, updateProgress does nothing.
	 */
	PlayerControl playerControl;
	/**
	 * Field initialisers run after super() and before the constructor body, so this is non-null
	 * when initView hands it to the seek bar.
	 */
	private SeekBarCallback seekBarCallback = new SeekBarCallback(this);
	PlayerSeekBar seekBar;
	SeekBarListener seekBarListener;
	/**
	 * Created first in initView, so every constructor leaves it non-null before any setter or show
	 * call.
	 */
	ControlHandler controlListenerHolder;
	
	boolean touchingSeekBar;
	
	boolean attached;

	/** Delay before the controller is hidden. */
	private long hideDelayMillis = 5000;

	public void setPlayerControl(PlayerControl playerControl) {
		this.playerControl = playerControl;
		controlListenerHolder.update();
	}
	
	public void setSeekBarListener(SeekBarListener seekBarListener) {
		this.seekBarListener = seekBarListener;
	}
	
	public final void show() {
		// Any pending hide is cancelled first, so each call restarts the full 5000 ms delay.
		controlListenerHolder.removeMessages(2);
		setVisibility(View.VISIBLE);
		controlListenerHolder.update();
		hideDelayMillis = 5000;
		if (5000 > 0) {
			scheduleHide();
		}
	}

	public final void hide() {
		// Cancelling message 2 keeps a queued hide from acting after a later show.
		controlListenerHolder.removeMessages(2);
		setVisibility(View.GONE);
	}
	
	public final void updateSeekBar() {
		seekBarCallback.update(seekBar, false);
	}

	/** Copies duration, position and play state from the player control to the seek bar. */
	void updateProgress() {
		if (playerControl != null) {
			seekBar.setDuration(playerControl.getDuration());
			seekBar.setCurrPlayPos(playerControl.getCurrentPosition());
			seekBar.refresh();
			if (playerControl.isPlaying()) {
				seekBar.showPlaying();
			} else {
				seekBar.showPaused();
			}
		}
	}
	
	private void initView(Context context) {
		controlListenerHolder = new ControlHandler(this);
		inflate(context, R.layout.player_controll, this);
		seekBar = (PlayerSeekBar) findViewById(R.id.mmplayer_controll_seekbar);
		seekBar.setListener(seekBarCallback);
		
		getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
	}
	
	/** Posts message 2, which hides the controller, after the hide delay. */
	final void scheduleHide() {
		// Removing before sending keeps at most one hide message queued.
		controlListenerHolder.removeMessages(2);
		controlListenerHolder.sendEmptyMessageDelayed(2, hideDelayMillis);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		attached = false;
	}
	
}
