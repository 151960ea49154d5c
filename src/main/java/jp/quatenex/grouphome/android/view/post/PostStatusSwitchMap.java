/*
 * Holds two lookup tables from enum ordinal to case number. The first numbers the PostActionStatus
 * constants COMPLETE, REQUESTED, IN_PROGRESS and FAILED as 1 to 4. The second numbers the
 * AccountType constants LINE_AT and OFFICIAL as 1 and 2. Any other constant stays 0.
 */
package jp.quatenex.grouphome.android.view.post;

import jp.quatenex.myhome.android.model2.AccountType;
import jp.quatenex.myhome.android.model2.PostActionStatus;

final class PostStatusSwitchMap {
    static final int[] $SwitchMap$jp$naver$myhome$android$model2$e = new int[PostActionStatus.values().length];
    static final int[] $SwitchMap$jp$naver$myhome$android$model2$aa;

    static {
        // Each assignment is guarded separately, so a constant missing at run time only leaves its
        // own slot 0.
        try {
            $SwitchMap$jp$naver$myhome$android$model2$e[PostActionStatus.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            $SwitchMap$jp$naver$myhome$android$model2$e[PostActionStatus.REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            $SwitchMap$jp$naver$myhome$android$model2$e[PostActionStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            $SwitchMap$jp$naver$myhome$android$model2$e[PostActionStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        // Sized from AccountType.values() when the class loads, so it matches that enum's current
        // length.
        $SwitchMap$jp$naver$myhome$android$model2$aa = new int[AccountType.values().length];

        try {
            $SwitchMap$jp$naver$myhome$android$model2$aa[AccountType.LINE_AT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            $SwitchMap$jp$naver$myhome$android$model2$aa[AccountType.OFFICIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
