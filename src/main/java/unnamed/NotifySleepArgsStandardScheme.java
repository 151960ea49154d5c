/*
 * Tagged-format reader and writer for the sleep arguments. Reading takes field 2 as a long and
 * field 3 as an int, marking each flag bit as it goes, and skips anything else. Writing always
 * emits both fields, set or not, then the stop marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class NotifySleepArgsStandardScheme extends StandardScheme {

    private NotifySleepArgsStandardScheme() {
    }

    @Override
    public final void read(TProtocol iprot, TBase schemeObj) {
        NotifySleepArgs struct = (NotifySleepArgs) schemeObj;
        iprot.readStructBegin();
        do {
            TField schemeField = iprot.readFieldBegin();

            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 2:
                    // Only type 10 is accepted, the type the writer's LAST_REV_FIELD_DESC
                    // declares; otherwise the bytes are skipped and the flag stays clear.
                    if (schemeField.type == 10) {
                        struct.lastRev = iprot.readI64();
                        struct.setLastRevIsSet();
                        continue;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        continue;
                    }
                case 3:
                    // Only type 8 is accepted, matching BADGE_FIELD_DESC; a mismatch is skipped
                    // and leaves badge unmarked.
                    if (schemeField.type == 8) {
                        struct.badge = iprot.readI32();
                        struct.setBadgeIsSet();
                        continue;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        continue;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    // Leaves the switch, not the loop; the do-while then reads the next field.
                    break;
            }
        } while (true);
        iprot.readStructEnd();
        NotifySleepArgs.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase schemeObj) {
        NotifySleepArgs struct = (NotifySleepArgs) schemeObj;
        NotifySleepArgs.validate();
        oprot.a();
        // No presence check here: a field never set goes out with its current value, 0 on a fresh
        // instance, and the reader then marks it set.
        oprot.writeFieldBegin(NotifySleepArgs.LAST_REV_FIELD_DESC);
        oprot.writeI64(struct.lastRev);
        oprot.writeFieldBegin(NotifySleepArgs.BADGE_FIELD_DESC);
        oprot.writeI32(struct.badge);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    NotifySleepArgsStandardScheme(byte b) {
        this();
    }
}
