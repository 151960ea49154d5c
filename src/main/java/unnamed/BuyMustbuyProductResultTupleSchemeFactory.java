/*
 * Hands out a new BuyMustbuyProductResultTupleScheme on each getScheme call. The byte constructor
 * ignores its argument.
 */
package unnamed;

 final class BuyMustbuyProductResultTupleSchemeFactory implements SchemeFactory
{

    public final IScheme getScheme()
    {
        return new BuyMustbuyProductResultTupleScheme((byte) 0);
    }

    private BuyMustbuyProductResultTupleSchemeFactory()
    {
    }

    BuyMustbuyProductResultTupleSchemeFactory(byte marker)
    {
        this();
    }

}
