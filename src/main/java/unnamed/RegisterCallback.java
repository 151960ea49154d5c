/*
 * Handles the registration result for a group call. On success it builds login info and service
 * parameters from the returned hosts and token and passes them to the controller to connect. On
 * failure it marks a register error, releases resources and shows a mapped message. Results are
 * dropped once the call has finished or the pending task was cancelled, and on a cellular network
 * the call finishes instead.
 */
package unnamed;

import android.text.TextUtils;

import jp.quatenex.amp.android.constant.AmpKitServiceParam;
import jp.quatenex.amp.android.constant.AmpKitUserInfo;
import jp.quatenex.amp.android.core.jni.constant.AmpSupportMediaType;
import jp.quatenex.amp.android.core.jni.constant.AmpSvcKindT;
import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;

final class RegisterCallback implements ItemCallback {

	final GroupCallController controller;

	RegisterCallback(GroupCallController controller) {
		this.controller = controller;
	}

    @Override
	public final void onResult(RegisterResult result) {
		// The cellular check is repeated here because the network may have changed while
		// registration was running.
		if (NetworkUtils.isCellular(this.controller.context)) {
			GroupCallController.setCallStatus(VoipStatus.STATUS_FINISH);

			this.controller.showErrorMessage(AppResources.voip_msg_not_available_call_for_cellular);
			return;
		}

		// A stale result is ignored when the call has finished or the pending task was cancelled.
		if ((VoipInfo.getStatus() == VoipStatus.STATUS_FINISH) ||
				((this.controller.registerTask != null) &&
				(this.controller.registerTask.isCancelled()))) {
			return;
		}

		// A null result is treated as a register error.
		if (result == null) {
			GroupCallController.setCallStatus(VoipStatus.STATUS_REGISTER_ERROR);

			this.controller.disconnectSession(AmpTerminationCallT.AMP_TERM_CALL_THIS);

			this.controller.showErrorMessage(AppResources.voip_msg_error);
			return;
		}

		// Connect time is recorded here and later sent as postTimeStamp alongside the start time.
		VoipCallManager.getInstance().updateConnectTime();

		switch (result.getStatus()) {
		case "SUCCESS":
			HostInfo mixHost = result.getMixHost();
			HostInfo cscfHost = result.getCscfHost();

			if (AppConfig2.debug) {
				PrefStore store = FeatureFlagStore.getPrefStore();

				// In debug builds, stored overrides may replace the token and both hosts. Each
				// host and port keeps the returned value when no override is stored.
				if (store.getBoolean("VOIP_GROUP_CALL_FLAG", false)) {
					String token = store.getString("VOIP_GROUP_CALL_TOKEN", null);

					if (!TextUtils.isEmpty(token)) {
						result.setToken(token);
					}

					cscfHost.setHost(store.getString("VOIP_GROUP_CALL_CSCF_HOST", cscfHost.getHost()));
					cscfHost.setPort(store.getInt("VOIP_GROUP_CALL_CSCF_PORT", cscfHost.getPort()));
					mixHost.setHost(store.getString("VOIP_GROUP_CALL_MIX_HOST", mixHost.getHost()));
					mixHost.setPort(store.getInt("VOIP_GROUP_CALL_MIX_PORT", mixHost.getPort()));
				}
			}

			AmpKitUserInfo serviceInfo = new AmpKitUserInfo();

			serviceInfo.passwd = result.getToken();
			serviceInfo.name = ServiceLocator2.getMyUserId();

			// Example: mix host "h" with port 1234 gives the domain "h:1234" and the target
			// "<target mid>@h:1234"; the proxy and port come from the CSCF host.
			StringBuilder sb = new StringBuilder();

			sb.append(mixHost.getHost());
			sb.append(":");
			sb.append(mixHost.getPort());

			serviceInfo.domain = sb.toString();

			serviceInfo.proxy = cscfHost.getHost();
			serviceInfo.port = cscfHost.getPort();

			AmpKitServiceParam serviceParam = new AmpKitServiceParam();

			serviceParam.media = AmpSupportMediaType.AMP_SUPPORT_AUDIO;
			serviceParam.tone = VoipInfo.getToneConfig();
			serviceParam.kind = AmpSvcKindT.AMP_SVC_KIND_CONF;
			serviceParam.regAppType = AppIdentity.getRegAppType(this.controller.context);
			serviceParam.preTimeStamp = VoipCallManager.getInstance().getStartTime();
			serviceParam.postTimeStamp = VoipCallManager.getInstance().getConnectTime();

			sb.setLength(0);
			sb.append(VoipInfo.getTargetMid());
			sb.append("@");
			sb.append(mixHost.getHost());
			sb.append(":");
			sb.append(mixHost.getPort());

			serviceParam.targetURI = sb.toString();

			// The audio controller is taken before connecting so that connectService can open it.
			this.controller.audioController = serviceParam.getAudioController();

			this.controller.connectService(serviceInfo, serviceParam);
			break;
		case "FAILED":
			GroupCallController.setCallStatus(VoipStatus.STATUS_REGISTER_ERROR);

			// Resources are released before the message is shown; a fallback string is used when
			// the error code maps to no message.
			this.controller.cleanup();

			String errorMsg = TerminationHelper.getErrorMessage(result.getErrorCode(), this.controller.context);

			if (!TextUtils.isEmpty(errorMsg)) {
				this.controller.showErrorMessage(errorMsg);
			} else {
				this.controller.showErrorMessage(AppResources.amp_term_call_peer_no_audio_tx_stream);
			}
			break;
		// Any other status leaves the call state unchanged.
		default:
			break;
		}
	}

}
