package unnamed;

final class RequestTupleSchemeFactory implements SchemeFactory
{
    private RequestTupleSchemeFactory() { }

    // Lets other classes reach the private constructor.
    RequestTupleSchemeFactory(byte marker)
    {
        this();
    }

    /**
     * Returns a new RequestTupleScheme on every call rather than a shared one.
     */
    @Override
    public final IScheme create()
    {
        return new RequestTupleScheme((byte) 0);
    }
}
