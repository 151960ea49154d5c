package unnamed;

import java.util.List;

/**
 * Watches the member list of a group call: told the new list when members join or leave, and
 * told when a member's state (talking, muted, video) changed.
 */
public interface ParticipantListener {

    void onParticipantsChanged(List<Participant> participants);

    void onMemberStateChanged();
}
