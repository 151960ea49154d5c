/*
 * Stand-in for the call engine library: device events of the engine as a whole.
 */
package jp.quatenex.amp.android;

import jp.quatenex.amp.android.core.audio.AmpAudioRoute;
import jp.quatenex.amp.android.core.jni.constant.AmpErrT;

public interface IReportEventListener {
	void onSpeakerworkStateChanged(boolean isSpeaker);

	void onNetworkStateChanged(boolean isNetworkAlive);

	void onMicStateChanged(boolean state);

	void onException(AmpErrT error);

	void onAudioRouteChanged(AmpAudioRoute route);
}
