/*
 * Field-tagged scheme for the arguments with no fields. write emits only the protocol calls around
 * an empty field list, and read reads and discards every field header it meets.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class NoopArgsStandardScheme extends StandardScheme {
    @Override
    public final void write(TProtocol oprot, TBase struct) {
        NoopArgs.validate();

        TStruct STRUCT_DESC = NoopArgs.STRUCT_DESC;
        oprot.a();
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) {
        iprot.f();
        while (true) {
            TField schemeField = iprot.h();
            // The loop stops when the header's b value is 0. Any other field is passed to skip, so
            // input that carries fields this struct lacks still parses.
            if (schemeField.b == 0) {
                break;
            }
            TProtocolUtil.skip(iprot, schemeField.b);
        }
        iprot.g();

        NoopArgs.validate();
    }
}
