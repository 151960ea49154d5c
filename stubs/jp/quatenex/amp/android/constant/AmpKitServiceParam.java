/*
 * Stand-in for the call engine library: how a service (group call) is joined.
 */
package jp.quatenex.amp.android.constant;

import jp.quatenex.amp.android.core.AmpAudioController;
import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;
import jp.quatenex.amp.android.core.jni.constant.AmpSvcKindT;

public class AmpKitServiceParam {
	public AmpSvcKindT kind;
	public AmpSupportMediaType media;
	public String targetURI;
	public String regAppType;
	public AmpKitToneConfig tone;
	/** Engine clock times (getAmpKitCurrentTime) of the setup steps, for the call report. */
	public long preTimeStamp;
	public long postTimeStamp;
	private final AmpAudioController audioController = new AmpAudioController();

	public AmpAudioController getAudioController() {
		return audioController;
	}
}
