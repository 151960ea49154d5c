/*
 * A play button inside a chat message that mirrors MusicManager's playback state for one track.
 * register hooks the click listener and the MusicManager listener and draws the idle look. Clicks
 * start or stop playback, while the onStateChanged and onMessage callbacks move the button between
 * idle, loading and playback. updateDrawables rebuilds the themed drawables for each state.
 * Message dialogs are rate-limited across all buttons through static fields.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.music.MusicData;
import jp.quatenex.line.androig.music.MusicListener;
import jp.quatenex.line.androig.music.MusicManager;

import unnamed.AlertDialog2;
import unnamed.DialogUtils;

public final class MusicPlayButton extends FrameLayout implements View.OnClickListener, MusicListener {
	
	/**
	 * The track this button controls. Callbacks match it by comparing the musicId argument with
	 * title and the accessToken argument with thumbnailUrl. While it is null, clicks and callbacks
	 * are ignored, except type 4 messages.
	 */
	public volatile MusicData musicTrack;
	
    private RotateAnimation spinAnimation;
    ThemeElement theme;
    private ImageView progressImage;
    private ImageView buttonImage;
	/**
	 * Holds one of the three MUSIC_ constants. Any value other than MUSIC_IDLE makes the next
	 * click stop playback.
	 */
	private int playState = MUSIC_IDLE;
	
	private static final int MUSIC_IDLE = 1;
	private static final int MUSIC_LOADING = 2;
	private static final int MUSIC_PLAYBACK = 3;
    
    public MusicPlayButton(Context context) {
        super(context);
        initViews();
    }
    public MusicPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    public MusicPlayButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    
    private void initViews() {
        inflate(getContext(), R.layout.chathistory_music_play_button, this);
        
        buttonImage = (ImageView)findViewById(R.id.chathistory_music_play_button_image);
        progressImage = (ImageView)findViewById(R.id.chathistory_music_play_progress_image);

        // Spins the progress image around its own center once per second, with no end, while the
        // button is loading or playing.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setDuration(1000);    	
    }
    
    /**
     * Resets the theme to null, so the button starts with the default idle drawables.
     */
    public final void register() {
    	this.setOnClickListener(this);
    	MusicManager.addListener((MusicListener)this);
    	setTheme(null);
    }
    
    public final void setTheme(ThemeElement t) {
        theme = t;
        updateDrawables(false, false, false);
    }
    
	/**
	 * Maps MusicManager's status for this track: 2 becomes loading, 3 becomes playback, and
	 * anything else becomes idle. Does nothing while no track is set.
	 */
	public final void syncPlayState() {
		if (musicTrack != null) {
			int state;
			switch (MusicManager.getPlayStatus(musicTrack.title, musicTrack.thumbnailUrl)) {
			case 2:
				state = MUSIC_LOADING;
				break;
			case 3:
				state = MUSIC_PLAYBACK;
				break;
			default:
				state = MUSIC_IDLE;
				break;
			}
			setPlayState(state);
		}
	}
	
	/**
	 * Unknown values change no drawables but are still stored in playState.
	 */
	public final void setPlayState(int s) {
		switch (s) {
		case MUSIC_IDLE:
			updateDrawables(false, false, false);
			break;
		case MUSIC_LOADING:
			updateDrawables(true, true, false);
			break;
		case MUSIC_PLAYBACK:
			updateDrawables(false, false, true);
			break;
		default:
			break;
		}
		playState = s;
	}
	
    /**
     * Loading (spin) shows the gray stop icon over the thumb drawable as background, with the
     * normal progress icon spinning. Playback (buttonStop) shows the thumb drawable over the
     * themed background, with the bar icon spinning. Idle shows neither progress image.
     */
    private void updateDrawables(boolean circleVisible, boolean spin, boolean buttonStop) {
        Drawable buttonBg;
        Drawable buttonImage;
        if (circleVisible) {
            buttonImage = create2StateDrawable(R.drawable.talk_music_icon_stop_gray_press,
                    R.drawable.talk_music_icon_stop_gray);
            buttonBg = createThemedDrawable(theme);
        } else {
            buttonImage = create2StateDrawable(2130837754, 2130837753);
            buttonBg = createThemedDrawable(theme);
        }
        // In the idle state the progress image is hidden and its animation cleared, so the spin
        // stops.
        final boolean showProgress = spin || buttonStop;
        progressImage.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        progressImage.setAnimation(showProgress ? spinAnimation : null);
        if (showProgress) {
            StateListDrawable progressDrawable = new StateListDrawable();
        	if (buttonStop) {
        		progressDrawable.addState(new int[] {}, resolveDrawable(theme, R.drawable.talk_music_icon_bar));
        		buttonImage = createIdleDrawable();
        	} else {
        		progressDrawable.addState(new int[] {}, resolveDrawable(theme, R.drawable.talk_icon_progress_normal));
        		buttonBg = createIdleDrawable();
            }
            progressImage.setImageDrawable(progressDrawable);
        }
        this.buttonImage.setImageDrawable(buttonImage);
        this.buttonImage.setBackgroundDrawable(buttonBg);
    }
    
    /**
     * Falls back to the app's own resource when no theme is set or the theme has no drawable for
     * this id.
     */
    private Drawable resolveDrawable(ThemeElement theme, int drawableResId) {
    	if (theme == null)
    		return getResources().getDrawable(drawableResId);
		ThemeManager tman = ThemeManager.getInstance();
		Drawable res = tman.getDrawable2(theme, drawableResId);
		if (res == null)
			return getResources().getDrawable(drawableResId);
		return res;
    }
    
    private Drawable create2StateDrawable(int pressedResourceId, int normalResourceId) {
    	StateListDrawable states = new StateListDrawable();
    	// The pressed state is added first because StateListDrawable uses the first matching state
    	// set, and the empty set matches every state.
    	states.addState(new int[] {android.R.attr.state_pressed}, resolveDrawable(theme, pressedResourceId));
    	states.addState(new int[] {}, resolveDrawable(theme, normalResourceId));
    	return states;
    }
    
    private StateListDrawable createIdleDrawable() {
    	StateListDrawable states = new StateListDrawable();
    	states.addState(new int[] {}, getContext().getResources().getDrawable(R.drawable.talk_music_icon_thumb));
    	return states;
    }
    
    private StateListDrawable createThemedDrawable(ThemeElement theme) {
    	StateListDrawable states = new StateListDrawable();
    	states.addState(new int[] {android.R.attr.state_pressed}, resolveDrawable(theme, R.drawable.talk_music_icon_bg_press));
    	states.addState(new int[] {}, resolveDrawable(theme, R.drawable.talk_music_icon_bg));
    	return states;
    }

	/**
	 * The dialog this button currently shows, cleared through onDialogDismissed. While it is
	 * showing, onMessage opens no second one.
	 */
	AlertDialog2 dialog;

	/** The button's dialog was answered or cancelled: a later message may show a new one. */
	static void onDialogDismissed(MusicPlayButton button) {
		button.dialog = null;
	}

	/**
	 * Static, so the 500 ms duplicate check in onMessage holds across every button with the same
	 * thumbnailUrl.
	 */
	private static long lastShownTime = 0;
	
	private static String lastShownKey = null;
	
	@Override
	public void onMessage(String musicId, String accessToken,
			int type, String message) {
        // Type 4 opens the music home screen whether or not a track is set, as long as the context
        // is an Activity.
        if (type == 4) {
            Context context = getContext();
            if (context instanceof Activity)
                MusicManager.openMusicHome((Activity)context);
            return;
        }
		if (musicTrack == null) return;
		if (! musicId.equals(musicTrack.title)) return;
		if (! accessToken.equals(musicTrack.thumbnailUrl)) return;
		// A message for this track puts the button back to idle. An empty message stops here and
		// shows no dialog.
		setPlayState(MUSIC_IDLE);
		if (TextUtils.isEmpty(message)) return;
		if (dialog != null && dialog.isShowing()) return;
		// Example: two buttons for the same track both get the message. The second arrives 120 ms
		// after the first dialog was shown, which is under 500 ms, so it is dropped.
		if (musicTrack.thumbnailUrl.equals(lastShownKey) && (System.currentTimeMillis() - lastShownTime) < 500) return;
		lastShownKey = musicTrack.thumbnailUrl;
		lastShownTime = System.currentTimeMillis();
		dialog = DialogUtils.show(getContext(), message, new MusicPlayDialogClickListener(this));
		dialog.setOnCancelListener(new MusicPlayDialogCancelListener(this));
	}
	
	@Override
	public void onClick(View v) {
		if (musicTrack != null) {
			// When loading or playing, a click stops and releases the player. When idle, the
			// button switches to playback at once, before MusicManager reports a state. This path
			// needs an Activity context for the cast.
			if (playState != MUSIC_IDLE) {
				setPlayState(MUSIC_IDLE);
				MusicManager.release();
			} else {
				setPlayState(MUSIC_PLAYBACK);
				MusicManager.playTrack((Activity)getContext(), musicTrack);
			}
		}
	}
	
	@Override
	public void onStateChanged(String musicId, String accessToken,
			int state, int song) {
		if (musicTrack != null) {
			// State changes for this track go through stateForCode. Codes 2, 3 or 4 for any other
			// track reset this button to idle.
			if (musicId.equals(musicTrack.title) && accessToken.equals(musicTrack.thumbnailUrl))
				setPlayState(stateForCode(state));
			else if (state == 2 || state == 3 || state == 4)
				setPlayState(MUSIC_IDLE);
		}
	}
    
    /**
     * Code 2 becomes loading, codes 3 and 4 become playback, and any other code becomes idle.
     */
    public static int stateForCode(int code) {
        switch (code) {
        case 2:
            return MUSIC_LOADING;
        case 3:
        case 4:
            return MUSIC_PLAYBACK;
        default:
            return MUSIC_IDLE;
        }
    }
  
}
