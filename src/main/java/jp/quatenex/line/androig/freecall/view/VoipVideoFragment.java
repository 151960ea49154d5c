/*
 * Runs the video-call screen. It inflates the layout once, wires the buttons to shared listeners,
 * and then changes the screen in onEvent as call statuses and events arrive, moving between the
 * calling or receive screen, the in-call video layout, the changing-to-voice blind and the
 * call-end summary. State such as videoActive, sessionStarted, landscape and the duration counters
 * is set by onEvent and read by the helper methods. The local preview, myView, fills its parent
 * when its layout width is -1 (MATCH_PARENT); otherwise it is a small thumbnail that
 * handleMyViewTouch drags and snaps to the nearest screen corner. controlCamera binds the preview
 * views to the call controller once per session and closes video on pause or disconnect.
 */
package jp.quatenex.line.androig.freecall.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ColorResources;
import unnamed.ViewIds5;
import unnamed.LayoutIds3;
import unnamed.AppResources;
import unnamed.DisplayUtils;
import unnamed.FreeCallController;
import unnamed.CameraOrientationCache;
import unnamed.AppConfig2;
import unnamed.VoipInfo;
import unnamed.VoipStatus;
import unnamed.ServiceLocator2;

public class VoipVideoFragment extends AbsVoipEventFragment
{
    /**
     * Snap animation started by the last drag release; kept so that the next release, or a switch
     * to full screen in layoutMyView, can cancel it before the new layout is applied.
     */
    private AnimatorSet animatorSet;

    private View callEndBlind;
    private ImageView callEndImage;

    private TextView callEndText;

    private View callingView;
    private TextView targetNameText;
    private ImageView callingAnimation;
    private View outgoingCancelButton;

    private View receiveArea;
    private VoipCallButtonGroup receiveButtonGroup;

    private View networkStateView;
    private Button dialogOkButton;

    private FrameLayout friendView;

    private FrameLayout myViewOn;
    private View myViewOff;

    /**
     * Raw screen coordinates of the previous touch point; ACTION_DOWN sets them and every
     * ACTION_MOVE overwrites them, so each move delta is incremental and the release delta is
     * measured from the last move only.
     */
    private int touchStartX = 0;
    private int touchStartY = 0;

    private View bottomArea;
    private View buttonArea;

    private View toastLayout;
    private TextView toastMessage;

    private Button dialogCancelButton;
    private TextView dialogContentText;

    private View rootView;

    /**
     * Set true when video becomes ready and false when the duration counter hides the in-call
     * controls.
     */
    boolean friendVideoEnabled = true;

    /**
     * Counts EVENT_DURATION_CHANGED events while countingDuration is true; once the count passes 8
     * during an active call the controls hide and counting stops until VIDEO_ONCALLING or
     * VIDEO_DISCONNECT re-arms it.
     */
    private int durationTicks = 0;
    private boolean countingDuration = true;
    /**
     * True only from STATUS_VIDEO_ONCALLING until STATUS_VIDEO_DISCONNECT or STATUS_INIT; the
     * toast helpers check it before touching the toast.
     */
    private boolean videoActive = false;
    /**
     * Latest Integer received with EVENT_DURATION_CHANGED; the call-end summary formats it as
     * seconds.
     */
    private int callDuration = 0;
    /**
     * Display rotation in degrees, captured on the first STATUS_VIDEO_ONCALLING; -1 means not
     * captured yet, and while it is -1 no orientation is sent to the controller and onPause
     * restores nothing.
     */
    private int initialRotation = -1;
    /**
     * True after a rotation event reports 90 or 270 degrees; it chooses the thumbnail's
     * width-to-height orientation.
     */
    private boolean landscape = false;
    /**
     * sessionStarted stops controlCamera(true) from binding twice in one session; needsPreviewInit
     * stays true until setVideoViews succeeds, and is set true again when video closes.
     */
    private boolean sessionStarted = false;
    private boolean needsPreviewInit = true;
    private View cameraControlArea;
    View cameraRotationButton;
    View cameraChangeButton;
    private View hideButton;
    private View muteButton;
    View videoButton;
    View tabletGuide;

    private View.OnClickListener clickListener = null;

    /**
     * Bound to the main looper; message 1000 is posted with a delay to hide serverUnstableText.
     */
    Handler uiHandler;

    View dialogView;
    View serverUnstableText;

    FrameLayout myView;

    {
        // Instance initializer: the listener and handler exist before onCreateView runs, so they
        // can be attached while the views are wired; the handler callback receives this fragment.
        clickListener = new VideoButtonClickListener(this);
        uiHandler = new Handler(Looper.getMainLooper(), new HideViewHandlerCallback(this));
    }

