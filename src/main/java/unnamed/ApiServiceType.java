package unnamed;

import org.apache.http.client.methods.HttpUriRequest;

import java.util.HashMap;

/**
 * The service an album/home API request is made for: its type name, the host it goes to and the
 * headers (tokens, ids) every request of that service carries.
 */
public interface ApiServiceType {
    /** The service's type name for the current server environment. */
    String getServiceType();

    /** Adds the service's headers to the request. */
    void addServiceHeaders(HttpUriRequest request);

    /** Puts the service's headers into the map. */
    void addHeaders(HashMap<String, String> headers);

    /** The host the service's requests go to. */
    AdTypeKeys getHomeType();
}
