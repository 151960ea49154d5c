/*
 * Full-screen video player fragment. On first creation its settings come from the activity intent
 * built by createIntent, and afterwards from the saved Bundle together with a VideoState.
 * onCreateView wires the views and listeners and sizes the video container to the aspect ratio of
 * the passed rect. onResume sets the data source and either starts from the start position or
 * restores the saved state, and onPause records the position. The finish, back and animateOut
 * paths put info and VideoState into the activity result, so onResume must have run first to
 * create the VideoState.
 */
package com.linecorp.multimedia.ui.fullscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.multimedia.ui.LineVideoView;
import com.linecorp.multimedia.ui.VideoScaleType;
import com.linecorp.multimedia.ui.VideoTracker;

import java.io.Serializable;

import unnamed.R;
import unnamed.ViewRectUtils;

/**
 * T is Serializable because info travels both as an intent extra and through the saved Bundle.
 */
@SuppressWarnings("javadoc")
public class MMVideoFragment<T extends Serializable> extends Fragment {

	/** Key for video url. */
	private String uri;

	/** Key for user data extra. */
	protected T info;

	/** Data source key. */
	private String key;

	/** Video view rect. */
	private Rect viewRect;

	/** Saved playback state. */
	protected VideoState videoState;

	/** Top function button label. */
	private String functionButtonLabel;

	/** Overlay function button icon resource id. */
	private int functionButtonIcon;

	/** Whether or not overlay function button should be shown. */
	boolean hasFunctionButton;

	/** Adjust video dimensions to fit screen. */
	private boolean autoRatio;
	
	/** Replay? */
	private boolean isReplay;

	/**
	 * The view fields are set in onCreateView and stay null before it runs.
	 */
	protected View rootView;
	protected View backgroundView;
	protected View videoContainer;
	protected LineVideoView videoView;
	protected ImageView previewView;
	protected ImageView resumeButton;
	protected ADVideoOverlayView overlayView;
	PlayerControlView controlView;
	protected TextView functionTextView;
	private ProgressBar progressBar;

	/** Whether the top function button has been shown. */
	private boolean functionButtonShown;

	/** Delayed animation of function button. */
	private ScrollViewListener hideControlsTask = new ScrollViewListener(this);

	/**
	 * Restored in onActivityCreated, started and stopped with onResume and onPause, and finished
	 * by animateOut.
	 */
	private VideoTracker videoTracker = new VideoTracker();

	/**
	 * Bound to the thread that creates the fragment; the delayed function-button task is posted
	 * here.
	 */
	Handler uiHandler = new Handler();

	private VideoListener videoListener = new VideoListener(this);

	private ControlListener controlListener = new ControlListener(this);

	private OrientationEventListener orientationListener;

	private ImageRequestListener statsTracker;
	
	int unusedFlag;

	public MMVideoFragment() {
		/* do nothing */
	}

