/*
 * Stand-in for the Facebook SDK: a successful login.
 */
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public final class LoginResult {
	private final AccessToken accessToken;
	private final Set<String> grantedPermissions;

	/**
	 * The SDK's constructor also takes denied permissions.
	 */
	public LoginResult(AccessToken accessToken, Set<String> grantedPermissions) {
		this.accessToken = accessToken;
		this.grantedPermissions = grantedPermissions;
	}

	public AccessToken getAccessToken() {
		return accessToken;
	}

	public Set<String> getRecentlyGrantedPermissions() {
		return grantedPermissions;
	}
}
