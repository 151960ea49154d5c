/*
 * Returns a new tuple-scheme codec for SendChatRemovedArgs each time.
 */
package unnamed;

final class SendMessageArgsTupleSchemeFactory implements SchemeFactory {
    SendMessageArgsTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new SendMessageArgsTupleScheme();
    }
}
