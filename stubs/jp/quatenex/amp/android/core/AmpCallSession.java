/*
 * Stand-in for the call engine library: a 1:1 call. An outgoing call waits for the peer to
 * accept: it asks the call server of its route once a second whether the callee answered
 * (GET http://proxy:port/amp/answer?token: 200 once answered) and then connects (a video call with
 * its video); unanswered, it ends as not answered after RING_TIMEOUT_MS. A connected call (outgoing or
 * incoming) goes on asking the same once a second: once the server has no such call (404, the other
 * side's end reported), it ends as ended by the peer. When it
 * ends, it tells the call server of its route (the account's proxy and port, the route's token as
 * password) why and after how long: POST http://proxy:port/amp/end?token&reason&duration&media.
 * An incoming call is offered until the user accepts it or the caller cancels it; once accepted it
 * answers the call server of its route (POST http://proxy:port/amp/answer?token) and connects
 * (ends as not found when that server has no such call) until it is hung up.
 */
package jp.quatenex.amp.android.core;

import android.os.SystemClock;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import jp.quatenex.amp.android.AmpKitManager;
import jp.quatenex.amp.android.ICallEventListener;
import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.jni.constant.AmpCallDtmfT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtCStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallEvtMStateT;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;
import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationVideoT;

public class AmpCallSession extends AmpSession {
	public static final long RING_TIMEOUT_MS = 60000L;

	private ICallEventListener listener;
	private AmpCallEvtCStateT state = AmpCallEvtCStateT.AMP_CALL_ECST_IDLE;
	private AmpSupportMediaType media = AmpSupportMediaType.AMP_SUPPORT_AUDIO;
	private boolean videoOpen;
	/** The account the outgoing call was made with (its call server and token), or null. */
	private AmpKitUserInfo account;
	private final Runnable ringTimeout = new Runnable() {
		@Override
		public void run() {
			terminate(AmpTerminationCallT.AMP_TERM_CALL_PEER_NO_RESPONSE);
		}
	};
	private final Runnable peerEnded = new Runnable() {
		@Override
		public void run() {
			terminate(AmpTerminationCallT.AMP_TERM_CALL_PEER);
		}
	};
	private final Runnable answered = new Runnable() {
		@Override
		public void run() {
			if (!released && (state == AmpCallEvtCStateT.AMP_CALL_ECST_WAIT_ACCEPT || state == AmpCallEvtCStateT.AMP_CALL_ECST_OFFER_NEWCALL)) {
				MAIN.removeCallbacks(ringTimeout);
				setState(AmpCallEvtCStateT.AMP_CALL_ECST_CONNECTED, null);
				if (media == AmpSupportMediaType.AMP_SUPPORT_VIDEO) {
					openVideo();
				}
			}
		}
	};

	public AmpCallSession() {
	}

	/** Starts an outgoing call (called by AmpKitManager). */
	final void startOutgoing(AmpSupportMediaType media, AmpKitUserInfo account) {
		this.account = account;
		if (media != null) {
			this.media = media;
		}
		setState(AmpCallEvtCStateT.AMP_CALL_ECST_WAIT_ACCEPT, null);
		MAIN.postDelayed(ringTimeout, RING_TIMEOUT_MS);
		waitForAnswer();
	}

