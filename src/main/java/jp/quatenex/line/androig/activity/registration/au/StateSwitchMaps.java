/*
 * Builds lookup tables that turn MembershipStatus and ScreenState ordinals into fixed case numbers
 * 1 to 4, so switches over those enums can branch on plain ints tied to constant names rather than
 * declaration order.
 */
package jp.quatenex.line.androig.activity.registration.au;

import unnamed.MembershipStatus;

final class StateSwitchMaps
{
    /**
     * Sized to the number of MembershipStatus constants; any slot not assigned below keeps 0.
     */
    static final int[] $SwitchMap$unnamed$MembershipStatus = new int[MembershipStatus.values().length];
    static final int[] $SwitchMap$jp$naver$line$androig$activity$registration$au$ScreenState;
    
    static {
        try {
            // Each assignment is guarded on its own: if a constant is absent at run time, the
            // NoSuchFieldError is swallowed, its slot stays 0 and the other mappings still load.
            $SwitchMap$unnamed$MembershipStatus[MembershipStatus.MEMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MembershipStatus[MembershipStatus.NON_MEMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MembershipStatus[MembershipStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MembershipStatus[MembershipStatus.NOT_YET_CHECKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$naver$line$androig$activity$registration$au$ScreenState = new int[ScreenState.values().length];
        try {
            $SwitchMap$jp$naver$line$androig$activity$registration$au$ScreenState[ScreenState.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$activity$registration$au$ScreenState[ScreenState.SPLASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // SPLASH_TO_RECHECK is third in ScreenState, so slot 2 receives case number 3.
            $SwitchMap$jp$naver$line$androig$activity$registration$au$ScreenState[ScreenState.SPLASH_TO_RECHECK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$naver$line$androig$activity$registration$au$ScreenState[ScreenState.SETTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
