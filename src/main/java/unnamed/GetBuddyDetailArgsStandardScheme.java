/*
 * Writes and reads the getBuddyDetail arguments in field-tagged form. Each present field goes out
 * with its header and a stop marker ends the struct. read loops over headers until that marker,
 * keeping a string at id 4 and skipping everything else.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetBuddyDetailArgsStandardScheme
        extends StandardScheme {
    @Override
    public final void write(TProtocol protocol, TBase struct) {
        GetBuddyDetailArgs args = (GetBuddyDetailArgs) struct;
        args.validate();
        TStruct structDesc = GetBuddyDetailArgs.STRUCT_DESC;
        protocol.a();
        // An unset buddyMid is left out entirely rather than written as an empty value.
        if (args.buddyMid != null) {
            protocol.writeFieldBegin(GetBuddyDetailArgs.BUDDY_MID_FIELD_DESC);
            protocol.writeString(args.buddyMid);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase struct) {
        GetBuddyDetailArgs args = (GetBuddyDetailArgs) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the Thrift stop marker that writeFieldStop emits, and it ends the loop.
            if (field.type == 0)
                break;
            switch (field.id) {
                case 4:
                    switch (field.type) {
                        case 11:
                            args.buddyMid = protocol
                                    .readString();

                            break;

                        // Id 4 arriving with a non-string type is skipped, so the stream stays
                        // aligned and buddyMid keeps its prior value.
                        default:
                            TProtocolUtil.skip(protocol, field.type);

                            break;
                    }
                    break;
                default:
                    TProtocolUtil.skip(protocol, field.type);
            }
        }
        protocol.readStructEnd();
        args.validate();
    }

    private GetBuddyDetailArgsStandardScheme() {
    }

    GetBuddyDetailArgsStandardScheme(byte ignored) {
        this();
    }
}