	/**
	 * Asks the route's call server whether the callee answered, while the call rings, and whether the call
	 * goes on once answered (on a thread of its own).
	 */
	private void waitForAnswer() {
		final AmpKitUserInfo a = account;
		if (a == null || a.proxy == null || a.passwd == null) {
			return;
		}
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					boolean connected = false;
					for (long i = 0; !released && (connected || i < RING_TIMEOUT_MS / 1000); i++) {
						HttpURLConnection c = (HttpURLConnection) new URL("http://" + a.proxy + ":" + a.port + "/amp/answer?token="
								+ URLEncoder.encode(a.passwd, "UTF-8")).openConnection();
						int code = c.getResponseCode();
						c.disconnect();
						if (code == 200 && !connected) {
							connected = true;
							MAIN.post(answered);
						} else if (code == 404) {
							if (connected) {
								MAIN.post(peerEnded);
							}
							return;
						}
						Thread.sleep(1000);
					}
				} catch (IOException | InterruptedException e) {
					// The server is gone: the call rings until it times out.
				}
			}
		}, "AmpCallAnswer");
		t.setDaemon(true);
		t.start();
	}

	/** Answers an incoming call (called by AmpKitManager) with the account of its route: it is offered. */
	final void startIncoming(AmpKitUserInfo account) {
		this.account = account;
		setState(AmpCallEvtCStateT.AMP_CALL_ECST_OFFER_NEWCALL, null);
	}

	/** Ends the offered incoming call if it is the one with the id (its route's token). */
	final void cancelOffer(String callId, AmpTerminationCallT reason) {
		if (state == AmpCallEvtCStateT.AMP_CALL_ECST_OFFER_NEWCALL && account != null && callId.equals(account.passwd)) {
			terminate(reason);
		}
	}

	public void setListener(ICallEventListener l) {
		listener = l;
	}

	public AmpCallEvtCStateT getState() {
		return state;
	}

	private void setState(final AmpCallEvtCStateT newState, final AmpTerminationCallT reason) {
		state = newState;
		if (newState == AmpCallEvtCStateT.AMP_CALL_ECST_CONNECTED) {
			connectedAt = SystemClock.elapsedRealtime();
		}
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				ICallEventListener l = listener;
				if (l != null) {
					l.onCallState(newState, reason, null);
				}
				notifyStateChanged();
			}
		});
	}

	/** Asks to change the call's media (audio only, or with video). */
	public AmpErrT changeMedia(AmpSupportMediaType newMedia) {
		if (released) {
			return AmpErrT.AMP_ERR_INTERNAL;
		}
		if (newMedia == AmpSupportMediaType.AMP_SUPPORT_VIDEO && !AmpKitManager.getInstance().isDeviceVideoSupported()) {
			return AmpErrT.AMP_ERR_NOT_SUPPORT;
		}
		media = newMedia;
		if (state == AmpCallEvtCStateT.AMP_CALL_ECST_OFFER_NEWCALL) {
			answer();
		}
		return AmpErrT.AMP_ERR_SUCCESS;
	}

	/** Accepts the offered call: tells the route's call server (on a thread of its own), then connects; ends when the server has no such call. */
	private void answer() {
		final AmpKitUserInfo a = account;
		new Thread(new Runnable() {
			@Override
			public void run() {
				int code = 404;
				try {
					if (a != null && a.proxy != null && a.passwd != null) {
						HttpURLConnection c = (HttpURLConnection) new URL("http://" + a.proxy + ":" + a.port + "/amp/answer?token="
								+ URLEncoder.encode(a.passwd, "UTF-8")).openConnection();
						c.setRequestMethod("POST");
						code = c.getResponseCode();
						c.disconnect();
					}
				} catch (IOException e) {
					// The server is gone: the call can't be found.
				}
				MAIN.post(code == 200 ? answered : new Runnable() {
					@Override
					public void run() {
						terminate(AmpTerminationCallT.AMP_TERM_CALL_SERV_CALL_DOES_NOT_EXIST);
					}
				});
				if (code == 200) {
					waitForAnswer();
				}
			}
		}, "AmpCallAnswer").start();
	}

	/** Starts sending video; the listener hears the video state. */
	public AmpErrT openVideo() {
		if (released || state != AmpCallEvtCStateT.AMP_CALL_ECST_CONNECTED) {
			return AmpErrT.AMP_ERR_INTERNAL;
		}
		if (!AmpKitManager.getInstance().isDeviceVideoSupported()) {
			return AmpErrT.AMP_ERR_NOT_SUPPORT;
		}
		videoOpen = true;
		postVideoState(AmpCallEvtMStateT.AMP_CALL_EMST_CONNECTED, null);
		return AmpErrT.AMP_ERR_SUCCESS;
	}

	public void closeVideo() {
		if (videoOpen) {
			videoOpen = false;
			postVideoState(AmpCallEvtMStateT.AMP_CALL_EMST_RELEASED, AmpTerminationVideoT.AMP_TERM_VIDEO_AUDIO);
		}
	}

	private void postVideoState(final AmpCallEvtMStateT s, final AmpTerminationVideoT reason) {
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				ICallEventListener l = listener;
				if (l != null) {
					l.onVideoState(s, reason);
				}
			}
		});
	}

	/** Plays a tone file (a content/resource URI) to the user. */
	public void playTone(String uri) {
		AmpKitManager.getInstance().playTone(uri);
	}

	/** Sends a keypad tone to the peer; nothing is sent before the call connects. */
	public boolean sendDtmf(AmpCallDtmfT key) {
		return !released && state == AmpCallEvtCStateT.AMP_CALL_ECST_CONNECTED && key != null;
	}

	/** Hangs up from this side. */
	public void end() {
		terminate(AmpTerminationCallT.AMP_TERM_CALL_THIS);
	}

	/** Stops the session (as hanging up from this side). */
	public void stop() {
		end();
	}

	@Override
	public void terminate(AmpTerminationCallT reason) {
		if (released) {
			return;
		}
		released = true;
		MAIN.removeCallbacks(ringTimeout);
		closeVideo();
		setState(AmpCallEvtCStateT.AMP_CALL_ECST_RELEASED, reason);
		report(reason);
	}

	/** Tells the call server the call ended; nothing without a server. */
	private void report(final AmpTerminationCallT reason) {
		final long duration = connectedAt == 0 ? 0 : SystemClock.elapsedRealtime() - connectedAt;
		reportEnd(account, "&reason=" + reason + "&duration=" + duration + "&media="
				+ (media == AmpSupportMediaType.AMP_SUPPORT_VIDEO ? "V" : "A"));
	}
}
