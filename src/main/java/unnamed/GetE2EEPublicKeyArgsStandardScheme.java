/*
 * Reads and writes GetE2EEPublicKeyArgs in the field-tagged standard form. read loops over fields
 * until a stop marker, keeps those whose id and type match and skips all others, so unknown or
 * mistyped fields are tolerated. write emits mid only when it is non-null, always emits version
 * and keyId, and then writes a stop marker.
 */
package unnamed;

final class GetE2EEPublicKeyArgsStandardScheme extends StandardScheme
{

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tbase)
    {
        GetE2EEPublicKeyArgs args = (GetE2EEPublicKeyArgs)tbase;
        iprot.readStructBegin();
        while (true)
        {
            org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker and ends the struct.
            if (field.type == 0)
            {
                break;
            }
            switch (field.id)
            {
                case 2:
                    // A known id that arrives with an unexpected type is skipped rather than
                    // failing, and the member keeps its value.
                    if (field.type == 11)
                    {
                        args.mid = iprot.readString();
                        continue;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    continue;
                case 3:
                    if (field.type == 8)
                    {
                        args.version = iprot.readI32();
                        // The presence bit is raised only after a successful read, so a skipped
                        // field stays unset.
                        args.setVersionIsSet();
                        continue;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    continue;
                case 4:
                    if (field.type == 8)
                    {
                        args.keyId = iprot.readI32();
                        args.setKeyIdIsSet();
                        continue;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    continue;
                // Skipping unrecognized ids lets a stream carry extra fields without breaking this
                // reader.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    continue;
            }
        }
        iprot.readStructEnd();
        GetE2EEPublicKeyArgs.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tbase)
    {
        GetE2EEPublicKeyArgs args = (GetE2EEPublicKeyArgs)tbase;
        GetE2EEPublicKeyArgs.validate();
        // the struct descriptor is loaded but not handed to the protocol
        org.apache.thrift.protocol.TStruct structDesc = GetE2EEPublicKeyArgs.STRUCT_DESC;
        oprot.a();
        if (args.mid != null)
        {
            oprot.writeFieldBegin(GetE2EEPublicKeyArgs.MID_FIELD_DESC);
            oprot.writeString(args.mid);
        }
        // version and keyId are written whether or not they are set. An object with neither set
        // still sends both, as zeros on a fresh instance, and the reader then marks them set.
        oprot.writeFieldBegin(GetE2EEPublicKeyArgs.VERSION_FIELD_DESC);
        oprot.writeI32(args.version);
        oprot.writeFieldBegin(GetE2EEPublicKeyArgs.KEY_ID_FIELD_DESC);
        oprot.writeI32(args.keyId);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    private GetE2EEPublicKeyArgsStandardScheme()
    {
    }

    GetE2EEPublicKeyArgsStandardScheme(byte marker)
    {
        this();
    }
}
