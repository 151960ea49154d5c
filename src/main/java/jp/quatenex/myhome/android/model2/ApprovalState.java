/*
 * Approval states, looked up by name with UNKNOWN passed as the lookup's default.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.EnumUtils;

public enum ApprovalState {
    UNAPPROVED, APPROVED, UNKNOWN;

    public static ApprovalState fromName(final String s) {
        return EnumUtils.valueOf(ApprovalState.class, s, UNKNOWN);
    }
}
