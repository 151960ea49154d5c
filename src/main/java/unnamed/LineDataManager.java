package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.linecafe.android.access.line.model.GroupType;
import jp.quatenex.linecafe.android.access.line.model.LineGroupModel;
import jp.quatenex.linecafe.android.access.line.model.LineUserModel;
import jp.quatenex.linecafe.android.access.line.model.MemberStatus;

/**
 * The messenger's own data as the album and note screens see it: the signed-in user's mid, and
 * groups and one-to-one chats as group models with their members.
 */
public final class LineDataManager {

    private final Context context;

    public LineDataManager(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public Context getContext() {
        return this.context;
    }

    /** The signed-in user's mid. */
    public String getMid() {
        return getMyMid();
    }

    public static String getMyMid() {
        return AccountSession.getInstance().getMid();
    }

    /** "App/version " put before the device part of the user agent. */
    public static String getUserAgentPrefix() {
        return AppIdentity.getAppName() + "/" + AppIdentity.getVersionName() + " ";
    }

    /**
     * The group or chat with the given id, or null when it is not known here. A one-to-one chat's
     * id is the partner's mid; its members are the user and the partner.
     */
    public static LineGroupModel getGroup(GroupType groupType, String groupId) {
        if (groupType == null || groupId == null || groupId.length() == 0) {
            return null;
        }
        if (groupType.isSingle()) {
            Contact2 partner = ContactDao2.loadContact(groupId);
            if (partner == null) {
                return null;
            }
            List<LineUserModel> members = new ArrayList<LineUserModel>(2);
            members.add(new LineUserModel(getMyMid(), null, MemberStatus.MEMBER));
            members.add(new LineUserModel(partner.getMid(), partner.getDisplayName(),
                    partner.isBlocked() ? MemberStatus.BLOCKED : MemberStatus.MEMBER));
            return new LineGroupModel(groupId, groupType, partner.getDisplayName(), members);
        }
        ChatRoom group = GroupTable.getGroup(groupId);
        if (group == null) {
            return null;
        }
        List<LineUserModel> members = new ArrayList<LineUserModel>();
        for (String mid : MembershipQuery.getMemberIdsOf(groupId)) {
            Contact2 contact = ContactDao2.loadContact(mid);
            String name = contact != null ? contact.getDisplayName() : null;
            boolean blocked = contact != null && contact.isBlocked();
            members.add(new LineUserModel(mid, name, blocked ? MemberStatus.BLOCKED : MemberStatus.MEMBER));
        }
        return new LineGroupModel(groupId, groupType, group.getName(), members);
    }
}
