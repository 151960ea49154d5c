/*
 * Supplies a fallback AccountInfo that reads the account, the config and the limits from the
 * shared PayFlowState and CacheableSettingsManager singletons. Every caller-specific value is
 * empty: null strings, an empty permissions array and false from isEnabled. PayNavigator creates
 * one whenever it is given a null AccountInfo.
 */
package com.linecorp.linepay.util;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.AuthConfig;
import unnamed.CacheableSettingsManager;
import unnamed.PayFlowState;

final class DefaultPayContext implements AccountInfo {
    @Override
    public final String[] getPermissions() {
        return new String[0];
    }

    @Override
    public final AuthConfig getLimits() {
        return CacheableSettingsManager.getInstance().getSettings();
    }

    @Override
    public final String getUrl()
    {
        return null;
    }

    @Override
    public final AccountSettings getConfig() 
    {
        return PayFlowState.getInstance().getPaymentInfo();
    }

    @Override
    public final String getToken() 
    {
        return null;
    }

    @Override
    public final String getName() 
    {
        return null;
    }

    @Override
    public final boolean isEnabled() 
    {
        return false;
    }

    @Override
    public final Account getAccount() 
    {
        return PayFlowState.getInstance().getCardInfo();
    }

    @Override
    public String getDescription() {
        return null;
    }

}
