/*
 * Enum of reset kinds, with a lookup that turns a name into its constant by exact, case-sensitive
 * comparison with each constant's name.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.StringUtils;

public enum AuthResetType
{
    RESET_OTHER_DEVICE, NO_AUTH_HISTORY, NO_AUTH_INFO, DISCONNECT_FACEBOOK_FROM_CHINESE_PHONE_AUTH, DISCONNECT_360_FROM_NON_CHINESE_PHONE_AUTH, CONNECT_AREADY_USE_ID;
    
    final static AuthResetType fromName(String name)
    {
        if (StringUtils.isNotEmpty(name)) {
            for (AuthResetType value : values()) {
                if (name.equals(value.name())) {
                    return value;
                }
            }
        }
        // Empty or unmatched names give null; for example "reset_other_device" in lower case
        // matches nothing.
        return null;
    }
}
