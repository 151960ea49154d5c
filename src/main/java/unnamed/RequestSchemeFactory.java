package unnamed;

final class RequestSchemeFactory implements SchemeFactory
{
    private RequestSchemeFactory() { }

    // Lets other classes reach the private constructor.
    RequestSchemeFactory(byte marker)
    {
        this();
    }

    /**
     * Returns a new RequestStandardScheme on every call rather than a shared one.
     */
    @Override
    public final IScheme create()
    {
        return new RequestStandardScheme((byte) 0);
    }
}
