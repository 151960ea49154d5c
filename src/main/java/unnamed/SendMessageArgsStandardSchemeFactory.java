/*
 * Returns a new standard-scheme codec for SendChatRemovedArgs on each request.
 */
package unnamed;

final class SendMessageArgsStandardSchemeFactory implements SchemeFactory {
    SendMessageArgsStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new SendMessageArgsStandardScheme();
    }
}
