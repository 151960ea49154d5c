/*
 * Author kinds, parsed from a name with UNKNOWN given as the lookup's default.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.EnumUtils;

public enum AuthorType {
    OFFICIAL, LINE_AT, UNKNOWN;

    public static AuthorType fromName(String s) {
        return EnumUtils.valueOf(AuthorType.class, s, UNKNOWN);
    }
}
