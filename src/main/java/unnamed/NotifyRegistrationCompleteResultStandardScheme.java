/*
 * Handles the empty reply in the tagged format: writing emits only the stop marker, and reading
 * discards every field it meets until that marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class NotifyRegistrationCompleteResultStandardScheme extends StandardScheme {

    private NotifyRegistrationCompleteResultStandardScheme() {
    }

    @Override
    public final void read(TProtocol iprot, TBase schemeObj) {
        iprot.readStructBegin();
        do {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            // Every field is skipped whatever its id, since the reply has nothing to store; the
            // struct argument is never touched.
            TProtocolUtil.skip(iprot, schemeField.type);
        } while (true);
        iprot.readStructEnd();
        NotifyRegistrationCompleteResult.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase schemeObj) {
        NotifyRegistrationCompleteResult.validate();
        oprot.a();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    NotifyRegistrationCompleteResultStandardScheme(byte b) {
        this();
    }
}
