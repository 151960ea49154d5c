package unnamed;

/**
 * Event posted on the bus when a handled operation changed local data that search results show
 * (friends, groups, chats); the search screen then refreshes its local sections.
 */
public final class LocalSearchRefresh {

    /** The kind of operation that changed the data; null when not known. */
    public final RequestType3 cause;

    public LocalSearchRefresh(RequestType3 cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "LocalSearchRefresh{cause=" + cause + "}";
    }
}
