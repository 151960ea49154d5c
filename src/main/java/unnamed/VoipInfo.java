/*
 * Holds the state of the current call in static fields shared across the process. handleIntent
 * fills them from the launching Intent's extras, resolves the display name and resets the per-call
 * flags; other call code then reads and updates them through the static accessors. The type checks
 * compare the voipType and videoType codes, and isOnCalling, isCallEndable and isCallIdle combine
 * voipStatus with VoipCallManager's session state. Only voipStatus and callFinishing are volatile,
 * and only setStatus is synchronized.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import jp.quatenex.amp.android.AmpKitManager;
import jp.quatenex.amp.android.constant.AmpKitToneConfig;

public final class VoipInfo {

	/**
	 * Set by markCallFinishing and cleared only in handleIntent.
	 */
	private static volatile boolean callFinishing;
	/**
	 * Starts at STATUS_FINISH; setStatus is its only writer.
	 */
	private static volatile VoipStatus voipStatus = VoipStatus.STATUS_FINISH;

	private static String myMid;
	private static String targetMid;
	/**
	 * For type 5 calls this is the name or phone number extra; otherwise it is resolved from
	 * targetMid. setTargetDisplayName can override either.
	 */
	private static String targetDisplayName;
	private static String voipOtp;
	private static String voipHost;
	/**
	 * -1 means no port; handleIntent falls back to it when the VoipPort extra is absent.
	 */
	private static int voipPort = -1;
	private static String tunnelingConf;
	private static String voipVersion = null;
	private static String callScenario = null;
	/**
	 * isVoiceCall matches 1, isVideoCall 2, isPhoneCallType 5 and isGroupCall 6.
	 */
	private static int voipType;

	/**
	 * Read from the VoipVideoType extra; setVideoType can change it mid-call without touching
	 * videoEnabled.
	 */
	private static int videoType;
	/**
	 * Filled from the phone_number extra for every call; callerPhoneNumber reads the same extra,
	 * but only for type 5 calls.
	 */
	private static String phoneNumber;

	private static String nhnDomainPrefix;
	private static String lineDomainPrefix;

	private static boolean fakeCall = false;
	/**
	 * testCall is reassigned only for type 5 calls, so it keeps its last value across other calls.
	 */
	private static boolean testCall = false;

	private static String callerMid;
	private static String callerImageUrl;
	private static String callerCountry;
	private static String countryCode;
	private static String callerInfo;
	private static String voipSessionId;
	private static String callerPhoneNumber;
	private static String callDate;
	private static String callerName;
	private static String callerImage;
	private static String callerImageType;
	private static String historyUserMid;

	private static boolean speakerEnabled = true;
	private static boolean sensorEnabled = true;
	private static boolean callConnected = false;
	private static boolean tokenRequested = false;
	private static String referer = null;
	/**
	 * Starts with bit 0x10 set; isCallFlagClear needs bits 0x10 and 0x100 both cleared.
	 */
	private static int callFlags = 0x10;
	private static boolean flagsReset = false;
	private static boolean callEnded = false;

	/**
	 * Derived from videoType in handleIntent; afterwards only clearVideoEnabled changes it, and
	 * only to false.
	 */
	private static boolean videoEnabled = false;

	private static AmpKitToneConfig toneConfig;

	public static void handleIntent(final Intent intent) {

		// When the status is CALL_END or FINISH and a session still exists, that status is kept;
		// otherwise the new call starts from STATUS_INIT.
		if (!isCallEndable()) {
			setStatus(VoipStatus.STATUS_INIT);
		}

		// Missing extras give 0 for both codes, and no type check matches 0.
		voipType = intent.getIntExtra("VoipType", 0);
		videoType = intent.getIntExtra("VoipVideoType", 0);
		voipOtp = intent.getStringExtra("VoipOtp");
		voipHost = intent.getStringExtra("VoipHost");
		voipPort = intent.getIntExtra("VoipPort", -1);
		tunnelingConf = intent.getStringExtra("VoipTunnelingConf");
		voipVersion = intent.getStringExtra("VoipVersion");
		callScenario = intent.getStringExtra("VoipCallScenario");

		targetMid = intent.getStringExtra("VOIP_MID");
		phoneNumber = intent.getStringExtra("phone_number");

		referer = intent.getStringExtra("referer");

		// Non-phone calls take their name from ServiceLocator2.resolveDisplayName, which returns
		// "unknown" for an empty id and the user's own name for the user's own id.
		if (voipType != 5) {
			targetDisplayName = ServiceLocator2.resolveDisplayName(targetMid);
		}

		// Type 5 calls take their details from extras instead: the display name is the name extra,
		// or the phone number when the name is null.
		if (voipType == 5) {

			testCall = intent.getBooleanExtra("test_call", false);
			if (testCall) {
				// A test call always targets this fixed id, overriding VOIP_MID.
				targetMid = "11112222";
			}

			// These fields are written only for type 5 calls, so after any other kind of call they
			// still hold the last phone call's values.
			countryCode = intent.getStringExtra("country_code");
			callerPhoneNumber = intent.getStringExtra("phone_number");
			callDate = intent.getStringExtra("date");
			callerName = intent.getStringExtra("name");
			callerImage = intent.getStringExtra("image");
			callerImageType = intent.getStringExtra("image_type");
			historyUserMid = intent.getStringExtra("history_user_mid");
			if (callerName != null) {
				targetDisplayName = callerName;
			} else {
				targetDisplayName = callerPhoneNumber;
			}
		}

		myMid = ServiceLocator2.getMid();

		// Progress flags start over for each new call; sensorEnabled and toneConfig carry over
		// from before.
		callConnected = false;
		tokenRequested = false;
		callFinishing = false;

		// Any nonzero code enables video, for example 3, 4 or 7.
		if (videoType != 0) {
			videoEnabled = true;
		} else {
			videoEnabled = false;
		}

		if (AppConfig2.debug) {
			new StringBuilder("== voipVoiceType : ").append(voipType);
			new StringBuilder("== voipVideoType : ").append(videoType);
			new StringBuilder("== voipOtp : ").append(voipOtp);
			new StringBuilder("== voipHost : ").append(voipHost);
			new StringBuilder("== voipPort : ").append(voipPort);
			new StringBuilder("== targetDisplayName : ").append(targetDisplayName);
			new StringBuilder("== targetMid : ").append(targetMid);
			new StringBuilder("== myMid : ").append(myMid);
			new StringBuilder("== voipVersion : ").append(voipVersion);
			new StringBuilder("== voipCallScenario : ").append(callScenario);
			new StringBuilder("== old - isFakecall : ").append(fakeCall);
			new StringBuilder("== voipStatus : ").append(voipStatus);
		}

		fakeCall = false;

		// Back to the starting flags: bit 0x10 is set, so isCallFlagClear stays false until
		// setCallFlag(0x10, true) runs.
		callFlags = 0x10;
		callEnded = false;
		flagsReset = false;
	}

	public static AmpKitToneConfig getToneConfig() {
		return toneConfig;
	}

	public static void setToneConfig(AmpKitToneConfig toneConfig) {
		// The config is pushed to the engine only once the call manager is initialized; the field
		// is stored either way.
		if (VoipCallManager.getInstance().isInitialized()) {
			AmpKitManager.getInstance().setAmpKitToneConfig(toneConfig);
		}
		VoipInfo.toneConfig = toneConfig;
	}

	public static int getVoipType() {
		return voipType;
	}

	public static int getVideoType() {
		return videoType;
	}

	public static void setVideoType(int videoType) {
		VoipInfo.videoType = videoType;
	}

	/**
	 * videoType 3 passes this check but not isVideoCall, even though isIncomingVideoCall treats it
	 * as a video call.
	 */
	public static boolean isVoiceCall() {
		return voipType == 1
				|| videoType == 3;
	}

	/**
	 * videoType 3 is left out here, yet isVideoActive counts it as video.
	 */
	public static boolean isVideoCall() {
		return voipType == 2
				|| videoType == 4
				|| videoType == 5;
	}

	public static boolean isPhoneCallType() {
		return voipType == 5;
	}

	/**
	 * isVideoActive also counts videoType 7.
	 */
	public static boolean isGroupCall() {
		return voipType == 6 || videoType == 7;
	}

	public static boolean isVideoCallType() {
		return videoType == 3;
	}

	public static boolean isVideoCamera() {
		return videoType == 4;
	}

	/** A video call that came in (started from the push, VoipVideoType 3). */
	public static boolean isIncomingVideoCall() {
		return videoType == 3;
	}

	/** A video call this user placed (VoipVideoType 4). */
	public static boolean isOutgoingVideoCall() {
		return videoType == 4;
	}

	/** The callee's country calling code for a paid call, as resolved by the call screen. */
	public static void setCountryCode(String countryCode) {
		VoipInfo.countryCode = countryCode;
	}

	/** The caller line the paid-call server reported for the current call. */
	public static void setCallerInfo(String callerInfo) {
		VoipInfo.callerInfo = callerInfo;
	}

	/** The paid-call server's session id for the current call. */
	public static void setVoipSessionId(String voipSessionId) {
		VoipInfo.voipSessionId = voipSessionId;
	}

	/**
	 * Video codes 3, 4 and 7 count as active; 5 does not, though isVideoCall accepts it.
	 */
	public static boolean isVideoActive() {
		return videoType == 3
				|| videoType == 4
				|| videoType == 7;
	}

	public static boolean isSensorEnabled() {
		return sensorEnabled;
	}

	public static void setSensorEnabled(boolean sensorEnabled) {
		VoipInfo.sensorEnabled = sensorEnabled;
	}

	public static boolean isCallConnected() {
		return callConnected;
	}

	public static void markCallConnected() {
		callConnected = true;
	}

	/**
	 * Writers take the class lock, while getStatus reads the volatile field without it.
	 */
	public static synchronized void setStatus(VoipStatus status) {
		if (AppConfig2.debug) {
			Log.i("VoipService.VoipInfo", "  #### setStatus : " + status);
		}
		voipStatus = status;
	}

	public static VoipStatus getStatus() {
		return voipStatus;
	}

	public static String getMyMid() {
		return myMid;
	}

	public static String getTargetMid() {
		return targetMid;
	}

	public static void setTargetMid(String targetMid) {
		VoipInfo.targetMid = targetMid;
	}

	public static String getPhoneNumber() {
		return phoneNumber;
	}

	public static String getTargetDisplayName() {
		return targetDisplayName;
	}

	public static void setTargetDisplayName(String targetDisplayName) {
		VoipInfo.targetDisplayName = targetDisplayName;
	}

	public static String getReferer() {
		return referer;
	}

	public static String getVoipOtp() {
		return voipOtp;
	}

	public static void setVoipOtp(String voipOtp) {
		VoipInfo.voipOtp = voipOtp;
	}

	public static String getVoipHost() {
		return voipHost;
	}

	public static void setVoipHost(String voipHost) {
		VoipInfo.voipHost = voipHost;
	}

	public static int getVoipPort() {
		return voipPort;
	}

	public static void setVoipPort(int voipPort) {
		VoipInfo.voipPort = voipPort;
	}

	public static String getTunnelingConf() {
		return tunnelingConf;
	}

	public static void setTunnelingConf(String tunnelingConf) {
		VoipInfo.tunnelingConf = tunnelingConf;
	}

	public static String getVoipVersion() {
		return voipVersion;
	}

	public static void setVoipVersion(String voipVersion) {
		VoipInfo.voipVersion = voipVersion;
	}

	public static String getCallScenario() {
		return callScenario;
	}

	public static boolean isFakeCall() {
		return fakeCall;
	}

	public static void setFakeCall(boolean fakeCall) {
		VoipInfo.fakeCall = fakeCall;
	}

	public static boolean isTestCall() {
		return testCall;
	}

	public static void setNhnDomainPrefix(String nhnDomainPrefix) {
		VoipInfo.nhnDomainPrefix = nhnDomainPrefix;
	}

	public static String getNhnDomainPrefix() {
		return nhnDomainPrefix;
	}

	/**
	 * When StringUtils.isEmpty holds for the prefix, the result is the bare domain; a prefix "abc"
	 * gives "abc.gateway.example". The ternary groups as isEmpty ? base : (prefix + suffix).
	 */
	public static String getNhnDomain() {
		return StringUtils.isEmpty(nhnDomainPrefix) ? "gateway.example" : nhnDomainPrefix
				+ ".gateway.example";
	}

	/**
	 * Built from nhnDomainPrefix, not lineDomainPrefix.
	 */
	public static String getLineVoipDomain() {
		return StringUtils.isEmpty(nhnDomainPrefix) ? "relay.example" : nhnDomainPrefix
				+ ".relay.example";
	}

	public static void setLineDomainPrefix(String lineDomainPrefix) {
		VoipInfo.lineDomainPrefix = lineDomainPrefix;
	}

	public static String getCallerMid() {
		return callerMid;
	}

	public static void setCallerMid(String callerMid) {
		VoipInfo.callerMid = callerMid;
	}

	public static String getCallerImageUrl() {
		return callerImageUrl;
	}

	public static void setCallerImageUrl(String callerImageUrl) {
		VoipInfo.callerImageUrl = callerImageUrl;
	}

	public static String getCallerCountry() {
		return callerCountry;
	}

	public static void setCallerCountry(String callerCountry) {
		VoipInfo.callerCountry = callerCountry;
	}

	public static String getCountryCode() {
		return countryCode;
	}

	public static String getCallerPhoneNumber() {
		return callerPhoneNumber;
	}

	public static String getCallDate() {
		return callDate;
	}

	public static String getCallerName() {
		return callerName;
	}

	public static String getCallerImage() {
		return callerImage;
	}

	public static String getCallerImageType() {
		return callerImageType;
	}

	public static String getHistoryUserMid() {
		return historyUserMid;
	}

	/**
	 * Uses the same suffix as getNhnDomain, so the two match when both prefixes are equal.
	 */
	public static String getLineDomain() {
		return StringUtils.isEmpty(lineDomainPrefix) ? "gateway.example" : lineDomainPrefix
				+ ".gateway.example";
	}

	public static boolean isCallFinishing() {
		return callFinishing;
	}

	public static void markCallFinishing() {
		callFinishing = true;
	}

	public static void setTokenRequested(boolean tokenRequested) {
		VoipInfo.tokenRequested = tokenRequested;
	}

	public static boolean isTokenRequested() {
		return tokenRequested;
	}

	public static boolean isVideoEnabled() {
		return videoEnabled;
	}

	public static void clearVideoEnabled() {
		videoEnabled = false;
	}

	public static boolean isOnCalling() {

		boolean isOnCallingThis = false;

		if (VoipCallManager.getInstance().isInitialized()) {
			// Without an initialized call manager the result is false. Otherwise both branches
			// return voipOnCall: a pending token request or an active calling session in the
			// manager. A status other than STATUS_FINISH does not make the result true by itself.
			boolean voipOnCall = (voipStatus == VoipStatus.STATUS_REQUEST_TOKEN)
					|| VoipCallManager.getInstance().isActiveSessionCalling();

			if (voipOnCall || (voipStatus != VoipStatus.STATUS_FINISH)) {
				if (AppConfig2.debug)
					new StringBuilder("isOnCalling BUSY: ").append(voipStatus)
							.append(" / voipOnCall =").append(voipOnCall);
				isOnCallingThis = voipOnCall;
			} else {
				if (AppConfig2.debug)
					new StringBuilder("isOnCalling IDLE: ").append(voipStatus)
							.append(" / voipOnCall =").append(voipOnCall);
			}
		}

		return isOnCallingThis;
	}

	/**
	 * Needs both a group type code and an ongoing call as isOnCalling reports it.
	 */
	public static boolean isOnGroupCalling() {
		return isGroupCall() && isOnCalling();
	}

	// True when the call has ended or finished while a session still exists.
	public static boolean isCallEndable() {
		VoipStatus status = voipStatus;
		boolean callEndable = (status == VoipStatus.STATUS_CALL_END || status == VoipStatus.STATUS_FINISH)
				&& VoipCallManager.getInstance().getCurrentSession() != null;
		return callEndable;
	}

	/**
	 * Idle when no call is in progress, or when the status is CALL_END or FINISH with a session
	 * still present. For example, a pending token request with no session gives false.
	 */
	public static boolean isCallIdle() {
		return !isOnCalling() || isCallEndable();
	}

	/**
	 * With clear true the given bits are removed; otherwise they are added. For example, from
	 * 0x10, setCallFlag(0x100, false) gives 0x110, and then setCallFlag(0x10, true) gives 0x100.
	 */
	public static void setCallFlag(int flag, boolean clear) {
		if (clear) {
			callFlags &= ~flag;
		} else {
			callFlags |= flag;
		}
	}

	/**
	 * True only when both 0x100 and 0x10 are cleared, and other bits are ignored; a masked value
	 * is 0 or positive, so "<= 0" means zero.
	 */
	public static boolean isCallFlagClear() {
		return (callFlags & 0x100) <= 0 && (callFlags & 0x10) <= 0;
	}

	/**
	 * Zeroes every bit, so isCallFlagClear becomes true, and marks the call ended until the next
	 * handleIntent.
	 */
	public static void resetCallFlags() {
		callEnded = true;
		callFlags = 0;
	}

	public static boolean isCallEnded() {
		return callEnded;
	}

	public static void setFlagsReset(boolean flagReset) {
		VoipInfo.flagsReset = flagReset;
	}

	public static boolean isFlagsReset() {
		return flagsReset;
	}
}
