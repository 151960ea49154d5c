/*
 * Returns a new tuple-scheme codec for SendEchoPushArgs each time.
 */
package unnamed;

final class SendEchoPushArgsTupleSchemeFactory implements SchemeFactory {
    SendEchoPushArgsTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new SendEchoPushArgsTupleScheme();
    }
}
