/*
 * Returns a new standard-scheme codec for SendEchoPushArgs on each request.
 */
package unnamed;

final class SendEchoPushArgsStandardSchemeFactory implements SchemeFactory {
    SendEchoPushArgsStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new SendEchoPushArgsStandardScheme();
    }
}