	/**
	 * Keys here must match those read in onCreate(Bundle) and written in onSaveInstanceState(Bundle). auto_ratio is always
	 * true for intents built here.
	 */
	public static Intent createIntent(Context context, 
							String uri, 
							Serializable info, 
							String key, 
							LineVideoView videoView, 
							String functionButtonLabel, 
							int functionButtonIcon, 
							boolean replay,
							Class activity) {
		// The activity argument is the component the intent starts; videoView must be non-null
		// because the view rect is computed from it and its video size.
		Intent intent = new Intent(context, activity);
		intent.putExtra("uri", uri);
		intent.putExtra("info", info);
		intent.putExtra("key", key);
		intent.putExtra("view_rect", ViewRectUtils.create(videoView, videoView.getVideoWidth(), videoView.getVideoHeight()));
		intent.putExtra("function_btn_label", functionButtonLabel);
		intent.putExtra("function_btn_icon", functionButtonIcon);
		intent.putExtra("auto_ratio", true);
		intent.putExtra("is_replay", replay);
		return intent;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A fresh start leaves videoState null, and that null is what makes onResume take its
		// first-start branch.
		if (null == savedInstanceState) {
			Intent intent = getActivity().getIntent();
			uri = intent.getStringExtra("uri");
			info = (T) intent.getSerializableExtra("info");
			key = intent.getStringExtra("key");
			viewRect = intent.getParcelableExtra("view_rect");
			functionButtonLabel = intent.getStringExtra("function_btn_label");
			// Falls back to the default icon when the extra is missing.
			functionButtonIcon = intent.getIntExtra("function_btn_icon", R.drawable.selector_timeline_ad_video_ic_default);
			// Intents built elsewhere that omit auto_ratio get FIT_XY scaling.
			autoRatio = intent.getBooleanExtra("auto_ratio", false);
			isReplay = intent.getBooleanExtra("is_replay", false);
		} else {
			uri = savedInstanceState.getString("uri");
			info = (T) savedInstanceState.getSerializable("info");
			key = savedInstanceState.getString("key");
			viewRect = savedInstanceState.getParcelable("view_rect");
			functionButtonLabel = savedInstanceState.getString("function_btn_label");
			functionButtonIcon = savedInstanceState.getInt("function_btn_icon", R.drawable.selector_timeline_ad_video_ic_default);
			autoRatio = savedInstanceState.getBoolean("auto_ratio", false);
			isReplay = savedInstanceState.getBoolean("is_replay", false);
			videoState = (VideoState) savedInstanceState.getSerializable("video_state");
		}

		// Only a non-empty label enables the function button; an icon alone does not.
		hasFunctionButton = TextUtils.isEmpty(functionButtonLabel) == false;
		orientationListener = new OrientationListener(this, getActivity());
		statsTracker = new ImageRequestListener(getActivity());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent the layout_ attributes on the inflated root are not applied; the
		// fragment manager adds the returned view itself.
		rootView = inflater.inflate(R.layout.mm_video_fragment, null, false);

		backgroundView = rootView.findViewById(R.id.video_player_bg);
		videoContainer = rootView.findViewById(R.id.video_player_video_container);
		overlayView = (ADVideoOverlayView) rootView.findViewById(R.id.video_player_overlay);
		functionTextView = (TextView) rootView.findViewById(R.id.video_player_top_function_btn);
		videoView = (LineVideoView) rootView.findViewById(R.id.video_player_video);
		previewView = (ImageView) rootView.findViewById(R.id.preview_view);
		resumeButton = (ImageView) rootView.findViewById(R.id.resume_button);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

		controlView = (PlayerControlView) rootView.findViewById(R.id.video_player_controller);
		controlView.setPlayerControl(controlListener);
		controlView.setSeekBarListener(new SeekBarListenerImpl(this));

		videoView.setOnClickListener(videoListener);
		videoView.setOnVideoSizeChangedListener(videoListener);
		videoView.setOnPlayPositionListener(new long[] { 2000 }, 1000, videoListener);
		videoView.setOnBufferingUpdateListener(videoListener);

		// autoRatio selects CENTER_INSIDE, otherwise FIT_XY.
		videoView.setScaleType(autoRatio ? VideoScaleType.CENTER_INSIDE : VideoScaleType.FIT_XY);

		overlayView.setReplayBtnClickListener(new ReplayClickListener(this));
		// The function action appears in two places: the overlay's button and the top text view,
		// which share the same label.
		if (hasFunctionButton) {
			overlayView.showFunctionButton();
			overlayView.setFunctionBtnRes(functionButtonIcon, functionButtonLabel);
			overlayView.setFunctionBtnClickListener(new FunctionClickListener(this));
			functionTextView.setVisibility(View.VISIBLE);
			functionTextView.setOnClickListener(new TopFunctionClickListener(this));
			functionTextView.setText(functionButtonLabel);
		} else {
			overlayView.hideFunctionButton();
			functionTextView.setVisibility(View.GONE);
		}

		resumeButton.setOnClickListener(new ResumeClickListener(this));

		// viewRect must be non-null here, and it is used only for its aspect ratio.
		adjustVideoSize(viewRect.width(), viewRect.height());

		return rootView;
	}

	protected void onReplay() { }

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// savedInstanceState is null on first creation; the tracker gets it either way.
		videoTracker.restore(savedInstanceState, videoView, videoContainer, info);
		videoTracker.setViewRect(viewRect);
		videoTracker.setListener(videoListener);

