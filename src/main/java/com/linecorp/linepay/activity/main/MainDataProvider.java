/*
 * Gives PayNavigator calls an AccountInfo view of the main activity's payModel, settings and
 * cardList. Each getter reads the field at call time, so reloaded values are seen without
 * replacing the provider. Every other member returns null or false.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.util.AccountInfo;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.AuthConfig;

final class MainDataProvider implements AccountInfo {

    final LinePayMainActivity activity;

    MainDataProvider(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final AuthConfig getLimits() {
        return this.activity.payModel;
    }

    @Override
    public final String getToken() {
        return null;
    }

    @Override
    public final AccountSettings getConfig() {
        return this.activity.settings;
    }

    @Override
    public final String[] getPermissions() {
        return null;
    }

    @Override
    public final Account getAccount() {
        return this.activity.cardList;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }
}
