/*
 * Encodes and decodes VerifyIdentityCredentialArgs as tagged Thrift fields. write emits each
 * non-null field with its descriptor. read loops over incoming fields, dispatches on the id and
 * checks the type before assigning. Unknown ids and mismatched types are skipped, so extra or
 * differently typed fields from a peer do not abort decoding.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class VerifyIdentityCredentialArgsStandardScheme extends StandardScheme
{

    @Override
    public final void write(TProtocol fprot, TBase tbase)
    {
        VerifyIdentityCredentialArgs args = (VerifyIdentityCredentialArgs)tbase;
        VerifyIdentityCredentialArgs.validate();
        TStruct structDesc = VerifyIdentityCredentialArgs.STRUCT_DESC;
        fprot.a();
        // Unset fields are left out entirely. Fields go out in ascending id order: 3, 4, then 8.
        if (args.identifier != null)
        {
            fprot.writeFieldBegin(VerifyIdentityCredentialArgs.IDENTIFIER_FIELD_DESC);
            fprot.writeString(args.identifier);
        }
        if (args.password != null)
        {
            fprot.writeFieldBegin(VerifyIdentityCredentialArgs.PASSWORD_FIELD_DESC);
            fprot.writeString(args.password);
        }
        if (args.identityProvider != null)
        {
            fprot.writeFieldBegin(VerifyIdentityCredentialArgs.IDENTITY_PROVIDER_FIELD_DESC);
            // The enum travels as its integer value.
            fprot.writeI32(args.identityProvider.getValue());
        }
        fprot.c();
        fprot.b();
    }

    @Override
    public final void read(TProtocol fprot, TBase tbase)
    {
        VerifyIdentityCredentialArgs args = (VerifyIdentityCredentialArgs)tbase;
        fprot.f();
        while (true)
        {
            TField field = fprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct's field list.
            if (field.type == 0)
            {
                break;
            }
            short fieldId = field.id;
            switch (fieldId)
            {
            case 3: // '\003'
                // Type 11 is the type IDENTIFIER_FIELD_DESC declares for this string. Any other
                // type under id 3 is skipped, and identifier keeps its previous value.
                if (field.type == 11)
                {
                    args.identifier = fprot.readString();
                } else
                {
                    TProtocolUtil.skip(fprot, field.type);
                }
                break;

            case 4: // '\004'
                if (field.type == 11)
                {
                    args.password = fprot.readString();
                } else
                {
                    TProtocolUtil.skip(fprot, field.type);
                }
                break;

            case 8: // '\b'
                if (field.type == 8)
                {
                    // The i32 is mapped back through CredentialInfo.findByValue and its result is
                    // stored as is; a null result leaves the field unset.
                    args.identityProvider = CredentialInfo.findByValue(fprot.readI32());
                } else
                {
                    TProtocolUtil.skip(fprot, field.type);
                }
                break;

            // Ids this struct does not know are consumed and dropped, so the stream stays aligned
            // on the next field header.
            default:
                TProtocolUtil.skip(fprot, field.type);
                break;
            }
        }
        fprot.g();
        VerifyIdentityCredentialArgs.validate();
    }

    private VerifyIdentityCredentialArgsStandardScheme()
    {
    }

    VerifyIdentityCredentialArgsStandardScheme(byte marker)
    {
        this();
    }

}
