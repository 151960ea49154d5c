/*
 * Reads and writes a BlockContactResult field by field, tagging each value with its descriptor so
 * that the reader can dispatch on each field's header.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class BlockContactResultStandardScheme extends StandardScheme
{
    private BlockContactResultStandardScheme() {
    }
    
    BlockContactResultStandardScheme(final byte marker) {
        this();
    }
    
    @Override
    public final void read(final TProtocol protocol, final TBase struct) throws TProtocolException {
        final BlockContactResult blockContactResult = (BlockContactResult)struct;
        protocol.f();
        // Reads field headers until one has b equal to 0. The value of field.c picks the case, so
        // the order of fields in the input does not matter.
        while (true) {
            final TField field = protocol.h();
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                default: {
                    // Fields with any other c value go to TProtocolUtil.a with their b value and
                    // are not stored.
                    TProtocolUtil.a(protocol, field.b);
                    continue;
                }
                case 1: {
                    // Only a b of 12, the type code in SUCCESS_FIELD_DESC, is read as a
                    // ServiceException. A later duplicate of id 1 replaces the earlier value.
                    if (field.b == 12) {
                        blockContactResult.success = new ServiceException();
                        blockContactResult.success.a(protocol);
                        continue;
                    }
                    TProtocolUtil.a(protocol, field.b);
                    continue;
                }
            }
        }
        protocol.g();
        BlockContactResult.validate();
    }
    
    @Override
    public final void write(final TProtocol protocol, final TBase struct) {
        final BlockContactResult blockContactResult = (BlockContactResult)struct;
        BlockContactResult.validate();
        final TStruct structDesc = BlockContactResult.STRUCT_DESC;
        protocol.a();
        // An unset success writes no field at all, so a reader leaves success null.
        if (blockContactResult.success != null) {
            protocol.a(BlockContactResult.SUCCESS_FIELD_DESC);
            blockContactResult.success.b(protocol);
        }
        protocol.c();
        protocol.b();
    }
}
