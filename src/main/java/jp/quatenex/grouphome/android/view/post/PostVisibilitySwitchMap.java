/*
 * Lookup table from PostPrivacy ordinal to case number: NORMAL is 1, PRIVATE is 2, and any other
 * constant 0.
 */
package jp.quatenex.grouphome.android.view.post;

import jp.quatenex.myhome.android.model2.PostPrivacy;

final class PostVisibilitySwitchMap {
    static final int[] $SwitchMap$jp$naver$myhome$android$model2$al = new int[PostPrivacy.values().length];

    static {
        // A constant absent at run time throws NoSuchFieldError, which is caught and leaves its
        // slot 0.
        try {
            $SwitchMap$jp$naver$myhome$android$model2$al[PostPrivacy.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            $SwitchMap$jp$naver$myhome$android$model2$al[PostPrivacy.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