		backgroundView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
	}

	@Override
	public final void onResume() {
		super.onResume();
		
		statsTracker.start();
		videoTracker.start();

		if (null != uri) {
			// The data source is set again on every resume whenever a uri is present.
			videoView.setDataSource(Uri.parse(uri), null, key);
		}

		// First start: the UI follows the video's current state, playback starts at 0 for a replay
		// or at getStartPosition() otherwise, and a new VideoState is created so onPause and
		// saveResult have one to write into.
		if (null == videoState) {
			if (videoView.isCompleted()) {
				showCompletedState();
			} else {
				if (videoView.isPlaying()) {
					showPlayingState();
				} else {
					showLoadingState();
				}
			}
			videoView.seekTo(isReplay ? 0 : getStartPosition());
			videoView.play();
			videoState = new VideoState();
		} else {
	        // Restored start: COMPLETE shows the end screen without playing, FORCE_PAUSE seeks but
	        // stays paused, and every other state seeks and plays.
	        switch (videoState.getState()) {
	            case COMPLETE:
	            	showCompletedState();
	                break;
	            case FORCE_PAUSE:
	            	showPausedState();
	            	videoView.seekTo(videoState.getPosition());
	                break;
	            default:
	            	showPlayingState();
	                videoView.seekTo(videoState.getPosition());
	                videoView.play();
	                break;
	        }
	    }

		if (shouldShowFunctionButton()) {
			// If playback is already at 2000 ms or later, the button is shown at once, without
			// animation.
			showFunctionButton(false);
		}
		// The delayed task is posted only while the function button has not been shown. onPause()
		// removes it.
		if (hasFunctionButton && !functionButtonShown) {
			// Fires 5000 ms after resume.
			uiHandler.postDelayed(hideControlsTask, 5000);
		}

		orientationListener.enable();
	}

	@Override
	public final void onPause() {
		super.onPause();
		statsTracker.stop();
		// videoState is non-null after onResume(), so the position saved here is where the next onResume()
		// resumes.
		videoState.setPosition(getCurrentPosition());
		videoTracker.stop();

		// Cancels the delayed task, so it cannot run while paused; onResume posts it again if the
		// button is still unshown.
		uiHandler.removeCallbacks(hideControlsTask);

		orientationListener.disable();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		videoTracker.destroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Recomputed from the original rect because the screen dimensions change with the
		// configuration.
		adjustVideoSize(viewRect.width(), viewRect.height());
	}

	/**
	 * Mirrors the keys read in onCreate(Bundle), plus the playback state.
	 */
	@Override
	public final void onSaveInstanceState(Bundle outState) {
		outState.putString("uri", uri);
		outState.putSerializable("info", info);
		outState.putString("key", key);
		outState.putParcelable("view_rect", viewRect);
		outState.putString("function_btn_label", functionButtonLabel);
		outState.putInt("function_btn_icon", functionButtonIcon);
		outState.putBoolean("auto_ratio", autoRatio);
		outState.putBoolean("is_replay", isReplay);
		outState.putSerializable("video_state", videoState);
	}

	public void animateOut() {
		// Each fade lasts 200 ms and starts at once; the result is saved before the tracker
		// finishes, so the activity result is already set when finish runs.
		backgroundView.animate().setDuration(200).alpha(0f).setInterpolator(new AccelerateDecelerateInterpolator());
		overlayView.animate().setDuration(200).alpha(0f).setInterpolator(new AccelerateDecelerateInterpolator());
		controlView.animate().setDuration(200).alpha(0f).setInterpolator(new AccelerateDecelerateInterpolator());
		if (hasFunctionButton) {
			functionTextView.animate().setDuration(200).alpha(0f).setInterpolator(new AccelerateDecelerateInterpolator());
		}

		saveResult();
		videoTracker.finish(getActivity(), viewRect);
	}

	private void saveResult() {
		Intent intent = new Intent();
		// The position is refreshed here, so the result carries the latest position even when the
		// caller set it just before.
		videoState.setPosition(getCurrentPosition());
		// info and videoState are packed together into the result intent; this needs videoState
		// non-null, which holds after onResume.
		ConfirmUpgradeDialogListener.putResult(intent, new ConfirmUpgradeDialogListener(info, videoState));
		getActivity().setResult(Activity.RESULT_OK, intent);
	}

	protected void onFinishClicked() {
		// FORCE_PAUSE makes a later onResume with this state seek without playing.
		videoState.setState(PlaybackState.FORCE_PAUSE);
		videoState.setPosition(getCurrentPosition());
		saveResult();
		getActivity().finish();
	}

	protected void onBackClicked() {
		videoState.setState(PlaybackState.FORCE_PAUSE);
		videoState.setPosition(getCurrentPosition());
		saveResult();
		getActivity().finish();
	}

	protected final void showControls() {
		controlView.updateSeekBar();
	}

	protected void showLoadError() {
		// No dialog while the activity is finishing, and any Throwable from building or showing it
		// is ignored.
		if (!getActivity().isFinishing()) {
			try {
				new AlertDialog.Builder(getActivity())
				.setMessage(R.string.video_fail_to_load)
				.setNeutralButton(android.R.string.ok, new EffectRenderer(this))
				.setCancelable(false)
				.show();
			} catch (Throwable t) {
				/* do nothing */
			}
		}
	}

	/**
	 * Playing hides the overlay, preview, progress and resume button and shows the top button only
	 * when it exists.
	 */
	protected final void showPlayingState() {
		overlayView.setVisibility(View.GONE);
		functionTextView.setVisibility(hasFunctionButton ? View.VISIBLE : View.GONE);
		previewView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		resumeButton.setVisibility(View.GONE);
	}

	/**
	 * Same as the playing state except the resume button is visible.
	 */
	protected final void showPausedState() {
		overlayView.setVisibility(View.GONE);
		functionTextView.setVisibility(hasFunctionButton ? View.VISIBLE : View.GONE);
		previewView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		resumeButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Changes only the progress bar and resume button, leaving the other views as they were.
	 */
	protected final void showLoadingState() {
		progressBar.setVisibility(View.VISIBLE);
		resumeButton.setVisibility(View.GONE);
	}

	/**
	 * The end screen shows the overlay and preview and hides the controls and the top button.
	 */
	protected final void showCompletedState() {
		overlayView.setVisibility(View.VISIBLE);
		controlView.hide();
		functionTextView.setVisibility(View.GONE);
		previewView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		resumeButton.setVisibility(View.GONE);
	}

	protected boolean shouldShowFunctionButton() {
		// For example, at 1999 ms this is false and at 2000 ms it is true, always false without a
		// label.
		return hasFunctionButton && getCurrentPosition() >= 2000;
	}

	protected int getStartPosition() {
		// Protected and overridable; by default playback starts where the video view already is.
		return videoView.getPlayPosition();
	}

	void showFunctionButton(boolean anim) {
		// Shown at most once per fragment instance. It is skipped when getActivity() returns null.
		if (hasFunctionButton && !functionButtonShown && getActivity() != null) {
			functionButtonShown = true;
			// Enabling happens even without animation, so the non-animated call from onResume also
			// makes the button usable.
			functionTextView.setEnabled(true);
			if (anim) {
				functionTextView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.ad_video_action_button_fade_in));
			}
		}
	}

	/**
	 * Fits the rect's aspect ratio inside the screen. Example: screen 1080x1920 gives ratio
	 * 0.5625; a 640x360 rect gives 1.78, which is wider, so width becomes 1080 and height
	 * (int)(1080 / 1.78) = 607. When the ratios are equal neither branch runs and the layout's own
	 * parameters stay.
	 */
	private void adjustVideoSize(int videoW, int videoH) {
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		float screenW = dm.widthPixels;
		float screenH = dm.heightPixels;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
		float screenRatio = screenW / screenH;
		float fixedRatio = (float) videoW / videoH;
		if (fixedRatio > screenRatio) {
			params.width = (int) screenW;
			params.height = (int) (screenW / fixedRatio);
		} else if (fixedRatio < screenRatio) {
			params.width = (int) (screenH * fixedRatio);
			params.height = (int) screenH;
		}
		videoContainer.requestLayout();
	}

	protected final int getCurrentPosition() {
		// Prepared video gives its live position, otherwise the saved position, and 0 when no
		// VideoState exists yet, as before the first onResume.
		if (videoView.isPrepared()) {
			return videoView.getPlayPosition();
		} else if (videoState != null) {
			return videoState.getPosition();
		}
		return 0;
	}

}
