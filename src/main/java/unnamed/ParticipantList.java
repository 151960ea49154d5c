package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * The ordered member list of a group call: members in the call first, then by name. It needs a
 * rebuild when created and after a member was removed; additions are appended in place.
 */
final class ParticipantList extends ArrayList<Participant> {

    private static final long serialVersionUID = 1L;

    private static final Comparator<Participant> ORDER = new Comparator<Participant>() {
        @Override
        public int compare(Participant a, Participant b) {
            if (a.isAttended() != b.isAttended()) {
                return a.isAttended() ? -1 : 1;
            }
            String an = a.getName() == null ? "" : a.getName();
            String bn = b.getName() == null ? "" : b.getName();
            return an.compareToIgnoreCase(bn);
        }
    };

    private boolean stale = true;

    final boolean needsRebuild() {
        return this.stale;
    }

    /** Empties the list; the caller refills it. */
    final void reset() {
        clear();
        this.stale = false;
    }

    final void addParticipants(Collection<? extends Participant> participants) {
        addAll(participants);
    }

    final void addParticipant(Participant participant) {
        add(participant);
    }

    final void removeParticipant(Object participant) {
        if (remove(participant)) {
            this.stale = true;
        }
    }

    final void sortParticipants() {
        Collections.sort(this, ORDER);
    }
}
