/*
 * Reads and writes GetE2EEPublicKeyResult in field-tagged form. read loops until the stop marker,
 * builds a fresh E2EEPublicKey or ServiceException for ids 0 and 1 when the type is struct, skips
 * anything else, and then calls validate. write validates first, emits only non-null members and
 * closes with a stop marker.
 */
package unnamed;

final class GetE2EEPublicKeyResultStandardScheme extends StandardScheme
{

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase tbase)
        throws org.apache.thrift.protocol.TProtocolException
    {
        GetE2EEPublicKeyResult result = (GetE2EEPublicKeyResult)tbase;
        iprot.readStructBegin();
        while (true)
        {
            org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
            // Type 0 marks the end of the struct's fields.
            if (field.type == 0)
            {
                break;
            }
            switch (field.id)
            {
                case 0:
                    if (field.type == 12)
                    {
                        // A new object is created for each occurrence, so a repeated field
                        // replaces the earlier value.
                        result.success = new E2EEPublicKey();
                        result.success.read(iprot);
                        continue;
                    }
                    // A known id with the wrong type is skipped, and that member keeps its value.
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    continue;
                case 1:
                    if (field.type == 12)
                    {
                        result.exception = new ServiceException();
                        result.exception.read(iprot);
                        continue;
                    }
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    continue;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    continue;
            }
        }
        iprot.readStructEnd();
        // Validation runs only after the whole struct is read, so it sees every member.
        result.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase tbase)
    {
        GetE2EEPublicKeyResult result = (GetE2EEPublicKeyResult)tbase;
        result.validate();
        // the struct descriptor is loaded but not handed to the protocol
        org.apache.thrift.protocol.TStruct structDesc = GetE2EEPublicKeyResult.STRUCT_DESC;
        oprot.a();
        // Absent members are left out entirely, so a reader sees them as null.
        if (result.success != null)
        {
            oprot.writeFieldBegin(GetE2EEPublicKeyResult.SUCCESS_FIELD_DESC);
            result.success.write(oprot);
        }
        if (result.exception != null)
        {
            oprot.writeFieldBegin(GetE2EEPublicKeyResult.E_FIELD_DESC);
            result.exception.write(oprot);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    private GetE2EEPublicKeyResultStandardScheme()
    {
    }

    GetE2EEPublicKeyResultStandardScheme(byte marker)
    {
        this();
    }
}
