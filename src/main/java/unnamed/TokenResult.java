/*
 * Outcome of requestTimelineToken: result holds the response's "result" field, and error holds the
 * caught exception.
 */
package unnamed;

public final class TokenResult {
    final ChannelTokenManager owner;
    public String result;
    public Exception error;

    public TokenResult(ChannelTokenManager m) {
        owner = m;
    }
}
