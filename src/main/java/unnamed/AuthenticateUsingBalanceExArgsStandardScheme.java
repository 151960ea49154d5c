/*
 * Writes and reads AuthenticateUsingBalanceExArgs with tagged fields. Each non-null string is
 * written as a header (id, type 11) plus its value, and a stop marker closes the struct. Reading
 * loops over headers until the stop marker. It accepts ids 1 and 2 only as strings and skips all
 * others, so a payload with extra or mistyped fields still decodes. Fields missing from the stream
 * keep whatever the target held before.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AuthenticateUsingBalanceExArgsStandardScheme extends StandardScheme
{

    private AuthenticateUsingBalanceExArgsStandardScheme()
    {
    }

    AuthenticateUsingBalanceExArgsStandardScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct)
    {
        AuthenticateUsingBalanceExArgs structAsAuthenticateUsingBalanceExArgs = (AuthenticateUsingBalanceExArgs)struct;
        AuthenticateUsingBalanceExArgs.validate();
        TStruct structDesc = AuthenticateUsingBalanceExArgs.STRUCT_DESC;
        // starts the struct; the descriptor is not passed on
        oprot.a();
        // Each string is written only when non-null, so an unset field leaves nothing on the wire.
        if(structAsAuthenticateUsingBalanceExArgs.balanceAmount != null)
        {
            oprot.writeFieldBegin(AuthenticateUsingBalanceExArgs.BALANCE_AMOUNT_FIELD_DESC);
            oprot.writeString(structAsAuthenticateUsingBalanceExArgs.balanceAmount);
        }
        if(structAsAuthenticateUsingBalanceExArgs.authToken != null)
        {
            oprot.writeFieldBegin(AuthenticateUsingBalanceExArgs.AUTH_TOKEN_FIELD_DESC);
            oprot.writeString(structAsAuthenticateUsingBalanceExArgs.authToken);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct)
    {
        AuthenticateUsingBalanceExArgs structAsAuthenticateUsingBalanceExArgs = (AuthenticateUsingBalanceExArgs)struct;
        iprot.readStructBegin();
        do
        {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the struct.
            if(schemeField.type == 0)
                break;
            switch(schemeField.id)
            {
            case 1:
                // Field 1 is accepted only as type 11 (string). Any other type is skipped, so
                // balanceAmount can never receive a non-string value.
                if(schemeField.type == 11)
                {
                    structAsAuthenticateUsingBalanceExArgs.balanceAmount = iprot.readString();
                } else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;

            case 2:
                // The same type check for field 2. A mistyped authToken is skipped, and the old
                // value stays.
                if(schemeField.type == 11)
                {
                    structAsAuthenticateUsingBalanceExArgs.authToken = iprot.readString();
                } else
                {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;

            // Ids other than 1 and 2 are skipped whole, so input with extra fields still reads.
            default:
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            }
        } while(true);
        iprot.readStructEnd();
        AuthenticateUsingBalanceExArgs.validate();
    }

}
