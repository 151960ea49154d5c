/*
 * Field-tagged scheme for the result. write emits the success field only when it is set, placed
 * between the protocol's opening and closing calls. read walks field headers until fieldType is 0,
 * keeps id 1 when it has type 12 and skips everything else. validate runs before writing and after
 * reading.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class NoopResultStandardScheme extends StandardScheme {
    @Override
    public final void write(TProtocol oprot, TBase struct) {
        NoopResult noopResult = (NoopResult) struct;
        noopResult.validate();

        TStruct STRUCT_DESC = NoopResult.STRUCT_DESC;
        oprot.a();
        // An unset success is left out entirely, so the reader sees no id 1 and leaves success
        // null.
        if (noopResult.success != null) {
            oprot.writeFieldBegin(NoopResult.SUCCESS_FIELD_DESC);
            noopResult.success.write(oprot);
        }

        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
        NoopResult noopResult = (NoopResult) struct;
        iprot.f();

        while (true) {
            TField schemeField = iprot.h();
            byte fieldType = schemeField.b;
            short fieldId = schemeField.c;
            if (fieldType == 0) {
                break;
            }

            switch (fieldId) {
                case 1:
                    // With a type other than 12, the case falls through to default and the value
                    // is skipped rather than misread. For example, id 1 arriving with type 11 is
                    // skipped.
                    if (fieldType == 12) {
                        // A new object is made for each id 1 read, so if the field repeats, the
                        // last one wins.
                        noopResult.success = new ServiceException();
                        noopResult.success.read(iprot);
                        break;
                    }

                default:
                    TProtocolUtil.skip(iprot, fieldType);
            }
        }
        iprot.g();

        // Runs after the closing read call, once all fields have been consumed.
        noopResult.validate();
    }
}
