/*
 * Returns a new tuple-scheme codec for SendContentReceiptResult on every request.
 */
package unnamed;

final class SendContentReceiptResultTupleSchemeFactory implements SchemeFactory {
    SendContentReceiptResultTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
        return new SendContentReceiptResultTupleScheme();
    }
}
