/*
 * Holds one chat's id, kind, name and members, fixed after construction; the constructor copies
 * the member list and the getter hands out a read-only view.
 */
package jp.quatenex.linecafe.android.access.line.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chat (group, room or one-to-one) as the local data store knows it: its id, kind, name and
 * members.
 */
public class LineGroupModel {

    private final String id;
    private final GroupType groupType;
    private final String name;
    private final List<LineUserModel> members;

    public LineGroupModel(String id, GroupType groupType, String name, List<LineUserModel> members) {
        this.id = id;
        // A null kind becomes GROUP, the same default GroupType.fromName uses.
        this.groupType = groupType != null ? groupType : GroupType.GROUP;
        this.name = name;
        // Copies the list, so later changes to the caller's list do not show; null gives no
        // members.
        this.members = members != null ? new ArrayList<LineUserModel>(members) : new ArrayList<LineUserModel>();
    }

    public String getId() {
        return id;
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public String getName() {
        return name;
    }

    public List<LineUserModel> getMembers() {
        // Callers cannot add or remove members through this view.
        return Collections.unmodifiableList(members);
    }
}