    public static VoipVideoFragment newInstance(Bundle args)
    {
        // Arguments passed through setArguments survive fragment recreation, unlike constructor
        // parameters.
        VoipVideoFragment fragment = new VoipVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // The camera is rebound only while a video call is active; controlCamera itself returns
        // early if media is not ready or the session is already started.
        if (VoipInfo.isVideoActive())
        {
            controlCamera(true);
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();

        if (VoipInfo.isVideoActive())
        {
            // Sends the rotation captured at call start back to the controller before video
            // closes; it is skipped when no rotation was ever captured.
            if (initialRotation != -1)
            {
                FreeCallController.getInstance().setVideoOrientation(initialRotation);
            }
            controlCamera(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState)
    {
        // The inflated root is cached and returned again on later calls; onDestroyView detaches it
        // from its old parent so it can be added to a new container without Android rejecting a
        // view that already has a parent.
        if (rootView != null)
        {
            return rootView;
        }

        rootView = inflater.inflate(LayoutIds3.voip_video, container, false);

        targetNameText = (TextView) rootView.findViewById(ViewIds5.videocall_target_name);
        callingAnimation = (ImageView) rootView.findViewById(ViewIds5.videocall_calling_animation);
        serverUnstableText = rootView.findViewById(ViewIds5.videocall_server_connect_unstable_text);

        callEndBlind = rootView.findViewById(ViewIds5.videocall_callend_blind);
        callEndImage = (ImageView) rootView.findViewById(ViewIds5.videocall_callend_image);
        callEndText = (TextView) rootView.findViewById(ViewIds5.videocall_callend_text);

        friendView = (FrameLayout) rootView.findViewById(ViewIds5.videocall_friend_view);
        myView = (FrameLayout) rootView.findViewById(ViewIds5.videocall_my_view);
        myViewOn = (FrameLayout) rootView.findViewById(ViewIds5.videocall_my_view_on);
        myViewOff = rootView.findViewById(ViewIds5.videocall_my_view_off);

        toastLayout = rootView.findViewById(ViewIds5.videocall_toast_layout);
        toastMessage = (TextView) rootView.findViewById(ViewIds5.videocall_toast_message);

        dialogView = rootView.findViewById(ViewIds5.videocall_dialog);
        dialogOkButton = (Button) rootView.findViewById(ViewIds5.videocall_dialog_ok_btn);
        dialogCancelButton = (Button) rootView.findViewById(ViewIds5.videocall_dialog_cancel_btn);
        dialogContentText = (TextView) rootView.findViewById(ViewIds5.videocall_dialog_content_text);
        tabletGuide = rootView.findViewById(ViewIds5.videocall_tablet_guide);
        // All buttons share one clickListener, which is created in the instance initializer.
        tabletGuide.setOnClickListener(clickListener);

        callingView = rootView.findViewById(ViewIds5.videocall_calling_view);
        bottomArea = rootView.findViewById(ViewIds5.videocall_bottom_area);
        buttonArea = rootView.findViewById(ViewIds5.videocall_btn_area);
        networkStateView = rootView.findViewById(ViewIds5.videocall_network_state);
        outgoingCancelButton = rootView.findViewById(ViewIds5.videocall_outgoing_cancel);
        outgoingCancelButton.setOnClickListener(clickListener);

        receiveArea = rootView.findViewById(ViewIds5.videocall_receive_area);
        receiveButtonGroup = (VoipCallButtonGroup) rootView.findViewById(ViewIds5.videocall_receive_button_group_view);
        // Accept and decline events from the receive button group go to a VideoStateController
        // bound to this fragment.
        receiveButtonGroup.setEventListener(new VideoStateController(this));
        View btnReceiveVoiceOnly = rootView.findViewById(ViewIds5.videocall_receive_voice_only_accept);
        btnReceiveVoiceOnly.setOnClickListener(clickListener);

        View btnHideCalling = rootView.findViewById(ViewIds5.videocall_calling_hide_btn);
        // The hide button gets a listener only when ServiceLocator2.isHideButtonEnabled() returns
        // true; otherwise it is removed from layout with GONE, and the same rule applies to
        // hideButton below.
        if (ServiceLocator2.isHideButtonEnabled())
        {
            btnHideCalling.setOnClickListener(clickListener);
        }
        else
        {
            btnHideCalling.setVisibility(View.GONE);
        }

        View btnEnd = rootView.findViewById(ViewIds5.videocall_end_btn);
        btnEnd.setOnClickListener(clickListener);

        muteButton = rootView.findViewById(ViewIds5.videocall_mute_btn);
        muteButton.setOnClickListener(clickListener);
        videoButton = rootView.findViewById(ViewIds5.videocall_video_btn);
        videoButton.setOnClickListener(clickListener);

        cameraControlArea = rootView.findViewById(ViewIds5.videocall_camera_control_area);
        cameraRotationButton = rootView.findViewById(ViewIds5.videocall_camera_rotation_btn);
        cameraRotationButton.setOnClickListener(clickListener);
        cameraChangeButton = rootView.findViewById(ViewIds5.videocall_camera_change_btn);
        cameraChangeButton.setOnClickListener(clickListener);
        hideButton = rootView.findViewById(ViewIds5.videocall_hide_btn);
        if (ServiceLocator2.isHideButtonEnabled())
        {
            hideButton.setOnClickListener(clickListener);
        }
        else
        {
            hideButton.setVisibility(View.GONE);
        }

        initCameraRotationButton();

        // Sets the initial screen from the current VoipInfo status, so a view created in the
        // middle of a call starts on the right screen.
        refreshCallViews();

        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        if (rootView != null)
        {
            // Detaches the cached root from its container so onCreateView can return it again
            // later.
            ViewGroup vg = (ViewGroup) rootView.getParent();
            if (vg != null)
            {
                vg.removeView(rootView);
            }
        }
        super.onDestroyView();
    }

    private void initCameraRotationButton()
    {
        // The rotation button shows only when CameraOrientationCache.checkDesktopAgent returns
        // true for the hosting activity.
        if (CameraOrientationCache.checkDesktopAgent(getActivity()))
        {
            cameraRotationButton.setVisibility(View.VISIBLE);
        }
        else
        {
            cameraRotationButton.setVisibility(View.GONE);
        }

    }

    private void refreshCallViews()
    {
        // Any of these four statuses switches to the in-call controls and returns; every other
        // status shows the calling screen with either the cancel button or the accept area, and
        // the target's name.
        VoipStatus status = VoipInfo.getStatus();
        if (status == VoipStatus.STATUS_VIDEO_READY || status == VoipStatus.STATUS_ONCALLING
            || status == VoipStatus.STATUS_VIDEO_ONCALLING || status == VoipStatus.STATUS_VIDEO_DISCONNECT)
        {
            setCallingState(true);
            return;
        }

        setCallingState(false);

        // Video type 4 shows only the outgoing cancel button; any other type resets and shows the
        // receive buttons. bringToFront keeps whichever is shown above the calling animation.
        if (VoipInfo.getVideoType() == 4)
        {
            receiveArea.setVisibility(View.GONE);
            outgoingCancelButton.setVisibility(View.VISIBLE);
            outgoingCancelButton.bringToFront();
        }
        else
        {
            outgoingCancelButton.setVisibility(View.GONE);
            receiveButtonGroup.resetButtons();
            receiveArea.setVisibility(View.VISIBLE);
            receiveArea.bringToFront();
        }

        // The displayed name is looked up from VoipInfo's target mid through ServiceLocator2.
        targetNameText.setText(ServiceLocator2.getNameFor(VoipInfo.getTargetMid()));
    }

    /**
     * Moves the thumbnail preview by changing the margins on whichever corner its gravity anchors
     * it to, and on release snaps it to the nearest corner. Always returns true, including when
     * the preview is full screen (width -1), where touches are ignored.
     */
    final boolean handleMyViewTouch(android.view.MotionEvent event)
    {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myView.getLayoutParams();
        if (params.width == -1)
        {
            return true;
        }

        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();

        // ACTION_MASK strips the pointer-index bits; pointer down and up events, and any other
        // action, fall into the default branch and change nothing.
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
                touchStartX = eventX;
                touchStartY = eventY;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            {
                // Display size in pixels, in the same screen space as getRawX and getRawY.
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                int displayWidth = display.getWidth();
                int displayHeight = display.getHeight();

                int xDelta = eventX - touchStartX;
                int yDelta = eventY - touchStartY;

                int gravity = params.gravity;
                int toX = 0, toY = 0;
                int myViewWidth = myView.getWidth();
                int myViewHeight = myView.getHeight();

                // toX is the distance from the anchored horizontal edge. Example: LEFT gravity
                // with leftMargin 20 and xDelta +30 gives 50; RIGHT gravity with rightMargin 20
                // and the same delta gives -10, because moving right shrinks a right margin.
                if ((gravity & Gravity.LEFT) == Gravity.LEFT)
                {
                    toX = params.leftMargin + xDelta;
                }
                else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT)
                {
                    toX = params.rightMargin - xDelta;
                }

                // snap to the nearer horizontal edge
                int horizontalGravity;
                // If the thumbnail's centre passes the midline, the distance is converted to one
                // from the opposite edge and the side flips. Example: displayWidth 1080, width
                // 270, toX 700 from the left: 540 < 135 + 700, so toX = 1080 - 700 - 270 = 110
                // from the right.
                if (displayWidth / 2 < myViewWidth / 2 + toX)
                {
                    toX = displayWidth - toX - myViewWidth;
                    horizontalGravity = ((gravity & Gravity.LEFT) == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                }
                else
                {
                    horizontalGravity = ((gravity & Gravity.LEFT) == Gravity.LEFT ? Gravity.LEFT : Gravity.RIGHT);
                }

                if ((gravity & Gravity.TOP) == Gravity.TOP)
                {
                    toY = params.topMargin + yDelta;
                }
                else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM)
                {
                    toY = params.bottomMargin - yDelta;
                }

                // snap to the nearer vertical edge
                int newGravity;
                // Same test for the vertical axis. Example: displayHeight 1920, height 345, toY
                // 200 from the top: 960 < 172 + 200 is false, so the view stays anchored to the
                // top with toY 200.
                if (displayHeight / 2 < myViewHeight / 2 + toY)
                {
                    newGravity = horizontalGravity
                        | ((gravity & Gravity.TOP) == Gravity.TOP ? Gravity.BOTTOM : Gravity.TOP);
                    toY = displayHeight - toY - myViewHeight;
                }
                else
                {
                    newGravity = horizontalGravity
                        | ((gravity & Gravity.TOP) == Gravity.TOP ? Gravity.TOP : Gravity.BOTTOM);
                }

                // ValueAnimator needs API 11 (Honeycomb), so older devices jump straight to the
                // new corner with a 10 dp margin on its two anchored edges and 0 on the others.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                {
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    params.topMargin = 0;
                    params.bottomMargin = 0;
                    params.gravity = newGravity;

                    int mar = DisplayUtils.dpToPx(10);
                    int mat = DisplayUtils.dpToPx(10);

                    if ((newGravity & Gravity.LEFT) == Gravity.LEFT)
                    {
                        params.leftMargin = mar;
                    }
                    else
                    {
                        params.rightMargin = mar;
                    }

                    if ((newGravity & Gravity.TOP) == Gravity.TOP)
                    {
                        params.topMargin = mat;
                    }
                    else
                    {
                        params.bottomMargin = mat;
                    }

                    myView.setLayoutParams(params);

                }
                else
                {
                    // Both axes animate from the current distance (toX, toY) to a 10 dp margin;
                    // the listeners are given params, newGravity and, for the end listeners, the
                    // final value, so the margins can follow the animated value.
                    int finalLeft = DisplayUtils.dpToPx(10);
                    int y = DisplayUtils.dpToPx(10);

                    final ValueAnimator moveX = ValueAnimator.ofInt(new int[] { toX, finalLeft });
                    moveX.addListener(new HorizontalMarginAnimatorListener(this, moveX, params, newGravity, finalLeft));

                    moveX.addUpdateListener(new HorizontalMarginUpdateListener(this, newGravity, params));

                    final ValueAnimator moveY = ValueAnimator.ofInt(new int[] { toY, y });
                    moveY.addListener(new VerticalMarginAnimatorListener(this, moveY, params, newGravity, y));

                    moveY.addUpdateListener(new MarginAnimatorListener(this, newGravity, params));

                    // Cancels an unfinished snap so two animations do not write the same margins
                    // at once.
                    if (animatorSet != null)
                    {
                        animatorSet.cancel();
                    }
                    animatorSet = new AnimatorSet();
                    // Both axes run together for 500 ms.
                    animatorSet.setDuration(500);
                    animatorSet.playTogether(moveX, moveY);
                    animatorSet.start();
                }

                break;
            }

            // Dragging changes only the margins on the edges the current gravity anchors; a move
            // that would push the thumbnail past any screen edge is dropped whole.
            case MotionEvent.ACTION_MOVE:
            {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                int displayWidth = display.getWidth();
                int displayHeight = display.getHeight();

                int xDelta = eventX - touchStartX;
                int yDelta = eventY - touchStartY;

                if (AppConfig2.debug)
                {
                    new StringBuilder("ACTION_MOVE eventX[").append(eventX).append("] eventY[").append(eventY)
                        .append("] xDelta[").append(xDelta).append("] yDelta[").append(yDelta).append("]");
                }
                // Overwrites the start point so the next move, and the release, measure from this
                // position.
                touchStartX = eventX;
                touchStartY = eventY;

                int gravity = params.gravity;

                // Example for LEFT|TOP: leftMargin 100 and xDelta 20 give left 120, which is
                // accepted only if 0 <= 120 <= displayWidth - width and top also passes the same
                // check.
                if (gravity == (Gravity.LEFT | Gravity.TOP)) // gravity == 51
                {
                    int left = params.leftMargin + xDelta;
                    int top = params.topMargin + yDelta;

                    // Breaking here skips setLayoutParams, so both margins keep their old values.
                    if (displayWidth - myView.getWidth() < left || displayHeight - myView.getHeight() < top || left < 0
                        || top < 0)
                    {
                        break;
                    }

                    params.leftMargin += xDelta;
                    params.topMargin += yDelta;
                }
                else if (gravity == (Gravity.LEFT | Gravity.BOTTOM)) // gravity
                                                                     // == 83
                {
                    int left = params.leftMargin + xDelta;
                    int bottom = params.bottomMargin - yDelta;

                    if (displayWidth - myView.getWidth() < left || displayHeight - myView.getHeight() < bottom
                        || left < 0 || bottom < 0)
                    {
                        break;
                    }

                    params.leftMargin += xDelta;
                    params.bottomMargin -= yDelta;
                }
                else if (gravity == (Gravity.RIGHT | Gravity.BOTTOM)) // gravity
                                                                      // == 85
                {
                    int right = params.rightMargin - xDelta;
                    int bottom = params.bottomMargin - yDelta;

                    if (displayWidth - myView.getWidth() < right || displayHeight - myView.getHeight() < bottom
                        || right < 0 || bottom < 0)
                    {
                        break;
                    }

                    params.rightMargin -= xDelta;
                    params.bottomMargin -= yDelta;
                }
                else if (gravity == (Gravity.RIGHT | Gravity.TOP)) // gravity ==
                                                                   // 53
                {
                    int right = params.rightMargin - xDelta;
                    int top = params.topMargin + yDelta;

                    if (displayWidth - myView.getWidth() < right || displayHeight - myView.getHeight() < top
                        || right < 0 || top < 0)
                    {
                        break;
                    }

                    params.rightMargin -= xDelta;
                    params.topMargin += yDelta;
                }
                // A gravity other than the four corners reaches this line with the params
                // unchanged.
                myView.setLayoutParams(params);
                break;
            }
        }
        return true;
    }

