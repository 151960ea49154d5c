/*
 * Tuple form of the field-less getSuggestRevisions arguments: write and read have empty bodies, so
 * the encoding is empty and neither method touches the protocol.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;

final class GetSuggestRevisionsArgsTupleScheme extends TupleScheme
{

    private GetSuggestRevisionsArgsTupleScheme()
    {
    }

    GetSuggestRevisionsArgsTupleScheme(byte byte0)
    {
        this();
    }

    @Override
    public final void write(TProtocol protocol, TBase tbase)
    {
    }

    @Override
    public final void read(TProtocol protocol, TBase tbase)
    {
    }
}
