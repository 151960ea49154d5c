/*
 * Hands out a new tuple-scheme codec for SendChatRemovedResult on each request.
 */
package unnamed;

final class SendChatRemovedResultTupleSchemeFactory implements SchemeFactory {
    SendChatRemovedResultTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new SendChatRemovedResultTupleScheme();
    }
}