    /**
     * Shows or hides the in-call button and camera areas together. The rotation button is changed
     * only when the desktop-agent check passes, so it stays hidden otherwise. The null checks let
     * this run safely before onCreateView has assigned these fields.
     */
    final void setVideoVisible(boolean visible)
    {
        int visibility = visible ? View.VISIBLE : View.GONE;

        if (cameraRotationButton != null && CameraOrientationCache.checkDesktopAgent(getContext()))
        {
            cameraRotationButton.setVisibility(visibility);
        }

        if (buttonArea != null && cameraControlArea != null)
        {
            buttonArea.setVisibility(visibility);
            cameraControlArea.setVisibility(visibility);
            if (visible)
            {
                buttonArea.bringToFront();
                cameraControlArea.bringToFront();
            }
        }
    }

    /**
     * Enabling requires more than one capturer and capture that is not paused; if either fails, a
     * call with true leaves both buttons as they were. The content description depends on the
     * current camera: front facing selects the switchcamera_out string and any other facing
     * selects switchcamera_self.
     */
    private void setSwitchCameraEnabled(boolean enabled)
    {
        if (enabled == true)
        {
            if (FreeCallController.getInstance().getCapturerSize() > 1
                && !FreeCallController.getInstance().isCaptureStreamPaused())
            {
                this.cameraChangeButton.setEnabled(true);
                int id = FreeCallController.getInstance().getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT ? AppResources.access_videocall_switchcamera_out
                    : AppResources.access_videocall_switchcamera_self;

                this.cameraChangeButton.setContentDescription(getString(id));
                this.cameraRotationButton.setEnabled(true);
            }
        }
        else
        {
            this.cameraChangeButton.setEnabled(false);
            this.cameraRotationButton.setEnabled(false);
        }
    }

