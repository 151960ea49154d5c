package unnamed;

/**
 * The name the client addresses the talk server under when it differs from the host in the
 * request URL (a front server that routes by Host). HttpTransport passes it as the request's host;
 * while none is set (null) requests go to the URL's own host.
 */
public final class ClientIdentity {

    public static final ClientIdentity instance = new ClientIdentity();

    private volatile String id;

    private ClientIdentity() {
    }

    /** The host name to send requests under, or null for the URL's host. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id != null && id.length() > 0 ? id : null;
    }
}
