/*
 * Table from MainTabEventType ordinal to a case number: TAP_SELECTED maps to 1 and every other
 * constant to 0. A NoSuchFieldError for a missing TAP_SELECTED is ignored, which leaves the whole
 * table at 0.
 */
package jp.quatenex.line.androig.activity.friendlist;

import jp.quatenex.line.androig.activity.main.MainTabEventType;

final class FriendListTabOrdinalMap
{

    static final int $SwitchMap$jp$naver$line$androig$activity$main$MainTabEventType[];

    static
    {
        $SwitchMap$jp$naver$line$androig$activity$main$MainTabEventType = new int[MainTabEventType.values().length];
        try
        {
            $SwitchMap$jp$naver$line$androig$activity$main$MainTabEventType[MainTabEventType.TAP_SELECTED.ordinal()] = 1;
        } catch(NoSuchFieldError nosuchfielderror) { }
    }
}
