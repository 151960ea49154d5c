/*
 * Field-tagged scheme for the result with no fields. write emits only the opening and closing
 * protocol calls, and read consumes and discards every field header until it reaches one whose b
 * value is 0.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class NotifyInstalledResultStandardScheme extends StandardScheme {
    @Override
    public final void write(TProtocol oprot, TBase struct) {
        NotifyInstalledResult.validate();

        TStruct STRUCT_DESC = NotifyInstalledResult.STRUCT_DESC;
        oprot.a();
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) {
        iprot.f();

        while (true) {
            TField schemeField = iprot.h();
            // Any field found is passed to skip by its b value, so input that carries unexpected
            // fields still parses.
            if (schemeField.b == 0) {
                break;
            }

            TProtocolUtil.skip(iprot, schemeField.b);
        }
        iprot.g();

        NotifyInstalledResult.validate();
    }
}
