/*
 * A mutable holder for a chat room's id, name and participant list as a group call uses them; the
 * setters replace values outright and the getters hand back the stored objects, including the live
 * participant list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat room as a group call sees it: its id, its name and the members who can join.
 */
public final class RoomInfo {

    private String id;
    private String name;
    private List<ParticipantInfo> participants = new ArrayList<ParticipantInfo>();

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final List<ParticipantInfo> getParticipants() {
        return this.participants;
    }

    public final void setParticipants(List<ParticipantInfo> participants) {
        // Null becomes a new empty list, so getParticipants and toString never see null; a
        // non-null list is stored as given, not copied.
        this.participants = participants == null ? new ArrayList<ParticipantInfo>() : participants;
    }

    @Override
    public final String toString() {
        return "RoomInfo{id=" + this.id + ", name=" + this.name + ", participants="
                + this.participants.size() + "}";
    }
}
