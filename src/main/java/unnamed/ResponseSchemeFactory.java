package unnamed;

final class ResponseSchemeFactory implements SchemeFactory
{
    private ResponseSchemeFactory() { }

    // Lets other classes reach the private constructor.
    ResponseSchemeFactory(byte marker)
    {
        this();
    }

    /**
     * Returns a new ResponseStandardScheme on every call rather than a shared one.
     */
    @Override
    public final IScheme create()
    {
        return new ResponseStandardScheme((byte) 0);
    }
}
