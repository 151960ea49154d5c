/*
 * Returns a new standard-scheme codec for SendContentReceiptResult each time it is called.
 */
package unnamed;

final class SendContentReceiptResultStandardSchemeFactory implements SchemeFactory {
    SendContentReceiptResultStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new SendContentReceiptResultStandardScheme();
    }
}
