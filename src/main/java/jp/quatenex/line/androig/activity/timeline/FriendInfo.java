/*
 * Holds a contact's mid and display name for the hidden list; the constructor takes the mid first.
 */
package jp.quatenex.line.androig.activity.timeline;

final class FriendInfo
{

    final String displayName;
    final String mid;

    public FriendInfo(String s, String s1)
    {
        mid = s;
        displayName = s1;
    }
}
