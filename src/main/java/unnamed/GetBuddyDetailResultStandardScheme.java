/*
 * Writes and reads the getBuddyDetail result in field-tagged form, handing each present nested
 * struct to its own write or read. validate runs before writing and again after reading. read
 * keeps looping over field headers until the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TProtocolException;

final class GetBuddyDetailResultStandardScheme
        extends StandardScheme {
    @Override
    public final void write(TProtocol protocol, TBase struct) {
        GetBuddyDetailResult result = (GetBuddyDetailResult) struct;
        result.validate();
        TStruct structDesc = GetBuddyDetailResult.STRUCT_DESC;
        protocol.a();
        // Each field is written only when non-null, so a result with neither field set emits just
        // the stop marker.
        if (result.success != null) {
            protocol.writeFieldBegin(GetBuddyDetailResult.SUCCESS_FIELD_DESC);
            result.success.write(protocol);
        }
        if (result.e != null) {
            protocol.writeFieldBegin(GetBuddyDetailResult.E_FIELD_DESC);
            result.e.write(protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase struct)
            throws TProtocolException {
        GetBuddyDetailResult result = (GetBuddyDetailResult) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the stop marker that writeFieldStop emits.
            if (field.type == 0)
                break;
            switch (field.id) {
                case 0:
                    switch (field.type) {
                        case 12:
                            // A fresh BuddyDetail is created before reading, so a repeated id 0
                            // replaces any earlier value instead of merging into it.
                            result.success = new BuddyDetail();
                            ((GetBuddyDetailResult) result).success.read(protocol);

                            break;

                        // Id 0 with a non-struct type is skipped, leaving success unchanged and
                        // the stream aligned.
                        default:
                            TProtocolUtil.skip(protocol, field.type);

                            break;
                    }
                    break;
                case 1:
                    switch (field.type) {
                        case 12:
                            result.e = new ServiceException();
                            ((GetBuddyDetailResult) result).e.read(protocol);

                            break;

                        default:
                            TProtocolUtil.skip(protocol, field.type);

                            break;
                    }
                    break;
                // Unknown ids are skipped according to their type, so the next header is read from
                // the right position.
                default:
                    TProtocolUtil.skip(protocol, field.type);
            }


        }
        protocol.readStructEnd();
        ((GetBuddyDetailResult) result).validate();
    }

    private GetBuddyDetailResultStandardScheme() {
    }

    GetBuddyDetailResultStandardScheme(byte ignored) {
        this();
    }
}
