/*
 * Reads and writes the argument struct with tagged fields. read loops over field headers until
 * stop type 0, keeps field 2 when it arrives as a string and skips everything else. write emits
 * field 2 only when the string is non-null, followed by a stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class FindContactByUserTicketArgsStandardScheme extends StandardScheme {
    private FindContactByUserTicketArgsStandardScheme() {
    }

    FindContactByUserTicketArgsStandardScheme(byte marker) {
        this();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) {
        FindContactByUserTicketArgs _struct = (FindContactByUserTicketArgs) struct;
        TField schemeField;
        iprot.readStructBegin();

        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 2:
                    // A field 2 of any other type is skipped, so the argument keeps its earlier
                    // value.
                    if (schemeField.type == (byte) 11) {
                        _struct.ticketIdWithTag = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Skipping unknown ids keeps the stream positioned at the next header.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
        }
        iprot.readStructEnd();
        FindContactByUserTicketArgs.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        FindContactByUserTicketArgs _struct = (FindContactByUserTicketArgs) struct;
        FindContactByUserTicketArgs.validate();

        TStruct structDesc = FindContactByUserTicketArgs.STRUCT_DESC;
        oprot.a();
        if (_struct.ticketIdWithTag != null) {
            oprot.writeFieldBegin(FindContactByUserTicketArgs.TICKET_ID_WITH_TAG_FIELD_DESC);
            oprot.writeString(_struct.ticketIdWithTag);
        }
        // The stop marker is what ends the reader's loop for this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

}
