/*
 * Stand-in for the call engine library: how a 1:1 call is made or answered.
 */
package jp.quatenex.amp.android.constant;

import jp.quatenex.amp.android.core.AmpAudioController;
import jp.quatenex.amp.android.core.AmpVideoController;
import jp.quatenex.amp.android.core.jni.constant.AmpCallKindT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallProtocolT;
import jp.quatenex.amp.android.core.jni.constant.AmpCallSubSystemT;
import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;

public class AmpKitCallParam {
	public AmpCallKindT kind;
	public AmpCallProtocolT protocol;
	public AmpCallSubSystemT subSystem;
	public AmpSupportMediaType media;
	public String targetURI;
	public String regAppType;
	public AmpKitToneConfig tone;
	/** Tunnel settings for networks that block the call ports, or null. */
	public String tcpTunnParam;
	/** Whether the call setup may use the aggregated network path. */
	public boolean aggrSetupNet;
	/** Engine clock times (getAmpKitCurrentTime) of the setup steps, for the call report. */
	public long preTimeStamp;
	public long postTimeStamp;
	private final AmpAudioController audioController = new AmpAudioController();
	private final AmpVideoController videoController = new AmpVideoController();

	public AmpAudioController getAudioController() {
		return audioController;
	}

	public AmpVideoController getVideoController() {
		return videoController;
	}
}
