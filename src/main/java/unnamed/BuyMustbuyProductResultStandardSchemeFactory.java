/*
 * Hands out a new BuyMustbuyProductResultStandardScheme on each getScheme call. The byte
 * constructor ignores its argument.
 */
package unnamed;

final class BuyMustbuyProductResultStandardSchemeFactory implements SchemeFactory {

    public final IScheme getScheme() {
        return new BuyMustbuyProductResultStandardScheme((byte) 0);
    }

    private BuyMustbuyProductResultStandardSchemeFactory() {
    }

    BuyMustbuyProductResultStandardSchemeFactory(byte marker) {
        this();
    }

}
