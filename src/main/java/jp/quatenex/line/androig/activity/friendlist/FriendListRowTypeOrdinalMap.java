/*
 * Table from FriendListRowType ordinal to a case number: title rows get 1, plain rows 2 and
 * loading rows 3. Each entry is set in its own try, so a constant missing at run time raises a
 * NoSuchFieldError that is ignored and leaves only its own slot at 0.
 */
package jp.quatenex.line.androig.activity.friendlist;

final class FriendListRowTypeOrdinalMap
{

    static final int $SwitchMap$jp$naver$line$androig$activity$friendlist$FriendListRowType[];

    static 
    {
        $SwitchMap$jp$naver$line$androig$activity$friendlist$FriendListRowType = new int[FriendListRowType.values().length];
        try
        {
            $SwitchMap$jp$naver$line$androig$activity$friendlist$FriendListRowType[FriendListRowType.FriendListTitleRowView.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex)
        {
        }
        try
        {
            $SwitchMap$jp$naver$line$androig$activity$friendlist$FriendListRowType[FriendListRowType.FriendListRowView.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex)
        {
        }
        try
        {
            $SwitchMap$jp$naver$line$androig$activity$friendlist$FriendListRowType[FriendListRowType.FriendListLoadingView.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex)
        {
        }
    }
}
