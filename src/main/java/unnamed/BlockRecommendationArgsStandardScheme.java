/*
 * Reads and writes BlockRecommendationArgs field by field. On read it dispatches on each header's
 * c value and keeps only values whose b value matches the expected type code. On write it emits
 * reqSeq every time and id only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class BlockRecommendationArgsStandardScheme extends StandardScheme
{
    private BlockRecommendationArgsStandardScheme() {
    }
    
    BlockRecommendationArgsStandardScheme(final byte marker) {
        this();
    }
    
    @Override
    public final void read(final TProtocol protocol, final TBase struct) {
        final BlockRecommendationArgs blockRecommendationArgs = (BlockRecommendationArgs)struct;
        protocol.f();
        while (true) {
            // The loop ends at a header whose b is 0. Field order in the input does not matter,
            // and a repeated id overwrites the earlier value.
            final TField field = protocol.h();
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                default: {
                    // Unknown ids, and known ids with an unexpected b, go to TProtocolUtil.a with
                    // their b value and are not stored.
                    TProtocolUtil.a(protocol, field.b);
                    continue;
                }
                case 1: {
                    if (field.b == 8) {
                        blockRecommendationArgs.reqSeq = protocol.o();
                        // Marks reqSeq present right after storing it, so that tuple writes and
                        // compareTo see it as set.
                        blockRecommendationArgs.setReqSeqIsSet();
                        continue;
                    }
                    TProtocolUtil.a(protocol, field.b);
                    continue;
                }
                case 2: {
                    if (field.b == 11) {
                        blockRecommendationArgs.id = protocol.r();
                        continue;
                    }
                    TProtocolUtil.a(protocol, field.b);
                    continue;
                }
            }
        }
        protocol.g();
        BlockRecommendationArgs.validate();
    }
    
    @Override
    public final void write(final TProtocol protocol, final TBase struct) {
        final BlockRecommendationArgs blockRecommendationArgs = (BlockRecommendationArgs)struct;
        BlockRecommendationArgs.validate();
        final TStruct structDesc = BlockRecommendationArgs.STRUCT_DESC;
        protocol.a();
        // reqSeq is written whether or not its isset bit is on; for example, an untouched object
        // sends 0.
        protocol.a(BlockRecommendationArgs.REQ_SEQ_FIELD_DESC);
        protocol.a(blockRecommendationArgs.reqSeq);
        // A null id writes no field, so a reader leaves id null.
        if (blockRecommendationArgs.id != null) {
            protocol.a(BlockRecommendationArgs.ID_FIELD_DESC);
            protocol.a(blockRecommendationArgs.id);
        }
        protocol.c();
        protocol.b();
    }
}
