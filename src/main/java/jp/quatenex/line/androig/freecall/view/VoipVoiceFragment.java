/*
 * Fragment for the voice-call screen. It builds its VoipVoiceView once, wires the mute, speaker,
 * video-switch, end and hide buttons to listeners, and then updates the screen from VoipStatus
 * events passed to onEvent. Each event can change which button group is shown, the calling
 * animation, which buttons are enabled, the proximity blind and the status line. Error and
 * call-end events write an end message and stop the animation. A main-looper Handler hides the
 * server-unstable warning three seconds after it appears.
 */
package jp.quatenex.line.androig.freecall.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.common.AppHolder;
import unnamed.AppConfig2;
import unnamed.ColorResources;
import unnamed.ConnectivityUtils;
import unnamed.FreeCallController;
import unnamed.IconResources;
import unnamed.PluralIds;
import unnamed.ServiceLocator2;
import unnamed.StringBuilderPool;
import unnamed.AppResources;
import unnamed.StringResources3;
import unnamed.VoipInfo;
import unnamed.VoipStatus;
import unnamed.ViewIds5;

public class VoipVoiceFragment extends AbsVoipEventFragment
{
    /**
     * Built on the first onCreateView and kept when the view is destroyed; a non-null value makes
     * later onCreateView calls skip rebuilding.
     */
    private VoipVoiceView voiceView;

    View speakerButton;

    /**
     * Uses the main looper so that the delayed hide message is handled on the UI thread, where the
     * warning view can be changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new HideMessageHandler(this));

    /**
     * Set visible by showServerUnstable; while it is visible, updateNetworkState leaves
     * networkStateText alone.
     */
    View serverUnstableText;
    private View networkStateText;

    private TextView statusText;
    private ImageView callingAnimation;
    private TextView targetName;
    private ImageView targetImage;
    private View hideButton;
    private VoipCallButtonGroup receiveButtonGroup;
    private View outgoingView;
    private View muteButton;
    private View endButton;
    private View videoSwitchButton;

    /**
     * Static, so all instances share it; this class only writes it on STATUS_INIT, where it is set
     * to false.
     */
    static boolean callStarted = false;

    private View blindView;

    /**
     * Factory that stores the given bundle as the fragment arguments.
     */
    public static VoipVoiceFragment newInstance(final Bundle bundle)
    {
        final VoipVoiceFragment fragment = new VoipVoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Lookups and wiring happen only on the first call; later calls return the same view with
        // its listeners still attached.
        if (voiceView == null) {

            final FragmentActivity activity = getActivity();
            // With no activity, nothing can be inflated; returning null leaves voiceView null, so
            // a later call tries again.
            if (activity == null) {
                return null;
            }

            voiceView = new VoipVoiceView(activity);

            targetImage = (ImageView) voiceView.findChildView(ViewIds5.voipcall_target_image);
            targetImage.setColorFilter(getResources().getColor(ColorResources.call_profile_tint), PorterDuff.Mode.SRC_OVER);
            statusText = (TextView) voiceView.findChildView(ViewIds5.voipcall_status_msg);
            callingAnimation = (ImageView) voiceView.findChildView(ViewIds5.voipcall_calling_animation);
            targetName = (TextView) voiceView.findChildView(ViewIds5.voipcall_target_name);
            hideButton = voiceView.findChildView(ViewIds5.voipcall_hide_btn);

            // The hide button may be missing from the layout; when the feature is off it is GONE
            // and gets no listener.
            if (hideButton != null) {
                if (ServiceLocator2.isHideButtonEnabled()) {
                    hideButton.setVisibility(View.VISIBLE);
                    hideButton.setOnClickListener(new FinishActivityClickListener(this));
                    hideButton.setClickable(true);
                }
                else {
                    hideButton.setVisibility(View.GONE);
                }
            }

            receiveButtonGroup = (VoipCallButtonGroup) voiceView.findChildView(ViewIds5.voipcall_receive_button_group_view);
            receiveButtonGroup.setEventListener(new VoiceCallControlImpl(this));

            outgoingView = voiceView.findChildView(ViewIds5.voipcall_outgoing_view);

            // The mute, speaker, video-switch and end buttons are looked up inside outgoingView,
            // not across the whole view.
            muteButton = outgoingView.findViewById(ViewIds5.voipcall_mute_btn);
            muteButton.setOnClickListener(new VoiceSettingClickListener(this));

            speakerButton = outgoingView.findViewById(ViewIds5.voipcall_speaker_btn);
            speakerButton.setOnClickListener(new AltControlClickListener(this));
            speakerButton.setEnabled(true);

            videoSwitchButton = outgoingView.findViewById(ViewIds5.voipcall_outgoing_center_btn);
            videoSwitchButton.setContentDescription(getString(AppResources.access_switchto_videocall));
            videoSwitchButton.setOnClickListener(new VideoSwitchClickListener(this));
            videoSwitchButton.setEnabled(true);

            endButton = outgoingView.findViewById(ViewIds5.voipcall_end_btn);
            endButton.setOnClickListener(new MuteToggleClickListener(this));
            endButton.setClickable(true);

            // The data-free label shows only when a network is available, Wi-Fi is not connected
            // and data-free is enabled; STATUS_NETWORK_CHANGED later recomputes it.
            if (ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication()) && !ConnectivityUtils.isWifiConnected() && ServiceLocator2.isDataFreeEnabled()) {
                voiceView.findChildView(ViewIds5.voipcall_data_free).setVisibility(View.VISIBLE);
            }

            networkStateText = voiceView.findChildView(ViewIds5.voipcall_network_state_text);
            serverUnstableText = voiceView.findChildView(ViewIds5.voipcall_server_connect_unstable_text);
            blindView = voiceView.findChildView(ViewIds5.voice_call_blind);
            // The proximity blind starts hidden; only setProximityScreen(true) shows it.
            blindView.setVisibility(View.GONE);

            // The initial profile and mode are read from VoipInfo, so the view reflects the
            // current call before any event arrives.
            updateProfile();
            showViewMode(VoipInfo.getVoipType());
        }

