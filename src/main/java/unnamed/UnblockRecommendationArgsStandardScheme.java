/*
 * Reads and writes UnblockRecommendationArgs in Thrift's field-tagged form. read loops until the
 * stop marker, taking field 1 as an i32 and raising the reqSeq bit, taking field 2 as a string,
 * and skipping mismatched types or unknown ids. write always emits reqSeq and emits id only when
 * it is non-null. f and g run before and after the read loop, and a, c, b run in that order around
 * the written fields.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class UnblockRecommendationArgsStandardScheme extends StandardScheme {
    @Override
    public final void read(final TProtocol iprot, final TBase base) {
        final UnblockRecommendationArgs struct = (UnblockRecommendationArgs)base;
        iprot.f();
        while (true) {
            final TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the field list.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1: {
                    // Type 8 is Thrift's i32. setReqSeqIsSet must follow the assignment so that
                    // isSetReqSeq, compareTo and the tuple writer treat the value as present.
                    if (schemeField.type == 8) {
                        struct.reqSeq = iprot.readI32();
                        struct.setReqSeqIsSet();
                        continue;
                    }
                    // A field 1 sent with another type is skipped, leaving reqSeq and its bit
                    // unchanged.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    continue;
                }
                case 2: {
                    // Type 11 is Thrift's string. id's presence comes from being non-null, so no
                    // bit is touched.
                    if (schemeField.type == 11) {
                        struct.id = iprot.readString();
                        continue;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    continue;
                }
                default: {
                    // Ids other than 1 and 2 are skipped by type, so extra fields from a peer do
                    // not break the read.
                    TProtocolUtil.skip(iprot, schemeField.type);
                    continue;
                }
            }
        }
        iprot.g();
        UnblockRecommendationArgs.validate();
    }

    @Override
    public final void write(final TProtocol oprot, final TBase base) {
        final UnblockRecommendationArgs struct = (UnblockRecommendationArgs)base;
        UnblockRecommendationArgs.validate();
        final TStruct structDesc = UnblockRecommendationArgs.STRUCT_DESC;
        oprot.a();
        // reqSeq is written without checking its bit, so an unset struct still sends 0 and a
        // reader of this output marks reqSeq set.
        oprot.writeFieldBegin(UnblockRecommendationArgs.REQ_SEQ_FIELD_DESC);
        oprot.writeI32(struct.reqSeq);
        // A null id writes no field, so the reader leaves its id null.
        if (struct.id != null) {
            oprot.writeFieldBegin(UnblockRecommendationArgs.ID_FIELD_DESC);
            oprot.writeString(struct.id);
        }
        oprot.c();
        oprot.b();
    }

    private UnblockRecommendationArgsStandardScheme() {
    }

    UnblockRecommendationArgsStandardScheme(final byte ignored) {
        this();
    }
}
