/*
 * Maps each PostAdType ordinal to a case number: DOWNLOAD 1, GAME 2, WATCH 3, and any other
 * constant 0.
 */
package jp.quatenex.grouphome.android.view.post;

import unnamed.PostAdType;

final class PostAdTypeSwitchMap {
    static final int[] $SwitchMap$unnamed$jhu = new int[PostAdType.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class loading.
        try {
            $SwitchMap$unnamed$jhu[PostAdType.DOWNLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            $SwitchMap$unnamed$jhu[PostAdType.GAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            $SwitchMap$unnamed$jhu[PostAdType.WATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
