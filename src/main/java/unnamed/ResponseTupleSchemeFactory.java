package unnamed;

final class ResponseTupleSchemeFactory implements SchemeFactory
{
    private ResponseTupleSchemeFactory() { }

    // Lets other classes reach the private constructor.
    ResponseTupleSchemeFactory(byte marker)
    {
        this();
    }

    /**
     * Returns a new ResponseTupleScheme on every call rather than a shared one.
     */
    @Override
    public final IScheme create()
    {
        return new ResponseTupleScheme((byte) 0);
    }
}
