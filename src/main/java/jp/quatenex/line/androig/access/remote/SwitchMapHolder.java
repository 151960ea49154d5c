package jp.quatenex.line.androig.access.remote;

import unnamed.IdentityProvider;

final class SwitchMapHolder {
    // Maps each provider's ordinal to its switch case index.
    static final int[] IDENTITY_PROVIDER_MAP = new int[IdentityProvider.values().length];

    static {
        try {
            IDENTITY_PROVIDER_MAP[IdentityProvider.LINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            IDENTITY_PROVIDER_MAP[IdentityProvider.NAVER_KR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            IDENTITY_PROVIDER_MAP[IdentityProvider.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
