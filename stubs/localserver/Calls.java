/* Local stand-in server (tests and the start command): registers every area's calls and routes. */
package localserver;

final class Calls {
    private Calls() {
    }

    static void register(LocalServer server) {
        ContactCalls.register(server, MessageCalls.register(server));
        RegistrationCalls.register(server);
        ObsRoute.register(server);
    }
}
