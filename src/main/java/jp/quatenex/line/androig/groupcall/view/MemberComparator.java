/*
 * Orders group call members for the grid. The local user, matched by mid against VoipInfo, comes
 * first. The others are ordered by their states' compareOrder and then by lower-cased name. If
 * either member is null, the pair compares as equal.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.text.TextUtils;

import java.util.Comparator;

import unnamed.GroupCallMember;
import unnamed.VoipInfo;

final class MemberComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        int n = 0;
        final GroupCallMember groupCallMember = (GroupCallMember)o;
        final GroupCallMember groupCallMember2 = (GroupCallMember)o2;
        if (groupCallMember != null) {
            if (groupCallMember2 != null) {
                // When the second member is the local user, the first always sorts after it. The
                // local user as the first member always sorts before the second.
                if (TextUtils.equals((CharSequence)groupCallMember.getMid(), (CharSequence)VoipInfo.getMyMid())) {
                    n = TextUtils.equals((CharSequence)groupCallMember2.getMid(), (CharSequence)VoipInfo.getMyMid()) ? 0 : -1;
                }
                else if (TextUtils.equals((CharSequence)groupCallMember2.getMid(), (CharSequence)VoipInfo.getMyMid())) {
                    n = 1;
                }
                else {
                    // Names are compared only when the states tie, and case is ignored through
                    // lower-casing, so "amy" sorts before "Bob".
                    final int order = groupCallMember.getState().compareOrder(groupCallMember2.getState());
                    if ((n = order) == 0) {
                        n = groupCallMember.getName().toLowerCase().compareTo(groupCallMember2.getName().toLowerCase());
                    }
                }
            }
        }
        return n;
    }
}
