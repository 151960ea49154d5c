/*
 * Read-only accessors for an account-related record: an Account, its AccountSettings and
 * AuthConfig, a permission array, an enabled flag and several strings.
 */
package com.linecorp.linepay.util;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.AuthConfig;

public interface AccountInfo {

	public Account getAccount();

	public AccountSettings getConfig();

	public String getDescription();

	public String[] getPermissions();

	public AuthConfig getLimits();

	public boolean isEnabled();

	public String getName();

	public String getToken();
	
	public String getUrl();
	
}
