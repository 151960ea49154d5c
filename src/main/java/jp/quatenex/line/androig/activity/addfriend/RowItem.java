/*
 * Filled by AddFriendListAdapter.findItem; at most one of the three row-kind flags is true.
 */
package jp.quatenex.line.androig.activity.addfriend;

import unnamed.Contact3;

public final class RowItem
{
    boolean isTitle;
    boolean isRecommendRow;
    boolean isSnsRow;
    boolean isLocalContactRow;
    Contact3 snsFriend;
    String mid;
    String displayName;
}