    /**
     * Reuses the call-end blind with the changing-to-voice message and the end image hidden; the
     * STATUS_CALL_END branch later puts the duration text and the image back.
     */
    private void showChangingToVoice(boolean show)
    {
        if (show)
        {
            callEndImage.setVisibility(View.GONE);
            callEndBlind.setVisibility(View.VISIBLE);
            callEndText.setText(AppResources.voip_video_msg_changing_to_voice);
            callEndBlind.bringToFront();
        }
        else
        {
            callEndBlind.setVisibility(View.GONE);
        }
    }

    /**
     * calling is true once the call is connected: the calling animation runs only while calling is
     * false, and the bottom and camera controls replace callingView when it is true. The drawable
     * must be an AnimationDrawable or the cast fails.
     */
    private void setCallingState(boolean calling)
    {
        boolean hasResult = !calling;

        AnimationDrawable anim = (AnimationDrawable) callingAnimation.getDrawable();
        if (hasResult)
        {
            callingAnimation.setVisibility(View.VISIBLE);
            anim.start();
        }
        else
        {
            callingAnimation.setVisibility(View.GONE);
            anim.stop();
        }

        if (calling)
        {
            bottomArea.setVisibility(View.VISIBLE);
            cameraControlArea.setVisibility(View.VISIBLE);
            bottomArea.bringToFront();
            cameraControlArea.bringToFront();
            callingView.setVisibility(View.GONE);
        }
        else
        {
            bottomArea.setVisibility(View.GONE);
            cameraControlArea.setVisibility(View.GONE);
            callingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean flag)
    {
        // Each time the fragment becomes user-visible, leftover toast, dialog and
        // changing-to-voice overlays are cleared.
        super.setUserVisibleHint(flag);
        if (flag)
        {
            resetCallViews();
        }
    }

    private void resetCallViews()
    {
        // hideToast does nothing unless videoActive is true, so the toast can stay visible outside
        // a video call.
        hideToast();
        hideDialog();
        showChangingToVoice(false);
    }

    /**
     * layoutMyView passes !isCameraOn, so selected means the camera is off; the content
     * description switches between the video_on and video_off strings with the flag.
     */
    final void setVideoButtonSelected(boolean flag)
    {
        videoButton.setSelected(flag);
        int id = flag ? AppResources.access_call_video_on : AppResources.access_call_video_off;
        videoButton.setContentDescription(getString(id));
    }

    /**
     * Called with the controller's isMicMuted(), so selected means muted; the description then
     * uses the mute_off string.
     */
    private void setMuteButtonSelected(boolean flag)
    {
        muteButton.setSelected(flag);
        int id = flag ? AppResources.access_call_mute_off : AppResources.access_call_mute_on;
        muteButton.setContentDescription(getString(id));
    }

    /**
     * When visible is true the preview fills its parent with no margins or padding. Otherwise it
     * becomes a 90 x 115.5 dp thumbnail (115.5 x 90 dp in landscape) with 10 dp margins on the
     * edges its previous gravity anchors. isCameraOn becomes updateMyViewState's first flag and
     * visible its fullScreen flag.
     */
    private void layoutMyView(boolean visible, boolean isCameraOn)
    {
        FrameLayout.LayoutParams prevParam = (FrameLayout.LayoutParams) myView.getLayoutParams();
        int myViewOnPadding = visible ? 0 : 1;
        int leftMargin = 0, rightMargin = 0, topMargin = 0, bottomMargin = 0;
        int width = -1, height = -1;

        if (visible)
        {
            // Stops a running snap animation before the preview is switched to full screen.
            if (animatorSet != null && animatorSet.isRunning())
            {
                animatorSet.cancel();
            }
        }
        else
        {
            if (landscape)
            {
                width = DisplayUtils.dpToPx(115.5f);
                height = DisplayUtils.dpToPx(90);

                rightMargin = DisplayUtils.dpToPx(10);
                bottomMargin = DisplayUtils.dpToPx(10);
            }
            else
            {
                width = DisplayUtils.dpToPx(90);
                height = DisplayUtils.dpToPx(115.5f);
                rightMargin = DisplayUtils.dpToPx(10);
                bottomMargin = DisplayUtils.dpToPx(10);
            }

            // The default margins anchor the bottom-right corner; an existing LEFT or TOP gravity
            // moves the margin to that edge so the thumbnail stays in its corner.
            if ((prevParam.gravity & Gravity.LEFT) == Gravity.LEFT)
            {
                leftMargin = rightMargin;
                rightMargin = 0;
            }

            if ((prevParam.gravity & Gravity.TOP) == Gravity.TOP)
            {
                topMargin = bottomMargin;
                bottomMargin = 0;
            }
        }

        // A fresh params object keeps the previous gravity, so the chosen corner survives switches
        // between full screen and thumbnail.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, prevParam.gravity);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        myView.setLayoutParams(params);
        // A 1 px padding frames the thumbnail; full screen uses 0.
        myViewOn.setPadding(myViewOnPadding, myViewOnPadding, myViewOnPadding, myViewOnPadding);

        updateMyViewState(isCameraOn, visible);

        setVideoButtonSelected(!isCameraOn);
        setSwitchCameraEnabled(isCameraOn);
        if (AppConfig2.debug)
        {
            StringBuilder sb = new StringBuilder();
            sb.append("MyView : width[").append(myView.getWidth()).append("] height[").append(myView.getHeight())
                .append("] ").append(myView.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
            sb = new StringBuilder();
            sb.append("friendView : width[").append(friendView.getWidth()).append("] height[")
                .append(friendView.getHeight()).append("] ")
                .append(friendView.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE");
        }
    }

    /**
     * myView itself is always made visible. With visible false, myViewOn becomes INVISIBLE, which
     * keeps its layout, and the off placeholder shows only when fullScreen is false.
     */
    private void updateMyViewState(boolean visible, boolean fullScreen)
    {
        myView.setVisibility(View.VISIBLE);
        if (visible)
        {
            myViewOn.setVisibility(View.VISIBLE);
            myViewOff.setVisibility(View.GONE);
            myViewOn.bringToFront();
        }
        else
        {
            myViewOn.setVisibility(View.INVISIBLE);
            myViewOff.setVisibility(!fullScreen ? View.VISIBLE : View.GONE);
        }
    }

    private void setFriendViewVisible(boolean visible)
    {
        if (visible)
        {
            friendView.setVisibility(View.VISIBLE);
        }
        else
        {
            friendView.setVisibility(View.GONE);
        }
    }

    private void updateCameraOffToast()
    {
        // Nothing changes unless video is active. After the call has ended the toast shows the
        // friend's camera state from the call flag; otherwise it shows the own-camera-off message
        // while capture is paused and is hidden when it is not.
        if (!videoActive)
        {
            return;
        }

        if (VoipInfo.isCallEnded())
        {
            setFriendCameraOff(VoipInfo.isCallFlagClear() ? false : true);
            return;
        }

        boolean camPaused = FreeCallController.getInstance().isCaptureStreamPaused();

        if (!videoActive)
        {
            return;
        }

        if (camPaused)
        {
            toastMessage.setText(getString(AppResources.call_cameraoff_me));
            toastLayout.setBackgroundResource(ColorResources.video_call_toast_my_camera_off_background_color);
            toastLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            toastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The blur effect and the friend-off message are applied only while videoActive is true, but
     * the toast visibility is set in every case.
     */
    private void setFriendCameraOff(boolean isOff)
    {
        int visibility = isOff ? View.VISIBLE : View.GONE;

        if (videoActive)
        {
            FreeCallController.getInstance().setBlurEffect(isOff);

            if (isOff)
            {
                toastMessage.setText(getString(AppResources.voip_video_msg_friend_camera_off));
                toastLayout.setBackgroundResource(ColorResources.video_call_toast_remote_camera_off_background_color);
            }
        }

        toastLayout.setVisibility(visibility);
    }

    private void hideToast()
    {
        if (videoActive)
        {
            toastLayout.setVisibility(View.GONE);
        }
    }

    final void hideDialog()
    {
        dialogView.setVisibility(View.GONE);
    }

    /**
     * Recomputes the layout from the local and remote pause states and isCallEnded, may show the
     * tablet tooltip once, and then fixes the stacking order: each bringToFront puts its view
     * above the ones before it, so tabletGuide ends on top.
     */
    final void bringViewsToFront()
    {
        boolean myCameraPaused = FreeCallController.getInstance().isCaptureStreamPaused();
        boolean friendCameraPaused = FreeCallController.getInstance().isVideoRemotePaused();
        if (AppConfig2.debug)
        {
            StringBuilder sb = new StringBuilder();
            sb.append("MyCamera pause: ").append(myCameraPaused).append(" FriendCamera pause: ")
                .append(friendCameraPaused);
        }

        boolean isEnded = VoipInfo.isCallEnded();
        // While isCallEnded is false the friend view is hidden and the preview fills the screen;
        // when it is true the friend view shows and the preview becomes a thumbnail.
        setFriendViewVisible(isEnded);
        layoutMyView(!isEnded, !myCameraPaused);

        if (!myCameraPaused)
        {
            this.setSwitchCameraEnabled(true);

            if (!friendCameraPaused)
            {
                Context context = getActivity();

                // The tooltip is considered only when the desktop-agent check passes and the guide
                // is not already showing; the two empty branches leave it unchanged.
                if (!CameraOrientationCache.checkDesktopAgent(context))
                {
                }
                else if (tabletGuide.getVisibility() == View.VISIBLE)
                {
                }
                else
                {
                    // The preference defaults to true, so the first qualifying call shows the
                    // guide. commit writes the false value synchronously, so later calls read
                    // false and hide the guide.
                    boolean isFirstTime = context.getSharedPreferences("jp.quatenex.voip", Context.MODE_PRIVATE)
                        .getBoolean("isFirstTooltipForTablet", true);

                    if (isFirstTime)
                    {
                        tabletGuide.setVisibility(View.VISIBLE);
                        SharedPreferences.Editor editor = context
                            .getSharedPreferences("jp.quatenex.voip", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("isFirstTooltipForTablet", false);
                        editor.commit();
                    }
                    else
                    {
                        tabletGuide.setVisibility(View.GONE);
                    }
                }
            }
        }

        updateCameraOffToast();

        // The friend view is raised only while the remote stream is not paused; every view raised
        // after it stays above it.
        if (!friendCameraPaused)
        {
            friendView.bringToFront();
        }
        toastLayout.bringToFront();
        myView.bringToFront();
        myViewOn.bringToFront();
        myViewOff.bringToFront();
        cameraControlArea.bringToFront();
        bottomArea.bringToFront();
        dialogView.bringToFront();
        tabletGuide.bringToFront();
    }

    private void setNetworkStateVisible(boolean visible)
    {
        // INVISIBLE hides the indicator but keeps its space in the layout.
        networkStateView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void onEvent(VoipStatus event, Object arg)
    {
        // The debug text is built but not used; duration ticks are excluded because they arrive
        // repeatedly.
        if (AppConfig2.debug && event != VoipStatus.EVENT_DURATION_CHANGED)
        {
            StringBuilder sb = new StringBuilder("VIDEO VIEW: ");
            sb.append(event).append(" , arg : ").append(arg);
            sb.append(" (").append(this).append(")");
        }

        switch (event)
        {
        case STATUS_OUTGOING_START:
            // Starting an outgoing call binds the camera so the preview can show before the call
            // connects.
            controlCamera(true);
            break;

        case STATUS_REQUEST_TOKEN:
        {
            // While the token is requested the remote view is hidden, the preview fills the screen
            // and the calling overlay stays above it.
            controlCamera(true);
            refreshCallViews();
            setFriendViewVisible(false);
            layoutMyView(true, true);
            myView.bringToFront();
            myViewOn.bringToFront();
            callingView.bringToFront();
            break;
        }

        case STATUS_INCOMING_RECEIVED:
        {
            // Same full-screen preview as an outgoing request, but the friend view's visibility is
            // left unchanged.
            controlCamera(true);
            refreshCallViews();
            layoutMyView(true, true);
            myView.bringToFront();
            myViewOn.bringToFront();
            callingView.bringToFront();
            break;
        }

        case STATUS_INCOMING_ENABLED:
        {
            // Only refreshes the calling or receive views; the camera and layout are unchanged.
            refreshCallViews();
            break;
        }

        case STATUS_INIT:
        {
            // Resets the session and video flags so the next controlCamera(true) binds again,
            // clears the overlays, and sets the video button from the current capture pause state.
            sessionStarted = false;
            videoActive = false;
            setFriendCameraOff(false);
            showChangingToVoice(false);
            setNetworkStateVisible(false);
            updateMyViewState(true, !VoipInfo.isCallEnded());
            refreshCallViews();
            setVideoButtonSelected(FreeCallController.getInstance().isCaptureStreamPaused());
            break;
        }

        case STATUS_VIDEO_READY:
        {
            // For video type 4, capture is resumed before the views refresh and the preview is
            // then made full screen; any other type is recorded as type 3.
            if (VoipInfo.getVideoType() == 4)
            {
                FreeCallController.getInstance().setCaptureStreamPaused(false);
            }
            refreshCallViews();

            if (VoipInfo.getVideoType() == 4)
            {
                layoutMyView(true, true);
            }
            else
            {
                VoipInfo.setVideoType(3);
            }
            hideButton.setEnabled(true);
            friendVideoEnabled = true;
            setVideoVisible(true);
            // Camera switching stays disabled until STATUS_VIDEO_ONCALLING enables it from the
            // capture pause state.
            setSwitchCameraEnabled(false);
            updateMyViewState(true, !VoipInfo.isCallEnded());
            showChangingToVoice(false);
            controlCamera(true);
            break;
        }

        case STATUS_VIDEO_ONCALLING:
        {
            boolean friendCameraStopped = FreeCallController.getInstance().isVideoRemotePaused();
            if (AppConfig2.debug)
            {
                boolean myCameraStopped = FreeCallController.getInstance().isCaptureStreamPaused();
                StringBuilder sb = new StringBuilder();
                sb.append("!! STATUS_VIDEO_ONCALLING !!  MyCamera pause: ").append(myCameraStopped)
                    .append(" FriendCamera pause: ").append(friendCameraStopped);
            }

            refreshCallViews();
            // Touch handlers are installed only here and removed on disconnect, so the preview can
            // be dragged and the views tapped only while the video call is connected.
            myView
                .setOnTouchListener(new VideoTouchListener(this).setGestureDetector(new GestureDetector(getActivity(),
                    new VideoGestureListener(this))));
            friendView
                .setOnTouchListener(new VideoTouchPassthroughListener(this).setGestureDetector(new GestureDetector(getActivity(),
                    new VideoDoubleTapListener(this))));
            toastLayout.setOnClickListener(new ToggleVideoClickListener(this));
            // Re-arms the duration counter that later hides the controls, and clears landscape so
            // the next rotation event applies the orientation again.
            countingDuration = true;
            durationTicks = 0;
            landscape = false;

            if (initialRotation == -1)
            {
                // getRotation returns a ROTATION_ index from 0 to 3; multiplying by 90 gives
                // degrees, so ROTATION_270 (3) is stored as 270. It is captured only once per
                // fragment.
                initialRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation() * 90;
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myView.getLayoutParams();
            // Each connection starts with the preview anchored top-left, the gravity
            // handleMyViewTouch uses for margins.
            params.gravity = Gravity.LEFT | Gravity.TOP;
            myView.setLayoutParams(params);

            showChangingToVoice(false);
            hideDialog();
            setMuteButtonSelected(FreeCallController.getInstance().isMicMuted());
            setSwitchCameraEnabled(!FreeCallController.getInstance().isCaptureStreamPaused());
            FreeCallController.getInstance().setFullScreenRender(VoipInfo.isSensorEnabled());
            // videoActive must be true before bringViewsToFront, or its call to
            // updateCameraOffToast would return early.
            videoActive = true;
            bringViewsToFront();

            // The camera-on dialog appears only for an outgoing video call that is not also
            // incoming, while capture is paused and the flags have not been reset.
            if (!VoipInfo.isIncomingVideoCall()
                && VoipInfo.isOutgoingVideoCall()
                && FreeCallController.getInstance().isCaptureStreamPaused() && videoActive
                && !VoipInfo.isFlagsReset())
            {
                dialogContentText.setText(getString(AppResources.voip_video_msg_camera_on_accept));
                dialogOkButton.setOnClickListener(new EndCallClickListener(this));
                dialogCancelButton.setOnClickListener(new CancelClickListener(this));
                dialogView.setVisibility(View.VISIBLE);
                dialogView.bringToFront();
            }
            updateCameraOffToast();
            break;
        }

        case STATUS_VIDEO_DISCONNECT:
        {
            // Closes video first so sessionStarted is cleared, then removes the touch handlers and
            // shows the changing-to-voice blind.
            controlCamera(false);
            hideToast();
            videoActive = false;
            countingDuration = true;
            durationTicks = 0;
            this.tabletGuide.setVisibility(View.GONE);
            hideDialog();
            myView.setOnTouchListener(null);
            friendView.setOnTouchListener(null);
            toastLayout.setOnClickListener(null);
            showChangingToVoice(true);
            break;
        }

        case STATUS_CALL_END:
        {
            // All preview layers are hidden and the in-call controls removed before the duration
            // summary covers the screen.
            myView.setVisibility(View.GONE);
            myViewOn.setVisibility(View.GONE);
            myViewOff.setVisibility(View.GONE);
            resetCallViews();
            setVideoVisible(false);
            setFriendCameraOff(false);

            // Example: 3725 gives 1:02:05 through the hour branch; 125 gives 2:05, and the hour is
            // dropped below 3600.
            int hour = callDuration / 3600;
            int min = ((callDuration % 3600) / 60);
            int secs = (callDuration % 60);

            String durationText;
            if (callDuration < 3600)
            {
                durationText = String.format("%d:%02d", Integer.valueOf(min), Integer.valueOf(secs));
            }
            else
            {
                durationText = String.format("%d:%02d:%02d", Integer.valueOf(hour), Integer.valueOf(min),
                    Integer.valueOf(secs));
            }

            callEndText.setText(durationText);

            callEndImage.setVisibility(View.VISIBLE);
            callEndBlind.setVisibility(View.VISIBLE);
            callEndBlind.bringToFront();
            break;
        }

        case EVENT_DURATION_CHANGED:
        {
            // A non-Integer argument keeps the previous duration but still counts as a tick.
            if (arg instanceof Integer)
            {
                callDuration = (Integer) arg;
            }

            if (countingDuration)
            {
                durationTicks += 1;
                // The ninth counted event during an on-call status hides the controls once;
                // countingDuration then stops the count until it is re-armed.
                if (durationTicks > 8 && (VoipInfo.getStatus() == VoipStatus.STATUS_VIDEO_ONCALLING
                    || VoipInfo.getStatus() == VoipStatus.STATUS_ONCALLING))
                {
                    friendVideoEnabled = false;
                    setVideoVisible(false);
                    countingDuration = false;
                }
            }
            break;
        }

        case EVENT_VIDEO_FIRST_FRAME:
        {
            // The first remote frame triggers a new layout and stacking pass, as the remote pause
            // state may have changed.
            bringViewsToFront();
            break;
        }

        case EVENT_MUTE_CHANGED:
        {
            if (arg instanceof Boolean)
            {
                boolean isOn = (Boolean) arg;
                // The button is made clickable again once the mute state is confirmed, then shows
                // the reported state.
                muteButton.setClickable(true);
                setMuteButtonSelected(isOn);
            }
            break;
        }

        case EVENT_NETWORK_STATE_CHANGED:
        {
            if (arg instanceof Integer)
            {
                int val = (Integer) arg;
                // Only the value 2 shows the network indicator; any other Integer hides it.
                if (val == 2)
                {
                    setNetworkStateVisible(true);
                }
                else
                {
                    setNetworkStateVisible(false);
                }
            }
            break;
        }

        case EVENT_VIDEO_ROTATION:
        {
            // point.y is a rotation in degrees: y / 90 % 2 is 1 for 90 and 270, so for example 270
            // gives 3 % 2 = 1 and counts as landscape.
            if (arg instanceof Point)
            {
                Point point = (Point) arg;
                int y = point.y;
                boolean changed = y / 90 % 2 == 1;
                boolean orientationChanged = landscape != changed;

                if (orientationChanged)
                {
                    landscape = changed;
                    if (AppConfig2.debug)
                    {
                        StringBuilder sb = new StringBuilder("VIDEO VIEW: applyOrientation on myView ( ");
                        sb.append(landscape ? "landscape" : "portrait").append(" )");
                    }
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myView.getLayoutParams();

                    // A full-screen preview (width -1) keeps its size and ends with zero margins;
                    // a thumbnail gets the new aspect and a 10 dp margin on its anchored edges.
                    boolean scrollAllowed = params.width == -1 ? false : true;
                    if (landscape)
                    {
                        if (scrollAllowed)
                        {
                            params.height = DisplayUtils.dpToPx(90);
                            params.width = DisplayUtils.dpToPx(115.5f);
                        }
                    }
                    else if (scrollAllowed)
                    {
                        params.width = DisplayUtils.dpToPx(90);
                        params.height = DisplayUtils.dpToPx(115.5f);
                    }

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    params.topMargin = 0;
                    params.bottomMargin = 0;

                    if ((params.gravity & Gravity.LEFT) == Gravity.LEFT)
                    {
                        if (scrollAllowed)
                        {
                            params.leftMargin = DisplayUtils.dpToPx(10);
                        }
                    }
                    else
                    {
                        if (scrollAllowed)
                        {
                            params.rightMargin = DisplayUtils.dpToPx(10);
                        }
                    }

                    if ((params.gravity & Gravity.TOP) == Gravity.TOP)
                    {
                        if (scrollAllowed)
                        {
                            params.topMargin = DisplayUtils.dpToPx(10);
                        }
                    }
                    else
                    {
                        if (scrollAllowed)
                        {
                            params.bottomMargin = DisplayUtils.dpToPx(10);
                        }
                    }

                    myView.setLayoutParams(params);
                }

                // Rotations are forwarded only after STATUS_VIDEO_ONCALLING has captured
                // initialRotation.
                if (initialRotation != -1)
                {
                    FreeCallController.getInstance().setVideoOrientation(y);
                }
            }
            break;
        }

        case EVENT_VIDEO_OPPONENT_CAMERA_ON_OFF:
        {
            if (arg instanceof Boolean)
            {
                // Applied only when isCallEnded returns true; a true argument clears the
                // friend-off toast and false shows it.
                if (VoipInfo.isCallEnded())
                {
                    setFriendCameraOff(((Boolean) arg).booleanValue() ? false : true);
                }
            }
            break;
        }

        case EVENT_SERVER_CONNECT_UNSTABLE:
        {
            serverUnstableText.setVisibility(View.VISIBLE);
            // Removing the pending message first means repeated events extend the display, and the
            // text hides 3000 ms after the latest event.
            uiHandler.removeMessages(1000);
            uiHandler.sendEmptyMessageDelayed(1000, 3000);
            break;
        }
        }
    }

    private void controlCamera(boolean enable)
    {
        // Does nothing until the controller reports its media ready; a later status or onResume
        // calls it again.
        if (!FreeCallController.getInstance().isMediaReady())
        {
            return;
        }

        if (enable)
        {
            if (!sessionStarted)
            {
                if (myView == null || friendView == null)
                {
                    return;
                }

                if (needsPreviewInit)
                {
                    // setVideoViews returning false keeps needsPreviewInit true, so binding is
                    // tried again on the next enable.
                    needsPreviewInit = !FreeCallController.getInstance().setVideoViews(myViewOn, friendView);
                }

                FreeCallController.getInstance().checkVideoAvailable();

                // When capture already reports paused, the paused state is set again after
                // checkVideoAvailable.
                if (FreeCallController.getInstance().isCaptureStreamPaused())
                {
                    FreeCallController.getInstance().setCaptureStreamPaused(true);
                }

                sessionStarted = true;
            }
        }
        else
        {
            // Closing video also sets needsPreviewInit, so the next enable calls setVideoViews
            // again for a new session.
            FreeCallController.getInstance().closeVideo();
            sessionStarted = false;
            needsPreviewInit = true;
        }
    }
}
