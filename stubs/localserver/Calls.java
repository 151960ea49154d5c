/* Local stand-in server (tests and the start command): registers every area's calls and routes. */
package localserver;

final class Calls {
    private Calls() {
    }

    static void register(LocalServer server) {
        MessageCalls messages = MessageCalls.register(server);
        ContactCalls contacts = ContactCalls.register(server, messages);
        SettingsCalls settings = SettingsCalls.register(server, messages);
        RegistrationCalls.register(server, settings);
        GroupCalls.register(server, messages, contacts);
        ObsRoute.register(server, messages);
        KeepRoute.register(server);
        TimelineRoute.register(server, contacts, messages);
        GroupHomeRoute.register(server, contacts);
        AlbumRoute.register(server);
        EncryptedTokenCalls.register(server);
        IdentityCalls.register(server, settings);
        CallCalls.register(server, messages);
        DeviceCalls.register(server, messages);
        ProfileCalls.register(server, messages);
        TrackingRoute.register(server);
        BeaconCalls.register(server, messages);
        ShopRoute.register(server, messages);
        SearchCalls.register(server, messages);
        ShakeCalls.register(server, messages);
        PayCalls.register(server, contacts);
        CompactMessageRoute.register(server, messages);
        E2eeCalls.register(server, messages);
        NoticeRoute.register(server);
        MoreTabRoute.register(server, messages);
        SkinRoute.register(server);
    }
}
