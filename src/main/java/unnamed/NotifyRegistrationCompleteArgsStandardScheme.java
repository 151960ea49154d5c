/*
 * Reads and writes the registration args as a tagged field list: each set value goes out behind
 * its field descriptor and the list ends with a stop marker. Reading dispatches on the id and type
 * of each incoming field and stores strings straight into the struct's public fields. Unknown ids,
 * and known ids carrying an unexpected type, are skipped instead of raising an error.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class NotifyRegistrationCompleteArgsStandardScheme extends StandardScheme {

    private NotifyRegistrationCompleteArgsStandardScheme() {
    }

    @Override
    public final void read(TProtocol iprot, TBase schemeObj) {
        NotifyRegistrationCompleteArgs struct = (NotifyRegistrationCompleteArgs) schemeObj;
        iprot.readStructBegin();
        // Loops until readFieldBegin returns type 0, the marker that write emits through
        // writeFieldStop.
        do {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 2:
                    // Only type 11 is read as a string; any other type is skipped and the field
                    // keeps its previous value, possibly null.
                    if (schemeField.type == 11) {
                        struct.udidHash = iprot.readString();
                        continue;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        continue;
                    }
                case 3:
                    if (schemeField.type == 11) {
                        struct.applicationTypeWithExtensions = iprot.readString();
                        continue;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        continue;
                    }
                default:
                    // Handles any id other than 2 or 3; the break leaves only the switch, so the
                    // loop goes on to the next field.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
        } while (true);
        iprot.readStructEnd();
        NotifyRegistrationCompleteArgs.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase schemeObj) {
        NotifyRegistrationCompleteArgs struct = (NotifyRegistrationCompleteArgs) schemeObj;
        NotifyRegistrationCompleteArgs.validate();
        oprot.a();
        // Null fields are left out entirely, so the reading side sees them as absent and keeps its
        // own null.
        if (struct.udidHash != null) {
            oprot.writeFieldBegin(NotifyRegistrationCompleteArgs.UDID_HASH_FIELD_DESC);
            oprot.writeString(struct.udidHash);
        }
        if (struct.applicationTypeWithExtensions != null) {
            oprot.writeFieldBegin(NotifyRegistrationCompleteArgs.APPLICATION_TYPE_FIELD_DESC);
            oprot.writeString(struct.applicationTypeWithExtensions);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    NotifyRegistrationCompleteArgsStandardScheme(byte b) {
        this();
    }
}
