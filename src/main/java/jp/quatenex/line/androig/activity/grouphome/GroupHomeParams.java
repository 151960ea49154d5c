/*
 * Launch parameters for the load task: groupMid is tried first, then groupId, and isMember allows
 * a missing home to be created.
 */
package jp.quatenex.line.androig.activity.grouphome;

final class GroupHomeParams
{
    final GroupHomeActivity activity;
    String groupId;
    String groupMid;
    boolean isMember;

    GroupHomeParams(GroupHomeActivity activity) {
        this.activity = activity;
    }

}
