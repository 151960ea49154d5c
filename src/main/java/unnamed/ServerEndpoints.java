package unnamed;

/**
 * Servers of the call module that have no entry in the access settings: where the call engine's
 * logs go.
 */
final class ServerEndpoints {
    private ServerEndpoints() {
    }

    /** Collector of call engine logs; the app sends them to it through the external proxy. */
    static final ServerEndpoint voipLog = new ServerEndpoint("voip-log.app.example", "0");
}
