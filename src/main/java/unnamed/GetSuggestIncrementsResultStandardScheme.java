/*
 * Encodes and decodes the getSuggestIncrements result in Thrift's field-tagged form. write
 * validates the object, emits each non-null field behind its descriptor and ends with a stop
 * marker. read loops over incoming field headers until the stop type. It builds a new
 * SuggestIncrement or ServiceException for ids 0 and 1, skips anything else, and validates the
 * object at the end.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetSuggestIncrementsResultStandardScheme extends StandardScheme
{

    @Override
    public final void write(TProtocol protocol, TBase tbase)
    {
        GetSuggestIncrementsResult result = (GetSuggestIncrementsResult)tbase;
        // Validation runs before any field is emitted.
        result.validate();
        TStruct structDesc = GetSuggestIncrementsResult.STRUCT_DESC;
        protocol.a();
        // An unset field is left out of the output entirely rather than written as an empty value.
        if (result.success != null)
        {
            protocol.writeFieldBegin(GetSuggestIncrementsResult.SUCCESS_FIELD_DESC);
            result.success.write(protocol);
        }
        if (result.e != null)
        {
            protocol.writeFieldBegin(GetSuggestIncrementsResult.ERROR_FIELD_DESC);
            result.e.write(protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase tbase)
        throws TProtocolException
    {
        GetSuggestIncrementsResult result = (GetSuggestIncrementsResult)tbase;
        protocol.readStructBegin();
        while (true)
        {
            TField field = protocol.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the field list.
            if (field.type == 0)
            {
                break;
            }
            switch (field.id)
            {
            default:
                // Unknown ids are skipped according to their declared type, so input that carries
                // extra fields still decodes.
                TProtocolUtil.skip(protocol, field.type);
                break;

            case 0:
                // Id 0 is accepted only as a struct (type 12). Any other type is skipped, and
                // success keeps whatever value it had.
                if (field.type == 12)
                {
                    result.success = new SuggestIncrement();
                    result.success.read(protocol);
                    // continue jumps straight to the next field header. The break statements in
                    // this switch only leave the switch, so both paths go on reading.
                    continue;
                }
                TProtocolUtil.skip(protocol, field.type);
                break;

            case 1:
                if (field.type == 12)
                {
                    result.e = new ServiceException();
                    result.e.read(protocol);
                    continue;
                }
                TProtocolUtil.skip(protocol, field.type);
                break;
            }
        }
        protocol.readStructEnd();
        // Runs after the stop marker, so the decoded success is checked. If an id arrives twice,
        // the later value replaces the earlier one.
        result.validate();
    }

    private GetSuggestIncrementsResultStandardScheme()
    {
    }

    GetSuggestIncrementsResultStandardScheme(byte byte0)
    {
        this();
    }
}
