/*
 * Orders Contact3 entries by sortName, ignoring case, for sorting a Group's members and invitees;
 * the casts fail for other element types.
 */
package jp.quatenex.line.androig.activity.group;

import java.util.Comparator;

import unnamed.Contact3;

final class MemberNameComparator implements Comparator {

    final GroupJoinDialog dialog;

    MemberNameComparator(GroupJoinDialog joinDialog) {
        this.dialog = joinDialog;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        final Contact3 lhs = (Contact3)o1;
        final Contact3 rhs = (Contact3)o2;
        return lhs.sortName.compareToIgnoreCase(rhs.sortName);
    }
}
