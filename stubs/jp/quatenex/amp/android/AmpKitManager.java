/*
 * Stand-in for the call engine library (no registry serves it): the engine's entry point. It
 * makes the sessions, keeps the engine clock and plays tones; it has no media engine, and an
 * call or a group call only tells its call server when it ended (see AmpCallSession and AmpServiceSession).
 */
package jp.quatenex.amp.android;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import jp.quatenex.amp.android.constant.AmpKitCallParam;
import jp.quatenex.amp.android.constant.AmpKitServiceParam;
import jp.quatenex.amp.android.constant.AmpKitToneConfig;
import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.AmpCallSession;
import jp.quatenex.amp.android.core.AmpEngineAccess;
import jp.quatenex.amp.android.core.AmpServiceSession;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

public class AmpKitManager {
	private static final AmpKitManager INSTANCE = new AmpKitManager();

	private Context context;
	private String deviceId;
	private IReportEventListener reportListener;
	private AmpKitToneConfig toneConfig;
	private MediaPlayer tonePlayer;
	/** The last incoming call answered, which a cancel may end while it is offered. */
	private AmpCallSession offered;

	private AmpKitManager() {
	}

	public static AmpKitManager getInstance() {
		return INSTANCE;
	}

	/** Prepares the engine for this device id; false without a context or id. */
	public synchronized boolean initialize(Context context, String deviceId) {
		if (context == null || deviceId == null || deviceId.isEmpty()) {
			return false;
		}
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.deviceId = deviceId;
		return true;
	}

	public Context getContext() {
		return context;
	}

	public void setReportEventListener(IReportEventListener l) {
		reportListener = l;
	}

	public void setAmpKitToneConfig(AmpKitToneConfig config) {
		toneConfig = config;
	}

	public AmpKitToneConfig getAmpKitToneConfig() {
		return toneConfig;
	}

	/** The engine clock in milliseconds. */
	public long getAmpKitCurrentTime() {
		return SystemClock.elapsedRealtime();
	}

	public boolean isDeviceVideoSupported() {
		return Camera.getNumberOfCameras() > 0;
	}

	public Pair<AmpCallSession, AmpErrT> makeOutgoingCall(AmpKitUserInfo callee, AmpKitCallParam param) {
		if (context == null || param == null || param.targetURI == null) {
			return new Pair<AmpCallSession, AmpErrT>(null, AmpErrT.AMP_ERR_INTERNAL);
		}
		AmpCallSession session = new AmpCallSession();
		AmpEngineAccess.startOutgoing(session, param.media, callee);
		return new Pair<AmpCallSession, AmpErrT>(session, AmpErrT.AMP_ERR_SUCCESS);
	}

	public Pair<AmpCallSession, AmpErrT> respondIncomingCall(AmpKitUserInfo caller, AmpKitCallParam param) {
		if (context == null || param == null) {
			return new Pair<AmpCallSession, AmpErrT>(null, AmpErrT.AMP_ERR_INTERNAL);
		}
		AmpCallSession session = new AmpCallSession();
		AmpEngineAccess.startIncoming(session, caller);
		offered = session;
		return new Pair<AmpCallSession, AmpErrT>(session, AmpErrT.AMP_ERR_SUCCESS);
	}

	public Pair<AmpServiceSession, AmpErrT> connectService(AmpKitUserInfo sender, AmpKitServiceParam param) {
		if (context == null || sender == null || param == null) {
			return new Pair<AmpServiceSession, AmpErrT>(null, AmpErrT.AMP_ERR_INTERNAL);
		}
		AmpServiceSession session = new AmpServiceSession(sender);
		AmpEngineAccess.start(session);
		return new Pair<AmpServiceSession, AmpErrT>(session, AmpErrT.AMP_ERR_SUCCESS);
	}

	/** Cancels a call offered to this device before it was answered (callId: its route's token). */
	public AmpErrT doBypassCommandCancel(String callId, String rid, AmpTerminationCallT reason) {
		if (context == null || callId == null || rid == null || reason == null) {
			return AmpErrT.AMP_ERR_INTERNAL;
		}
		if (offered != null) {
			AmpEngineAccess.cancelOffer(offered, callId, reason);
		}
		return AmpErrT.AMP_ERR_SUCCESS;
	}

	/** Plays a tone file once; a tone still playing is stopped. */
	public synchronized void playTone(String uri) {
		if (context == null || uri == null) {
			return;
		}
		if (tonePlayer != null) {
			tonePlayer.release();
			tonePlayer = null;
		}
		try {
			MediaPlayer p = MediaPlayer.create(context, Uri.parse(uri));
			if (p != null) {
				p.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				p.start();
				tonePlayer = p;
			}
		} catch (RuntimeException e) {
			if (reportListener != null) {
				reportListener.onException(AmpErrT.AMP_ERR_INTERNAL);
			}
		}
	}
}
