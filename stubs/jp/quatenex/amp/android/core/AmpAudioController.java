/*
 * Stand-in for the call engine library: the call's microphone and speaker, through the platform
 * AudioManager once opened.
 */
package jp.quatenex.amp.android.core;

import android.content.Context;
import android.media.AudioManager;

import jp.quatenex.amp.android.AmpKitManager;

public class AmpAudioController {
	private boolean opened;
	private boolean micMuted;
	private boolean speakerOn;

	/** Takes the audio for the call; false when the device audio can't be used. */
	public boolean open() {
		AudioManager am = audioManager();
		if (am != null) {
			am.setMode(AudioManager.MODE_IN_COMMUNICATION);
			am.setMicrophoneMute(micMuted);
			am.setSpeakerphoneOn(speakerOn);
		}
		opened = true;
		return true;
	}

	public void close() {
		AudioManager am = audioManager();
		if (opened && am != null) {
			am.setMode(AudioManager.MODE_NORMAL);
			am.setMicrophoneMute(false);
			am.setSpeakerphoneOn(false);
		}
		opened = false;
	}

	public boolean isMicMuted() {
		return micMuted;
	}

	public void setMicMute(boolean mute) {
		micMuted = mute;
		AudioManager am = audioManager();
		if (opened && am != null) {
			am.setMicrophoneMute(mute);
		}
	}

	public boolean isSpeakerOn() {
		return speakerOn;
	}

	/** True when the route changed. */
	public boolean setSpeakerOn(boolean on) {
		if (speakerOn == on) {
			return false;
		}
		speakerOn = on;
		AudioManager am = audioManager();
		if (opened && am != null) {
			am.setSpeakerphoneOn(on);
		}
		return true;
	}

	private static AudioManager audioManager() {
		Context c = AmpKitManager.getInstance().getContext();
		return c == null ? null : (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
	}
}
