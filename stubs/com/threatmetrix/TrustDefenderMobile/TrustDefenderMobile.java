/*
 * Stand-in for the ThreatMetrix fraud check SDK: device profiling for a payment. Profiling has to
 * reach the fraud check service, which this stand-in can't, so doProfileRequest reports a
 * connection error and the caller gets no profile to pay with (the check fails closed).
 */
package com.threatmetrix.TrustDefenderMobile;

import android.content.Context;

public class TrustDefenderMobile {
	private String sessionId;
	private THMStatusCode status;

	public void setSessionID(String sessionId) {
		this.sessionId = sessionId;
	}

	/** The session id the payment server looks the profile up by. */
	public String getSessionID() {
		return sessionId;
	}

	public THMStatusCode doProfileRequest(Context context, String accountHolder, String ipAddress) {
		if (context == null || sessionId == null || sessionId.isEmpty()) {
			status = THMStatusCode.THM_ConfigurationError;
		} else {
			status = THMStatusCode.THM_Connection_Error;
		}
		return status;
	}

	public THMStatusCode getStatus() {
		return status;
	}
}
