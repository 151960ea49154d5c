/*
 * Stand-in for the call engine library: lets AmpKitManager start the sessions it makes.
 */
package jp.quatenex.amp.android.core;

import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

/**
 * Forwards to the sessions' package-private start and cancel methods for callers outside this
 * package.
 */
public final class AmpEngineAccess {
	private AmpEngineAccess() {
	}

	public static void startOutgoing(AmpCallSession s, AmpSupportMediaType media, AmpKitUserInfo account) {
		s.startOutgoing(media, account);
	}

	public static void startIncoming(AmpCallSession s, AmpKitUserInfo account) {
		s.startIncoming(account);
	}

	public static void cancelOffer(AmpCallSession s, String callId, AmpTerminationCallT reason) {
		s.cancelOffer(callId, reason);
	}

	public static void start(AmpServiceSession s) {
		s.start();
	}
}
