/*
 * Three friend list tabs, each holding a fixed label string.
 */
package jp.quatenex.line.androig.activity.friendlist;

public enum FriendListTab
{

    MINE("mine"),
    BUDDY_DIRECTORY("buddyDirectory"),
    RECOMMEND_FRIEND("recommendFriend");
    String label;

    private FriendListTab(String label)
    {
        this.label = label;
    }

}
