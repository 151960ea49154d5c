/*
 * Handles a push from a long-polling connection by copying its payload into bytes and then
 * branching on the request's "url" parameter. A typing push, when both typing settings allow it,
 * decodes the bytes and starts a typing indicator. An individual-event push passes the UTF-8 JSON
 * to JobScheduler, triggers an immediate fetch and writes PollingParams back with the received
 * timeout. Any other url does nothing.
 */
package unnamed;

public final class TalkServerPushHandler implements ServerPushListener {
	
    static byte[] emptyBytes;

    static {
        emptyBytes = new byte[0];
    }

    private static String callbackName = "TalkServerPushCallback";

    public TalkServerPushHandler() {
    }

    @Override
    public final void onReceive(LongPollingConnection conn, PushRequest request) {
        // The shared empty array is used when the payload is null or has length 0, so later
        // decoding always gets a non-null array.
        byte[] data = emptyBytes;
        ByteSource payload = request.getPayload();
        if (payload != null) {
            int length = payload.length();
            if (length > 0) {
                data = new byte[length];
                payload.read(data);
            }
        }

        try {
            String url = (String) request.getParams().get("url");
            if (ServerPushType.Typing.path.equalsIgnoreCase(url)) {
                if (!FeatureFlagStore.getInstance().getBoolean("DebugSettings.KEY_SHOW_TYPING_STATUS", true) || !AppConfigHolder.getInstance().settings.typingStatusEnabled) {
                } else {
                    String decoded = BytesToStringDecoder.decode(data);
                    if (decoded != null) {
                        // Example: a typingIntervalCount of 3 and an interval of 1000 give a delay
                        // of 3 * 1000 + 500 = 3500.
                        long delay = AppConfigHolder.getInstance().settings.typingIntervalCount * AppConfigHolder.getInstance().settings.interval + 500;
                        TypingStatusManager.getInstance().startTyping(decoded, delay);
                    }
                }
            } else if (ServerPushType.IndividualEvent.path.equalsIgnoreCase(url)) {
                int timeout = request.getPollingParams().getValue();
                String json = new String(data, "UTF-8");
                JobScheduler.getInstance().parseParams(json, null);
                JobScheduler.getInstance().triggerFetchImmediate();
                if (conn != null) {
                    conn.write(new PollingParams(timeout));
                }
            }
        } catch (Exception e) {
            // Every exception is printed and then swallowed, so a failure before conn.write means
            // no reply is sent.
            e.printStackTrace();
        }
    }
}
