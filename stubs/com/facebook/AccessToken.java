/*
 * Stand-in for the Facebook SDK: a user's access token and its expiry.
 */
package com.facebook;

import java.util.Date;

public final class AccessToken {
	private final String token;
	private final String applicationId;
	private final String userId;
	private final Date expires;

	/**
	 * The SDK's constructor also takes permissions, token source and refresh time.
	 */
	public AccessToken(String token, String applicationId, String userId, Date expires) {
		this.token = token;
		this.applicationId = applicationId;
		this.userId = userId;
		this.expires = expires;
	}

	public String getToken() {
		return token;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getUserId() {
		return userId;
	}

	public Date getExpires() {
		return expires;
	}

	public boolean isExpired() {
		return expires != null && new Date().after(expires);
	}
}
