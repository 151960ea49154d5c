/*
 * Handles the field-less getSuggestRevisions arguments in field-tagged form. write emits only a
 * stop marker and the struct end. read consumes incoming fields and skips each one until the stop.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetSuggestRevisionsArgsStandardScheme extends StandardScheme
{

    @Override
    public final void write(TProtocol protocol, TBase tbase)
    {
        GetSuggestRevisionsArgs.validate();
        TStruct structDesc = GetSuggestRevisionsArgs.STRUCT_DESC;
        protocol.a();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase tbase)
    {
        protocol.readStructBegin();
        while (true)
        {
            TField field = protocol.readFieldBegin();
            if (field.type == 0)
            {
                break;
            }
            // Each field is skipped by its type, since this struct defines none, so input that
            // carries extra fields still decodes cleanly.
            TProtocolUtil.skip(protocol, field.type);
        }
        protocol.readStructEnd();
        GetSuggestRevisionsArgs.validate();
    }

    private GetSuggestRevisionsArgsStandardScheme()
    {
    }

    GetSuggestRevisionsArgsStandardScheme(byte byte0)
    {
        this();
    }
}
