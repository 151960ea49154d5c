/*
 * Hands out a new BuyMustbuyProductArgsStandardScheme on each getScheme call. The byte constructor
 * ignores its argument.
 */
package unnamed;

final class BuyMustbuyProductArgsStandardSchemeFactory implements SchemeFactory
{

    public final IScheme getScheme()
    {
        return new BuyMustbuyProductArgsStandardScheme((byte) 0);
    }

    private BuyMustbuyProductArgsStandardSchemeFactory()
    {
    }

    BuyMustbuyProductArgsStandardSchemeFactory(byte marker)
    {
        this();
    }

}
