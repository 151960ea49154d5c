/*
 * Drives one group call as a lazily created singleton. startRoom loads room membership, and attach
 * binds a screen and calls startCall, which runs network and device checks and then requests a
 * registration token asynchronously. RegisterCallback passes the result to connectService, which
 * opens audio and a service session; onSessionConnected starts the helpers once the session
 * reports that it is connected. hangUp and hangUpBySystem go through endSession, which cancels
 * registration, marks the call ended, and terminates the session or cleans up directly. cleanup
 * releases the room, listener, audio, notification, helpers and dialog; reset also drops the
 * session from the call manager.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import jp.quatenex.amp.android.constant.AmpKitParticipantState;
import jp.quatenex.amp.android.constant.AmpKitServiceParam;
import jp.quatenex.amp.android.constant.AmpKitToneConfig;
import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.AmpAudioController;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

public class GroupCallController extends BaseCallController {

	/**
	 * volatile so the double-checked locking in getInstance publishes a fully constructed
	 * instance.
	 */
	private static volatile GroupCallController instance;

	/**
	 * Set by RegisterCallback from the service parameters. It is null until registration succeeds,
	 * so the mute and speaker getters report false before then.
	 */
	AmpAudioController audioController;

	/**
	 * Pending registration request; RegisterCallback drops its result if this task is non-null and
	 * cancelled.
	 */
	AsyncTask<?, ?, ?> registerTask = null;

	private jp.quatenex.amp.android.core.AmpServiceSession session = null;

	/**
	 * Also acts as a guard: startCall only proceeds while this is null, and cleanup clears it, so
	 * calling startCall again without cleanup does nothing.
	 */
	private CallStatusListener stateListener = null;

	private CallNotificationHelper notificationHelper = null;

	private ProximitySensorController speakerHelper = null;

	private DurationTimer muteHelper = null;

	private NetworkStatePoller mediaHelper = null;

	private StatsHelper statsHelper = null;

	private int mode = 0;

	private GroupCallRoomInfoManager roomInfoManager;

	/**
	 * The dialog last shown by showDialog; only one is tracked at a time.
	 */
	private Dialog callDialog;

	private ItemCallback registerCallback = new RegisterCallback(this);

	private GroupCallController() {
	}

	public static GroupCallController getInstance() {
		if (instance == null) {
			synchronized (GroupCallController.class) {
				if (instance == null) {
					instance = new GroupCallController();
				}
			}
		}

		return instance;
	}

	/**
	 * Returns whether a room manager is held afterwards. A manager is created only when the id
	 * differs from the current room's; the same id keeps the existing one. Example: with no room
	 * and an empty id, nothing is created and false is returned.
	 */
	public final boolean startRoom(String roomId) {
		boolean startRegister;
		if (roomInfoManager == null) {
			startRegister = !TextUtils.isEmpty(roomId);
		} else {
			// When a manager exists, any different id, an empty one included, replaces it; create
			// may return null, which leaves no room.
			startRegister = !TextUtils.equals(roomInfoManager.getRoomId(), roomId);
		}

		if (startRegister) {
			roomInfoManager = GroupCallRoomInfoManager.create(roomId);

			if (roomInfoManager != null) {
				roomInfoManager.register();
			}
		}

		return roomInfoManager != null;
	}

	public final GroupCallRoomInfoManager getRoomInfo() {
		return roomInfoManager;
	}

	@Override
	protected final void startCall() {
		// Checks run in order: a target id must exist, the network must not be cellular, and no
		// call may already be in progress.
		if (TextUtils.isEmpty(VoipInfo.getTargetMid())) {
			showErrorMessage(AppResources.voip_msg_not_avalable_call);

			VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
		} else if (NetworkUtils.isCellular(context)) {
			setCallStatus(VoipStatus.STATUS_FINISH);

			showErrorMessage(AppResources.voip_msg_not_available_call_for_cellular);
		} else if (stateListener == null) {
			stateListener = new CallStatusListener(this);

			AmpKitToneConfig toneConfig = new AmpKitToneConfig();

			// Tone URIs address raw resources of this package by resource id.
			String uri = "android.resource://" + context.getPackageName() + "/";

			toneConfig.callEndTone = Uri.parse(uri + RawIds.lineapp_endthis_16k);
			toneConfig.callEndThisTone = Uri.parse(uri + RawIds.lineapp_endthis_16k);
			toneConfig.unavailableTone = Uri.parse(uri + RawIds.basic_4_16k);

			VoipInfo.setToneConfig(toneConfig);

			// Registration is skipped entirely when the call is already finishing.
			if (!VoipInfo.isCallFinishing()) {
				if (registerTask != null) {
					registerTask = null;
				}

				// A video call ends at once on a device that fails the video-support check.
				if (VoipInfo.isVideoCamera() && !VoipCallManager.getInstance().isDeviceVideoSupported2()) {
					disconnectSession(AmpTerminationCallT.AMP_TERM_CALL_THIS);
					showErrorMessage(AppResources.voip_video_error_msg_device_not_supported_my);
					return;
				}

				if (AppConfig2.debug) {
					new StringBuilder("GroupCallController.AsyncTask register start : finishFlag is ").append(VoipInfo.isCallFinishing());
				}

				// Status and start time are set before the request; RegisterCallback later sends
				// getStartTime as preTimeStamp.
				setCallStatus(VoipStatus.STATUS_REQUEST_TOKEN);

				VoipCallManager.getInstance().updateStartTime();

				registerTask = ServiceLocator2.requestRegister(this.registerCallback, VoipInfo.getTargetMid());

				mode = 0;

				Dialog dialog = CallDialogs.createProgressDialog(activity, AppResources.call_call_connecting);
				// Cancelling the connecting dialog hangs up the call.
				dialog.setOnCancelListener(new CancelListener3(this));
				dialog.setCanceledOnTouchOutside(false);
				this.showDialog(dialog);
			}
		}
	}

	/**
	 * Errors while cancelling are swallowed; the field is cleared in every case.
	 */
	private void cancelRegisterTask() {
		if (registerTask != null) {
			try {
				if (!registerTask.isCancelled()) {
					registerTask.cancel(true);
				}
			} catch (Exception ignored) {
			}

			registerTask = null;
		}
	}

	final void connectService(AmpKitUserInfo serviceInfo, AmpKitServiceParam serviceParam) {
		try {
			if (AppConfig2.debug) {
				new StringBuilder("GroupCallController.connectService : host : ").append(serviceInfo.proxy).append(" port : ").append(serviceInfo.port);
			}

			// A null audio controller skips the open. A failed open releases everything and
			// reports the audio-device termination instead of connecting.
			if (audioController != null && !audioController.open()) {
				cleanup();
				terminate(AmpTerminationCallT.AMP_TERM_CALL_ERROR_AUDIO_DEV_FAIL);
				return;
			}

			Pair<jp.quatenex.amp.android.core.AmpServiceSession, AmpErrT> connectResult = VoipCallManager.getInstance().connectService2(serviceInfo, serviceParam, stateListener);

			// The session is stored even when connecting fails, so disconnectSession below
			// terminates it rather than cleaning up directly.
			session = connectResult.first;

			AmpErrT errorReason = connectResult.second;
			if (errorReason == AmpErrT.AMP_ERR_SUCCESS) {
				setCallStatus(VoipStatus.STATUS_OUTGOING_START);
			} else {
				if (AppConfig2.debug) {
					new StringBuilder("GroupCallController.connectService Failed : ").append(errorReason.toString());
				}

				disconnectSession(AmpTerminationCallT.AMP_TERM_CALL_THIS);

				showErrorMessage(AppResources.voip_msg_error);
			}

		} catch (Exception ex) {
			disconnectSession(AmpTerminationCallT.AMP_TERM_CALL_THIS);

			showErrorMessage(AppResources.voip_msg_error);
		} catch (Error er) {
			disconnectSession(AmpTerminationCallT.AMP_TERM_CALL_THIS);

			showErrorMessage(AppResources.voip_msg_error);
		}
	}

	/**
	 * Runs when the session reports that it is connected. Each helper is created on first use and
	 * started again on later connections, and the connecting dialog is closed last.
	 */
	final void onSessionConnected() {
		setCallStatus(VoipStatus.STATUS_ONCALLING);

		if (notificationHelper == null) {
			notificationHelper = new CallNotificationHelper(activity);
		}

		// Falls back to a localized unknown-user string when no room is loaded.
		String roomName = this.roomInfoManager != null ? this.roomInfoManager.getRoomName() : context.getResources().getString(AppResources.groupcall_unknown_user);

		notificationHelper.showOngoingNotification(VoipInfo.getTargetMid(), roomName);
		if (speakerHelper == null) {
			speakerHelper = new ProximitySensorController(activity);
		}

		speakerHelper.start();

		if (muteHelper == null) {
			muteHelper = new DurationTimer();
		}

		muteHelper.start();

		if (mediaHelper == null) {
			mediaHelper = new NetworkStatePoller();
		}

		mediaHelper.start();

		if (statsHelper == null) {
			statsHelper = new StatsHelper();
		}

		statsHelper.start();

		this.dismissDialog();
	}

	public final void hangUp() {
		endSession(AmpTerminationCallT.AMP_TERM_CALL_THIS);
	}

	public final void hangUpBySystem() {
		endSession(AmpTerminationCallT.AMP_TERM_CALL_THIS_BY_SYSTEM);
	}

	/**
	 * Registration is cancelled before the status becomes CALL_END. With CALL_END set, isFinished
	 * is true, so showDialog shows nothing more during teardown.
	 */
	private void endSession(AmpTerminationCallT reason) {
		cancelRegisterTask();

		VoipCallManager.getInstance().clearInactiveSessions();

		VoipStatus status = VoipInfo.getStatus();

		if (AppConfig2.debug) {
			new StringBuilder("doSessionDisconnect : ").append(status).append(" , session : ").append(session);
		}

		setCallStatus(VoipStatus.STATUS_CALL_END);

		disconnectSession(reason);

		finishCall();
	}

	/**
	 * A termination with no mapped message finishes the call silently; otherwise the message is
	 * shown together with the termination's numeric value.
	 */
	final void terminate(AmpTerminationCallT terminationType) {
		if (!TerminationHelper.hasMessage(terminationType)) {
			this.finishCall();
		} else {
			showTerminationMessage(TerminationHelper.getMessage(terminationType), terminationType.getValue());
		}
	}

	/**
	 * Before a new call in the room just started: a dialog and a registration left from an
	 * earlier call are dropped. The room itself is kept.
	 */
	public final void prepareCall() {
		dismissDialog();
		cancelRegisterTask();
	}

	/** The call screen takes over the call and the call starts. */
	public final void attach(Activity callActivity) {
		attachActivity(callActivity);
		startCall();
	}

	/**
	 * Binds an activity only to report an error: the ongoing notification is cancelled and the
	 * string shown, and no call is started.
	 */
	public final void initWith(Activity activity, int stringId) {
		this.activity = activity;

		CallNotificationHelper.cancelNotification(activity.getApplicationContext());

		showErrorMessage(activity.getString(stringId));
	}

	/**
	 * Without a session there is nothing to terminate, so resources are released directly.
	 */
	final void disconnectSession(AmpTerminationCallT callT) {
		if (session != null) {
			session.terminate(callT);
		} else {
			cleanup();
		}
	}

	/**
	 * Unlike cleanup, this also removes the session from the call manager and forgets it.
	 */
	final void reset() {
		this.cleanup();

		if (session != null) {
			VoipCallManager.getInstance().removeSession(session);

			session = null;
		}
	}

	/**
	 * Each resource is released only if held, and is then nulled, so a second call does nothing
	 * more. The notification goes through the helper if one exists; otherwise the static cancel
	 * still removes an ongoing notification.
	 */
	final void cleanup() {
		if (roomInfoManager != null) {
			GroupCallRoomInfoManager.unregister();
			roomInfoManager = null;
		}

		if (stateListener != null) {
			if (session != null) {
				// Detaching the listener stops session callbacks from reaching the discarded
				// listener.
				session.setStateListener((jp.quatenex.amp.android.core.AmpSessionStateListener) null);
			}

			stateListener = null;
		}

		if (audioController != null) {
			audioController.close();
			audioController = null;
		}

		if (notificationHelper != null) {
			notificationHelper.dismissNotification();
			notificationHelper = null;
		} else {
			CallNotificationHelper.cancelNotification(context);
		}

		cancelRegisterTask();

		if (notificationHelper != null) {
			notificationHelper.dismissNotification();
			notificationHelper = null;
		}

		if (speakerHelper != null) {
			speakerHelper.stop();
			speakerHelper = null;
		}

		if (muteHelper != null) {
			muteHelper.stop();
			muteHelper = null;
		}

		if (mediaHelper != null) {
			mediaHelper.stop();
			mediaHelper = null;
		}

		if (statsHelper != null) {
			statsHelper.stop();
			statsHelper = null;
		}

		dismissDialog();

		VoipCallManager.getInstance().resetTimers();
	}

	/**
	 * Republishes the current status, mute state and speaker state so a newly attached screen can
	 * show them.
	 */
	@Override
	public final void attachActivity(Activity aty) {
		super.attachActivity(aty);

		EventBus.notifyEvent(VoipInfo.getStatus());

		boolean muted = isMicMuted();

		EventBus.notifyEvent(VoipStatus.EVENT_MUTE_CHANGED, Boolean.valueOf(muted));

		boolean speakerOn = isSpeakerOn();

		EventBus.notifyEvent(VoipStatus.EVENT_SPEAKER_CHANGED, Boolean.valueOf(speakerOn));
	}

	public final AmpKitParticipantState getParticipantState() {
		return session != null ? session.getParticipantState() : null;
	}

	public final void setMicMuted(boolean value) {
		if (audioController != null) {
			audioController.setMicMute(value);
		}
	}

	public final boolean isMicMuted() {
		return audioController != null ? audioController.isMicMuted() : false;
	}

	/**
	 * Acts only while a session exists; the event is sent only when the audio controller reports
	 * that the change took effect.
	 */
	public final void toggleSpeaker() {
		if (session != null) {
			boolean speakerOn = isSpeakerOn();
			boolean changed = audioController != null ? audioController.setSpeakerOn(!speakerOn) : false;

			if (changed) {
				EventBus.notifyEvent(VoipStatus.EVENT_SPEAKER_CHANGED, Boolean.valueOf(!speakerOn));
			}
		}
	}

	public final boolean isSpeakerOn() {
		return audioController != null ? audioController.isSpeakerOn() : false;
	}

	public final void setMode(int mode) {
		this.mode = mode;
	}

	public final int getMode() {
		return mode;
	}

	/** The call has ended: its status reached CALL_END or FINISH. */
	final boolean isFinished() {
		VoipStatus status = VoipInfo.getStatus();
		return status == VoipStatus.STATUS_CALL_END || status == VoipStatus.STATUS_FINISH;
	}

	/**
	 * Nothing is shown once the call has finished. A previous dialog that is still showing is
	 * dismissed before the new one replaces it.
	 */
	public final void showDialog(Dialog dialog) {
		if (!this.isFinished()) {
			if (dialog != null) {
				if (CallDialogs.isDialogShowing(this.activity, this.callDialog)) {
					CallDialogs.dismissDialog(this.callDialog);
				}

				CallDialogs.showDialog(this.activity, dialog);
				this.callDialog = dialog;

			}
		}
	}

	private void dismissDialog() {
		CallDialogs.dismissDialog(this.callDialog);
		this.callDialog = null;
	}
}
