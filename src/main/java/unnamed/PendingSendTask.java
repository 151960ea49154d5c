package unnamed;

import java.util.Map;

/**
 * Sends the request the radio monitor held back (the typing state at url) over the long-polling
 * connection, once the radio is up. A failed send is dropped; the next typing state sends again.
 */
final class PendingSendTask implements Runnable {
    private final LongPollingConnection connection;
    private final String url;

    PendingSendTask(LongPollingConnection connection, String url) {
        this.connection = connection;
        this.url = url;
    }

    @Override
    public void run() {
        final ProxyType type = ProxyType.NORMAL;
        final Map<String, String> headers = LongPollingConnection.defaultHeaders(type);
        final HttpConnection request = new HttpConnection(AdTypeKeys.TALK, type, url, headers,
                new ByteBody(new byte[0]), type.getTimeout(), connection.getEndpoint().isSsl(), null);
        request.setEndpoint(connection.getEndpoint());
        try {
            connection.sendRequest(request);
        } catch (RequestException e) {
            // dropped, see above
        } catch (LegyException e) {
            // dropped, see above
        }
    }
}
