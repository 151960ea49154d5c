/*
 * Builds a table from each CredentialInfo ordinal to a small case number: LINE is 1, NAVER_KR is
 * 2, UNKNOWN is 3, and any other constant is 0.
 */
package jp.quatenex.line.androig.access.remote;

import unnamed.CredentialInfo;

final class SwitchMapHolder {
    // Maps each provider's ordinal to its switch case index.
    static final int[] IDENTITY_PROVIDER_MAP = new int[CredentialInfo.values().length];

    static {
        try {
            // Each entry is set on its own, so if a constant is missing at run time the resulting
            // NoSuchFieldError skips only that entry and the class still loads.
            IDENTITY_PROVIDER_MAP[CredentialInfo.LINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            IDENTITY_PROVIDER_MAP[CredentialInfo.NAVER_KR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            IDENTITY_PROVIDER_MAP[CredentialInfo.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