        return voiceView;
    }

    @Override
    public void onDestroyView()
    {
        // Only detaches the cached view from its parent, so that onCreateView can hand the same
        // view back; the fragment keeps its child view references.
        if (voiceView != null) {
            final ViewGroup parent = (ViewGroup) voiceView.getParent();
            if (parent != null) {
                parent.removeView(voiceView);
            }
        }
        super.onDestroyView();
    }

    private void updateProfile()
    {
        // The name and the image are both looked up by the target mid held in VoipInfo.
        targetName.setText(ServiceLocator2.getNameFor(VoipInfo.getTargetMid()));
        ServiceLocator2.loadImage(targetImage, VoipInfo.getTargetMid());
    }

    private void setVideoSwitchEnabled(boolean enabled)
    {
        videoSwitchButton.setEnabled(enabled);
    }

    /**
     * The selected state is the opposite of enabled, so a disabled hide button is drawn selected
     * and ignores clicks.
     */
    private void setHideButtonState(boolean enabled)
    {
        hideButton.setEnabled(enabled);
        hideButton.setSelected(!enabled);
        hideButton.setClickable(enabled);
    }

    // 1: incoming (receive buttons), 2: outgoing / in-call controls
    private void showViewMode(int type)
    {
        // Any type other than 1 or 2 leaves both views as they are.
        switch (type) {
            case 1:
                // Incoming mode resets the receive buttons before showing them; INVISIBLE keeps
                // the hidden group's layout space.
                receiveButtonGroup.resetButtons();
                receiveButtonGroup.setVisibility(View.VISIBLE);
                outgoingView.setVisibility(View.INVISIBLE);
                break;

            case 2:
                outgoingView.setVisibility(View.VISIBLE);
                receiveButtonGroup.setVisibility(View.INVISIBLE);
                break;

            default:
                break;
        }
    }

    // Called when an incoming call is accepted as a voice call.
    static void access$1800(VoipVoiceFragment fragment)
    {
        fragment.updateMuteAndSpeaker();
    }

    private void updateMuteAndSpeaker()
    {
        // mic & speaker status update
        updateSpeakerButton(FreeCallController.getInstance().isSpeakerOn());
        updateMuteButton(FreeCallController.getInstance().isMicMuted());
    }

    private void setCallingAnimation(boolean start)
    {
        // The animation and the status text take turns: starting the animation hides the text, and
        // stopping it shows the text again.
        if (start) {
            statusText.setVisibility(View.INVISIBLE);
            callingAnimation.setVisibility(View.VISIBLE);
            // The background is set before the cast, so getBackground returns the calling
            // animation, which must be an AnimationDrawable.
            callingAnimation.setBackgroundResource(IconResources.animation_calling);
            final AnimationDrawable drawable = (AnimationDrawable) callingAnimation.getBackground();
            drawable.start();
        }
        else {
            statusText.setVisibility(View.VISIBLE);
            callingAnimation.setVisibility(View.INVISIBLE);

            final AnimationDrawable drawable = (AnimationDrawable) callingAnimation.getBackground();
            // If the animation was never started, the background may still be unset, so a null
            // drawable is skipped.
            if (drawable != null) {
                drawable.stop();
            }
        }
    }

    /**
     * Selected shows the mute state; the description is access_call_mute_off when muted and
     * access_call_mute_on when not. Always returns true.
     */
    private boolean updateMuteButton(boolean mute)
    {
        muteButton.setClickable(true);
        muteButton.setSelected(mute);

        final int resId = mute ? AppResources.access_call_mute_off : AppResources.access_call_mute_on;
        muteButton.setContentDescription(getString(resId));

        return true;
    }

    /**
     * Same pattern as the mute button: the selected state follows speaker, and the description is
     * access_call_speaker_off when speaker is true.
     */
    private boolean updateSpeakerButton(boolean speaker)
    {
        speakerButton.setClickable(true);
        speakerButton.setSelected(speaker);

        final int resId = speaker ? AppResources.access_call_speaker_off : AppResources.access_call_speaker_on;
        speakerButton.setContentDescription(getString(resId));

        return true;
    }

    /**
     * True covers the screen with a clickable blind, switches the window to full screen and hides
     * the navigation bar; false undoes each of these steps.
     */
    private void setProximityScreen(boolean tune)
    {
        if (tune) {
            blindView.setVisibility(View.VISIBLE);
            blindView.setClickable(true);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        else {
            blindView.setVisibility(View.GONE);
            blindView.setClickable(false);
            // Because the mask is FLAG_FULLSCREEN, only that bit changes, and the call leaves full
            // screen cleared.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Only state 2 shows the network text; any other value, such as the 0 sent on STATUS_INIT,
     * hides it.
     */
    private void updateNetworkState(int state)
    {
        if (serverUnstableText.getVisibility() != View.VISIBLE) {
            final boolean invisible = state != 2;
            networkStateText.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showServerUnstable(boolean showWarning)
    {
        if (showWarning) {
            serverUnstableText.setVisibility(View.VISIBLE);
            networkStateText.setVisibility(View.INVISIBLE);

            // message 1000 hides the warning again
            handler.removeMessages(1000);
            // Removing the pending message first means a repeated warning restarts the 3000 ms
            // countdown instead of keeping the older, earlier deadline.
            handler.sendEmptyMessageDelayed(1000, 3000);
        }
        else {
            serverUnstableText.setVisibility(View.GONE);
        }
    }

    /**
     * The speaker button is disabled only when enableVideo returns true; otherwise it is left as
     * it is.
     */
    final void lockSpeaker()
    {
        if (FreeCallController.getInstance().enableVideo()) {
            speakerButton.setEnabled(false);
        }
    }

    @Override
    public void onEvent(final VoipStatus event, final Object arg)
    {
        if (AppConfig2.debug && event != VoipStatus.EVENT_DURATION_CHANGED) {
            new StringBuilder("VOICE VIEW: ").append(event).append(" , arg : ").append(arg).append(" (").append(this).append(")");
        }

        // -1 means no message; any other resource id is written to statusText after the switch,
        // which also stops the calling animation.
        int resId = -1;

        switch (event) {
            case STATUS_INIT:
                resId = -1;
                // Init resets the shared flag, warning, network text and blind, disables the hide
                // and video-switch buttons, and starts the calling animation.
                callStarted = false;
                updateProfile();
                showServerUnstable(false);
                updateNetworkState(0);
                setProximityScreen(false);

                setHideButtonState(false);
                setVideoSwitchEnabled(false);
                setCallingAnimation(true);
                break;

            case STATUS_REQUEST_TOKEN:
                resId = -1;
                break;

            case STATUS_OUTGOING_START:
                resId = -1;
                // Outgoing calls show the in-call controls right away, with the animation running
                // until STATUS_ONCALLING.
                showViewMode(2);
                setCallingAnimation(true);
                updateMuteAndSpeaker();
                setHideButtonState(true);
                setVideoSwitchEnabled(false);
                break;

            case STATUS_INCOMING_RECEIVED:
                resId = -1;
                // Incoming calls show the receive buttons instead, which STATUS_INCOMING_ACCEPTED
                // later swaps for the in-call controls.
                showViewMode(1);
                setCallingAnimation(true);
                updateMuteAndSpeaker();
                setHideButtonState(true);
                setVideoSwitchEnabled(false);
                break;

            case STATUS_INCOMING_ENABLED:
                resId = -1;
                setCallingAnimation(true);
                setVideoSwitchEnabled(false);
                break;

            // Both error statuses fall through to the same end message.
            case STATUS_CALL_ERROR:
            case STATUS_REGISTER_ERROR:
                resId = AppResources.voip_msg_end;
                break;

            case STATUS_INCOMING_ACCEPTED:
                resId = -1;
                setVideoSwitchEnabled(false);
                showViewMode(2);
                break;

            case STATUS_ONCALLING:
                resId = -1;
                updateNetworkState(0);
                showViewMode(2);
                setCallingAnimation(false);
                muteButton.setEnabled(true);
                muteButton.setClickable(true);
                speakerButton.setEnabled(true);
                speakerButton.setClickable(true);
                setHideButtonState(true);
                // Video switching is enabled here only when VoipInfo reports the call as
                // connected; otherwise EVENT_VIDEO_CALL_AVAILABLE enables it later.
                if (VoipInfo.isCallConnected()) {
                    setVideoSwitchEnabled(true);
                }

                endButton.setEnabled(true);
                endButton.setSelected(false);
                endButton.setClickable(true);

                break;

            case STATUS_CALL_END:
                setVideoSwitchEnabled(false);
                resId = AppResources.voip_msg_end;
                break;

            case STATUS_NETWORK_CHANGED:
                resId = -1;
                if (voiceView != null) {
                    // Here only the Wi-Fi state and the data-free setting decide, and the label is
                    // hidden with INVISIBLE.
                    voiceView.findChildView(ViewIds5.voipcall_data_free).setVisibility(ConnectivityUtils.isWifiConnected() || !ServiceLocator2.isDataFreeEnabled() ? View.INVISIBLE : View.VISIBLE);
                }
                break;

            case EVENT_VIDEO_CALL_AVAILABLE:
                resId = -1;
                setVideoSwitchEnabled(true);
                break;

            case EVENT_MUTE_CHANGED: {
                resId = -1;
                // arg must be a Boolean holding the new mute state; the cast unboxes it.
                updateMuteButton((Boolean) arg);
            }
                break;

            case EVENT_SPEAKER_CHANGED: {
                resId = -1;
                updateSpeakerButton((Boolean) arg);
            }
                break;

            case EVENT_AUDIO_ROUTE_CHANGED: {
                resId = -1;
                // The new state is read back from the controller rather than from arg.
                updateSpeakerButton(FreeCallController.getInstance().isSpeakerOn());
            }
                break;

            case EVENT_PROXIMITY_CHANGED: {
                resId = -1;
                setProximityScreen((Boolean) arg);
            }
                break;

            case EVENT_DURATION_CHANGED: {
                resId = -1;
                // A null arg counts as 0 seconds, shown as "0:00". For example, 3725 s gives hour
                // 1, min 2, sec 5, shown as "1:02:05", while 125 s shows "2:05".
                final int sec = arg != null ? ((Integer) arg).intValue() : 0;
                final int hour = sec / (60 * 60);
                final int min = (sec % (60 * 60)) / 60;
                final int remainSec = sec % 60;
                final StringBuilder descBuilder = StringBuilderPool.getInstance().obtain();
                String durationStr;
                if (sec >= 60 * 60) {
                    durationStr = String.format("%d:%02d:%02d", hour, min, remainSec);
                    // The hours phrase is added only from one hour on; the minutes and seconds
                    // phrases are always added, even when zero.
                    descBuilder.append(StringResources3.getQuantityString(PluralIds.access_voip_duration_hours_plurals, hour, hour));
                }
                else {
                    durationStr = String.format("%d:%02d", min, remainSec);
                }
                descBuilder.append(StringResources3.getQuantityString(PluralIds.access_voip_duration_min_plurals, min, min));
                descBuilder.append(StringResources3.getQuantityString(PluralIds.access_voip_duration_seconds_plurals, remainSec, remainSec));

                statusText.setText(durationStr);
                statusText.setContentDescription(descBuilder.toString());
                // The pooled builder goes back to the pool only after its text has been copied out
                // with toString.
                StringBuilderPool.getInstance().release(descBuilder);
            }
                break;

            case EVENT_NETWORK_STATE_CHANGED: {
                resId = -1;
                // arg must be an Integer network state; 2 shows the network text.
                updateNetworkState(((Integer) arg).intValue());
            }
                break;

            case EVENT_SERVER_CONNECT_UNSTABLE: {
                resId = -1;
                showServerUnstable(true);
            }
                break;

            default:
                break;
        }

        if (resId != -1) {
            statusText.setText(resId);
            setCallingAnimation(false);
        }
    }
}
