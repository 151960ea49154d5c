/*
 * Stand-in for the call engine library: what every call or service session has. The stand-in
 * engine has no media or server connection; sessions move through their states locally and tell
 * their listeners on the main thread. An ended session tells the call server of its route (the
 * account's proxy and port, the route's token as password): POST http://proxy:port/amp/end?token&...
 */
package jp.quatenex.amp.android.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.constant.AmpKitParticipantState;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

public abstract class AmpSession {
	protected static final Handler MAIN = new Handler(Looper.getMainLooper());

	private AmpSessionStateListener stateListener;
	/** SystemClock.elapsedRealtime() when the session connected, 0 before. */
	protected long connectedAt;
	protected boolean released;
	protected final AmpKitParticipantState participantState = new AmpKitParticipantState();

	public void setStateListener(AmpSessionStateListener l) {
		stateListener = l;
	}

	protected final void notifyStateChanged() {
		AmpSessionStateListener l = stateListener;
		if (l != null) {
			l.onSessionStateChanged(this);
		}
	}

	/** Connection quality, 0 (none) to 100. */
	public float getNetworkLevel() {
		return connectedAt != 0 && !released ? 100.0F : 0.0F;
	}

	/** Seconds since the session connected, 0 before. */
	public int getDuration() {
		return connectedAt == 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - connectedAt) / 1000);
	}

	public AmpKitParticipantState getParticipantState() {
		return participantState;
	}

	public final boolean isReleased() {
		return released;
	}

	/** Ends the session for the given reason; the listener hears it released. */
	public abstract void terminate(AmpTerminationCallT reason);

	/** Tells the call server of the account's route that the session ended (on a thread of its own). */
	protected static void reportEnd(final AmpKitUserInfo a, final String query) {
		if (a == null || a.proxy == null || a.passwd == null) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL("http://" + a.proxy + ":" + a.port + "/amp/end?token="
							+ URLEncoder.encode(a.passwd, "UTF-8") + query).openConnection();
					c.setRequestMethod("POST");
					c.getResponseCode();
					c.disconnect();
				} catch (IOException e) {
					// The server is gone; the session has ended here all the same.
				}
			}
		}, "AmpCallReport").start();
	}
}
