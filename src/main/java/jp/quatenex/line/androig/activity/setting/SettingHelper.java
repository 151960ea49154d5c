package jp.quatenex.line.androig.activity.setting;

import unnamed.AccountSession;
import unnamed.StringUtils;

/**
 * Facts about the account that settings report to the server.
 */
public final class SettingHelper
{
    private SettingHelper()
    {
    }

    /** True when the account was registered with a phone number (it has one). */
    public static boolean isPhoneRegistration()
    {
        return AccountSession.getMyProfile() != null && StringUtils.isNotEmpty(AccountSession.getMyProfile().getPhoneNumber());
    }
}
