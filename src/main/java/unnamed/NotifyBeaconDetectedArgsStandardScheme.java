/*
 * Encodes and decodes NotifyBeaconDetectedArgs in Thrift's tagged form, where each field carries
 * its id and type. read loops over incoming fields until the stop marker and stores those it
 * recognises; write emits only the set fields, then a stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class NotifyBeaconDetectedArgsStandardScheme
        extends StandardScheme
{
    @Override
    public final void read(TProtocol iprot, TBase struct) {
        NotifyBeaconDetectedArgs notifyBeaconDetectedArgs = (NotifyBeaconDetectedArgs)struct;
        iprot.readStructBegin();
        do
        {
            TField schemeField = iprot.readFieldBegin();

            // Type 0 is Thrift's stop marker and the only way out of this loop.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id)
            {
                case 1:
                    // If the id matches but the type is not binary (11), the field is skipped, not
                    // rejected, and the member keeps its old value.
                    if (schemeField.type == 11) {
                        notifyBeaconDetectedArgs.hwid = iprot.readBinary();
                    }
                    else
                        TProtocolUtil.skip(iprot,
                                schemeField.type); break;
                case 2:
                    if (schemeField.type == 11) {
                        notifyBeaconDetectedArgs.secureMessage = iprot.readBinary();
                    }
                    else
                        TProtocolUtil.skip(iprot,
                                schemeField.type); break;
                // Unknown ids are skipped, so input with extra fields still reads.
                default:
                    TProtocolUtil.skip(iprot,
                            schemeField.type);
            }
        }

        while (true);

        iprot.readStructEnd();

        // Runs after the whole struct is consumed. Fields that never arrived keep whatever the
        // object held before.
        NotifyBeaconDetectedArgs.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        NotifyBeaconDetectedArgs notifyBeaconDetectedArgs = (NotifyBeaconDetectedArgs)struct;
        NotifyBeaconDetectedArgs.validate();

        TStruct STRUCT_DESC = NotifyBeaconDetectedArgs.STRUCT_DESC;
        oprot.a();
        // Null fields are omitted, not written as empty.
        if (notifyBeaconDetectedArgs.hwid != null) {
            oprot.writeFieldBegin(
                    NotifyBeaconDetectedArgs.HWID_FIELD_DESC);
            oprot.writeBinary(notifyBeaconDetectedArgs.hwid);
        }
        if (notifyBeaconDetectedArgs.secureMessage != null) {
            oprot.writeFieldBegin(
                    NotifyBeaconDetectedArgs.SECURE_MESSAGE_FIELD_DESC);
            oprot.writeBinary(notifyBeaconDetectedArgs.secureMessage);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
