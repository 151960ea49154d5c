/*
 * Writes and reads AuthPasswordResult with a field header before each set field and a stop marker
 * at the end. Reading loops over headers until the stop marker. It decodes field 1 only when it is
 * a struct and skips every other field, so unknown or mistyped fields are passed over without
 * failing.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AuthPasswordResultStandardScheme extends StandardScheme
{

    private AuthPasswordResultStandardScheme()
    {
    }

    AuthPasswordResultStandardScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct)
    {
        AuthPasswordResult structAsAuthPasswordResult = (AuthPasswordResult)struct;
        AuthPasswordResult.validate();
        TStruct structDesc = AuthPasswordResult.STRUCT_DESC;
        // starts the struct; the descriptor is not passed on
        oprot.a();
        // An unset exception writes no field, so a reader leaves the target's exception as it was.
        if(structAsAuthPasswordResult.exception != null)
        {
            oprot.writeFieldBegin(AuthPasswordResult.E_FIELD_DESC);
            structAsAuthPasswordResult.exception.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct)
            throws TProtocolException
    {
        AuthPasswordResult structAsAuthPasswordResult = (AuthPasswordResult)struct;
        iprot.readStructBegin();
        do
        {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker and ends the field loop.
            if(schemeField.type == 0)
                break;
            switch(schemeField.id)
            {
            case 1:
                // A field 1 that is not a struct is skipped, not decoded, and exception keeps its
                // prior value.
                if(schemeField.type == 12)
                {
                    // A new PayException is built and filled from the stream, replacing any
                    // earlier value.
                    structAsAuthPasswordResult.exception = new PayException();
                    structAsAuthPasswordResult.exception.read(iprot);
                } else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;

            default:
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            }
        } while(true);
        iprot.readStructEnd();
        AuthPasswordResult.validate();
    }

}
