/*
 * Hands out a new standard-scheme codec for SendChatRemovedResult each time one is requested.
 */
package unnamed;

final class SendChatRemovedResultStandardSchemeFactory implements SchemeFactory {
    SendChatRemovedResultStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new SendChatRemovedResultStandardScheme();
    }
}
