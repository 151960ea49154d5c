/*
 * Writes and reads MoretabRecommendAccount field by field, with ids, for the protocols the
 * standard factory is registered for. write emits only the non-null fields, in id order, each
 * preceded by its descriptor. read loops over incoming field headers until field.b is 0, and
 * stores a string for each known id whose field.b is 11. Reading fills the given object in place
 * and never clears fields first, so values absent from the input survive. validate runs before
 * writing and after reading.
 */
package unnamed;

final class MoretabRecommendAccountStandardScheme extends StandardScheme
{

    private MoretabRecommendAccountStandardScheme()
    {
    }

    /**
     * The byte argument is unused; this is the constructor the factory calls.
     */
    MoretabRecommendAccountStandardScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase)
    {
        MoretabRecommendAccount moretabrecommendaccount = (MoretabRecommendAccount)tbase;
        MoretabRecommendAccount.validate();
        org.apache.thrift.protocol.TStruct structDesc = MoretabRecommendAccount.STRUCT_DESC;
        protocol.a();
        // A null field writes nothing, neither descriptor nor value, so a reader leaves that field
        // as it was.
        if(moretabrecommendaccount.mid != null)
        {
            protocol.a(MoretabRecommendAccount.MID_FIELD_DESC);
            protocol.a(moretabrecommendaccount.mid);
        }
        if(moretabrecommendaccount.displayName != null)
        {
            protocol.a(MoretabRecommendAccount.DISPLAY_NAME_FIELD_DESC);
            protocol.a(moretabrecommendaccount.displayName);
        }
        if(moretabrecommendaccount.statusMessage != null)
        {
            protocol.a(MoretabRecommendAccount.STATUS_MESSAGE_FIELD_DESC);
            protocol.a(moretabrecommendaccount.statusMessage);
        }
        if(moretabrecommendaccount.pictureStatus != null)
        {
            protocol.a(MoretabRecommendAccount.PICTURE_STATUS_FIELD_DESC);
            protocol.a(moretabrecommendaccount.pictureStatus);
        }
        if(moretabrecommendaccount.picturePath != null)
        {
            protocol.a(MoretabRecommendAccount.PICTURE_PATH_FIELD_DESC);
            protocol.a(moretabrecommendaccount.picturePath);
        }
        protocol.c();
        protocol.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase)
    {
        MoretabRecommendAccount moretabrecommendaccount = (MoretabRecommendAccount)tbase;
        protocol.f();
        do
        {
            org.apache.thrift.protocol.TField field = protocol.h();
            // A field.b of 0 ends the loop; any other header is dispatched on field.c.
            if(field.b == 0)
                break;
            switch(field.c)
            {
            // Ids other than 1 to 5 are handed to TProtocolUtil.a together with field.b, and the
            // loop continues with the next header.
            default:
                org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                break;

            case 1: // '\001'
                // A known id whose field.b is not 11 takes the same path. Example: id 2 with
                // field.b 8 leaves displayName unchanged.
                if(field.b == 11)
                {
                    // If an id appears twice, the later value overwrites the earlier one.
                    moretabrecommendaccount.mid = protocol.r();
                } else
                {
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                }
                break;

            case 2: // '\002'
                if(field.b == 11)
                {
                    moretabrecommendaccount.displayName = protocol.r();
                } else
                {
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                }
                break;

            case 3: // '\003'
                if(field.b == 11)
                {
                    moretabrecommendaccount.statusMessage = protocol.r();
                } else
                {
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                }
                break;

            case 4: // '\004'
                if(field.b == 11)
                {
                    moretabrecommendaccount.pictureStatus = protocol.r();
                } else
                {
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                }
                break;

            case 5: // '\005'
                if(field.b == 11)
                {
                    moretabrecommendaccount.picturePath = protocol.r();
                } else
                {
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                }
                break;
            }
        } while(true);
        protocol.g();
        MoretabRecommendAccount.validate();
    }
}
