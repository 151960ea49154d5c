/*
 * Writes and reads AuthenticateUsingBalanceExResult with tagged fields. validate runs before any
 * bytes are written and again after reading. Each non-null struct is written as a header plus its
 * own encoding, ended by a stop marker. Reading loops until the stop marker. Id 0 is decoded as a
 * PaymentAuthenticationInfo and id 1 as a PayException, each only when its type is 12. All other
 * fields are skipped.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AuthenticateUsingBalanceExResultStandardScheme extends StandardScheme
{

    private AuthenticateUsingBalanceExResultStandardScheme()
    {
    }

    AuthenticateUsingBalanceExResultStandardScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct)
    {
        AuthenticateUsingBalanceExResult structAsAuthenticateUsingBalanceExResult = (AuthenticateUsingBalanceExResult)struct;
        // Runs before any output, so a failing check on success leaves nothing partly written.
        structAsAuthenticateUsingBalanceExResult.validate();
        TStruct structDesc = AuthenticateUsingBalanceExResult.STRUCT_DESC;
        // starts the struct; the descriptor is not passed on
        oprot.a();
        // success and the exception are written independently, so a result with both set carries
        // both fields, id 0 first.
        if(structAsAuthenticateUsingBalanceExResult.success != null)
        {
            oprot.writeFieldBegin(AuthenticateUsingBalanceExResult.SUCCESS_FIELD_DESC);
            structAsAuthenticateUsingBalanceExResult.success.write(oprot);
        }
        if(structAsAuthenticateUsingBalanceExResult.exception != null)
        {
            oprot.writeFieldBegin(AuthenticateUsingBalanceExResult.E_FIELD_DESC);
            structAsAuthenticateUsingBalanceExResult.exception.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct)
            throws TProtocolException
    {
        AuthenticateUsingBalanceExResult structAsAuthenticateUsingBalanceExResult = (AuthenticateUsingBalanceExResult)struct;
        iprot.readStructBegin();
        do
        {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker.
            if(schemeField.type == 0)
                break;
            switch(schemeField.id)
            {
            case 0:
                // Field 0 must be a struct. Any other type is skipped, and success keeps its prior
                // value.
                if(schemeField.type == 12)
                {
                    // A new PaymentAuthenticationInfo is filled from the stream, replacing any
                    // earlier success.
                    structAsAuthenticateUsingBalanceExResult.success = new PaymentAuthenticationInfo();
                    structAsAuthenticateUsingBalanceExResult.success.read(iprot);
                } else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;

            case 1:
                if(schemeField.type == 12)
                {
                    // A new PayException is filled from the stream, replacing any earlier value.
                    structAsAuthenticateUsingBalanceExResult.exception = new PayException();
                    structAsAuthenticateUsingBalanceExResult.exception.read(iprot);
                } else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;

            // Unknown ids are skipped, so extra fields from a newer writer do not break the read.
            default:
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            }
        } while(true);
        iprot.readStructEnd();
        // The check runs after the whole struct is consumed, so it sees the final success value.
        structAsAuthenticateUsingBalanceExResult.validate();
    }

}
