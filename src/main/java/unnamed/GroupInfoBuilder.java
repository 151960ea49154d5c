/*
 * Collects group fields through chained setters, each returning this, and passes itself to the
 * GroupInfo constructor in build. The constructor fills non-null defaults, so a builder used
 * without setters yields empty strings and empty lists.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GroupInfoBuilder
{
    final String id;
    boolean member;
    String name;
    String creator;
    boolean preventedJoinByTicket;
    String pictureStatus;
    List<String> members;
    List<String> invitees;

    public final GroupInfoBuilder setMember(boolean flag)
    {
        member = flag;
        return this;
    }

    public final GroupInfoBuilder setName(String s)
    {
        name = s;
        return this;
    }

    public final GroupInfoBuilder setCreator(String s)
    {
        creator = s;
        return this;
    }

    public final GroupInfoBuilder setPreventedJoinByTicket(boolean flag)
    {
        preventedJoinByTicket = flag;
        return this;
    }

    public final GroupInfoBuilder setPictureStatus(String s)
    {
        // Null maps to "", unlike setName and setCreator, which store null as given; callers such
        // as loadGroup replace null themselves.
        pictureStatus = s != null ? s : "";
        return this;
    }

    public final GroupInfoBuilder setMembers(List<String> list)
    {
        members = list;
        return this;
    }

    public final GroupInfoBuilder setInvitees(List<String> list)
    {
        invitees = list;
        return this;
    }

    public final GroupInfo build()
    {
        return new GroupInfo(this);
    }

    public GroupInfoBuilder(String s)
    {
        name = "";
        creator = "";
        pictureStatus = "";
        // Collections.emptyList is immutable, so adding to the default members or invitees throws
        // UnsupportedOperationException.
        members = Collections.emptyList();
        invitees = Collections.emptyList();
        id = s;
    }
}
