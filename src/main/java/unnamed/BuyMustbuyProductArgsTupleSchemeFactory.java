/*
 * Hands out a new BuyMustbuyProductArgsTupleScheme on each getScheme call. The byte constructor
 * ignores its argument.
 */
package unnamed;

final class BuyMustbuyProductArgsTupleSchemeFactory implements SchemeFactory
{

    public final IScheme getScheme()
    {
        return new BuyMustbuyProductArgsTupleScheme((byte) 0);
    }

    private BuyMustbuyProductArgsTupleSchemeFactory()
    {
    }

    BuyMustbuyProductArgsTupleSchemeFactory(byte marker)
    {
        this();
    }

}
