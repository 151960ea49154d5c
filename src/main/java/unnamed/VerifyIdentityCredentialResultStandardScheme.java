/*
 * Encodes VerifyIdentityCredentialResult as tagged Thrift fields and hands the nested
 * ServiceException to its own write and read. The read loop accepts only field 1 with struct type
 * and skips everything else until the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class VerifyIdentityCredentialResultStandardScheme extends StandardScheme
{

    @Override
    public final void write(TProtocol fprot, TBase tbase)
    {
        VerifyIdentityCredentialResult result = (VerifyIdentityCredentialResult)tbase;
        VerifyIdentityCredentialResult.validate();
        TStruct structDesc = VerifyIdentityCredentialResult.STRUCT_DESC;
        fprot.a();
        // When there is no error, no field is written at all, so the struct is empty on the wire.
        if (result.error != null)
        {
            fprot.writeFieldBegin(VerifyIdentityCredentialResult.ERROR_FIELD_DESC);
            result.error.write(fprot);
        }
        fprot.c();
        fprot.b();
    }

    @Override
    public final void read(TProtocol fprot, TBase tbase)
        throws TProtocolException
    {
        VerifyIdentityCredentialResult result = (VerifyIdentityCredentialResult)tbase;
        fprot.f();
        while (true)
        {
            TField field = fprot.readFieldBegin();
            // Type 0 marks the end of the field list.
            if (field.type == 0)
            {
                break;
            }
            switch (field.id)
            {
            case 1: // '\001'
                if (field.type == 12)
                {
                    // A fresh exception is created before each nested read, so decoding never
                    // fills the instance an earlier value held.
                    result.error = new ServiceException();
                    result.error.read(fprot);
                } else
                {
                    TProtocolUtil.skip(fprot, field.type);
                }
                break;

            // Unknown ids are skipped whole, so the next field header lines up.
            default:
                TProtocolUtil.skip(fprot, field.type);
                break;
            }
        }
        fprot.g();
        VerifyIdentityCredentialResult.validate();
    }

    private VerifyIdentityCredentialResultStandardScheme()
    {
    }

    VerifyIdentityCredentialResultStandardScheme(byte marker)
    {
        this();
    }

}
