/*
 * Group kinds, looked up by name with UNKNOWN given as the default.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.EnumUtils;

public enum GroupType {
    GROUP, OTOGROUP, UNKNOWN;

    public static GroupType fromName(String s) {
        return EnumUtils.valueOf(GroupType.class, s, UNKNOWN);
    }
}
