/*
 * Reads and writes UnblockContactResult in Thrift's field-tagged form. read loops over incoming
 * fields until the stop marker, keeps field 1 when it arrives as a struct and skips everything
 * else. write emits field 1 only when success is non-null. f and g run before and after the read
 * loop, and a, c, b run in that order around the written field.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class UnblockContactResultStandardScheme extends StandardScheme {
    @Override
    public final void read(final TProtocol iprot, final TBase base) throws TProtocolException {
        final UnblockContactResult struct = (UnblockContactResult)base;
        iprot.f();
        while (true) {
            final TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the field list.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1: {
                    // A field 1 of any other type is skipped rather than rejected. Unknown ids
                    // fall to default and are skipped too, so a peer sending extra fields can
                    // still be read; for example, id 3 with type 11 is skipped.
                    if (schemeField.type == 12) {
                        (struct.success = new ServiceException()).read(iprot);
                        continue;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    continue;
                }
                default: {
                    TProtocolUtil.skip(iprot, schemeField.type);
                    continue;
                }
            }
        }
        iprot.g();
        UnblockContactResult.validate();
    }

    @Override
    public final void write(final TProtocol oprot, final TBase base) {
        final UnblockContactResult struct = (UnblockContactResult)base;
        UnblockContactResult.validate();
        final TStruct structDesc = UnblockContactResult.STRUCT_DESC;
        oprot.a();
        // A null success writes no field at all, so a reader of this output leaves its success
        // null.
        if (struct.success != null) {
            oprot.writeFieldBegin(UnblockContactResult.FIELD_DESC);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

    private UnblockContactResultStandardScheme() {
    }

    UnblockContactResultStandardScheme(final byte ignored) {
        this();
    }
}
