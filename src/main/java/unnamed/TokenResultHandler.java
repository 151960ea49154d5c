/*
 * Handles the response to the call token request and decides whether the call can go on to
 * registration. A finished call or a cellular connection stops here, and a cancelled token task
 * makes the response ignored. A missing response still registers when a VoipOtp value is already
 * stored. A successful response copies the server settings into VoipInfo before onRegistered. Each
 * failure sets STATUS_REGISTER_ERROR and tears the call down, with a message in most paths.
 */
package unnamed;

import android.text.TextUtils;

final class TokenResultHandler implements RequestCallback2 {
	final /* synthetic */ FreeCallController call;

	TokenResultHandler(final FreeCallController call) {
		this.call = call;
	}

	@Override
	public final void onResponse(ApiResponse2 result) {
		if (VoipInfo.getStatus() == VoipStatus.STATUS_FINISH) {
			return;
		}
		// On cellular the call is marked finished and refused with a message before the result is
		// looked at.
		if (NetworkUtils.isCellular(this.call.context)) {
			FreeCallController.setCallStatus(VoipStatus.STATUS_FINISH);
			this.call.showToast(AppResources.voip_msg_not_available_call_for_cellular);
		}
		else {
			// A null task counts as not cancelled, so the response is still processed.
			if (this.call.tokenTask == null || !this.call.tokenTask.isCancelled()) {
				if (result == null) {
					// A null result falls back to an already stored VoipOtp. Without one, the call
					// is hung up with an error message.
					if (!TextUtils.isEmpty(VoipInfo.getVoipOtp())) {
						this.call.onRegistered();
					}
					else {
						FreeCallController.setCallStatus(VoipStatus.STATUS_REGISTER_ERROR);
						this.call.hangUp();
						this.call.showToast(AppResources.voip_msg_error);
					}
				}
				else {
					if (AppConfig2.debug) {
						new StringBuilder("== token : ").append(result.getId());
						new StringBuilder("== host : ").append(result.getName());
						new StringBuilder("== port : ").append(result.getCode());
						new StringBuilder("== version : ").append(result.getTitle());
						new StringBuilder("== fromZone : ").append(result.getDescription());
						new StringBuilder("== toZone : ").append(result.getUrl());
						new StringBuilder("== isFakeCall : ").append(result.isEnabled());
						new StringBuilder("== tunneling : ").append(result.getExtra());
						new StringBuilder("== result : ").append(result.getStatus());
						new StringBuilder("get Token OK => ").append(VoipInfo.getVoipOtp());
					}
					// FAILED and NO_AVAILABLE_USER reset the call and show a message, the second
					// one naming the target. Unknown statuses reset and clean up with no message.
					switch (result.getStatus()) {
						case FAILED: {
							FreeCallController.setCallStatus(VoipStatus.STATUS_REGISTER_ERROR);
							this.call.resetCall();
							this.call.showToast(AppResources.voip_msg_not_avalable_call);
							break;
						}
						case NO_AVAILABLE_USER: {
							FreeCallController.setCallStatus(VoipStatus.STATUS_REGISTER_ERROR);
							this.call.resetCall();
							this.call.showMessageWithArg(AppResources.voip_msg_not_available_user, VoipInfo.getTargetDisplayName());
							break;
						}
						case SUCCESS: {
							// The fields are stored one at a time, so an exception part way
							// through leaves the earlier values set. It then gets the same
							// handling as a missing token: hang up and show an error.
							try {
								VoipInfo.setVoipOtp(result.getId());
								VoipInfo.setVoipHost(result.getName());
								VoipInfo.setVoipPort(result.getCode());
								VoipInfo.setVoipVersion(result.getTitle());
								// The URL and description fields go to the two domain prefix
								// setters, in the same pairing as the toZone and fromZone debug
								// labels.
								VoipInfo.setLineDomainPrefix(result.getUrl());
								VoipInfo.setNhnDomainPrefix(result.getDescription());
								VoipInfo.setFakeCall(result.isEnabled());
								VoipInfo.setTunnelingConf(result.getExtra());
								this.call.onRegistered();
								break;
							}
							catch (Exception e) {
								FreeCallController.setCallStatus(VoipStatus.STATUS_REGISTER_ERROR);
								this.call.hangUp();
								this.call.showToast(AppResources.voip_msg_error);
								break;
							}
						}
						default: {
							FreeCallController.setCallStatus(VoipStatus.STATUS_REGISTER_ERROR);
							this.call.resetCall();
							this.call.cleanUp();
							break;
						}
					}
				}
			}
		}
	}
}
