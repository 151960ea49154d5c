/*
 * A list of RequestType3 values filled once at construction by joining two static arrays, the
 * FriendListActivity set first and the DialogCancelListener set after it.
 */
package jp.quatenex.line.androig.activity.search;

import java.util.ArrayList;
import java.util.Arrays;

import jp.quatenex.line.androig.activity.chatlist.DialogCancelListener;
import jp.quatenex.line.androig.activity.friendlist.FriendListActivity;

import unnamed.RequestType3;

final class SearchKeywordList extends ArrayList<RequestType3>
{
    SearchKeywordList()
    {
        addAll(Arrays.asList(FriendListActivity.REQUEST_TYPES));
        // ArrayList keeps duplicates, so a value present in both arrays appears twice, in this
        // order.
        addAll(Arrays.asList(DialogCancelListener.REQUEST_TYPES));
    }
}
