/*
 * Writes and reads the two fields of SearchCollectionArgs, query as a string and param as a nested
 * SearchFilter, in Thrift's field-tagged form. write emits only the fields that report set and
 * ends with a stop marker; read loops field by field, matches on schemeField.c, checks
 * schemeField.b before decoding, and skips anything else.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Field-tagged encoding of SearchCollectionArgs; unknown or mistyped fields are skipped.
 */
final class SearchCollectionArgsStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase base) {
        SearchCollectionArgs struct = (SearchCollectionArgs) base;
        oprot.writeStructBegin(SearchCollectionArgs.STRUCT_DESC);
        // A field that reports unset is omitted, so a reader leaves it at whatever value it held
        // before.
        if (struct.isSetQuery()) {
            oprot.writeFieldBegin(SearchCollectionArgs.QUERY_FIELD_DESC);
            oprot.writeString(struct.query);
            oprot.writeFieldEnd();
        }
        if (struct.isSetParam()) {
            oprot.writeFieldBegin(SearchCollectionArgs.PARAM_FIELD_DESC);
            struct.param.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase base) throws TProtocolException {
        // Nothing on struct is reset before reading; a repeated param builds a new SearchFilter
        // that replaces the first.
        SearchCollectionArgs struct = (SearchCollectionArgs) base;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    // Only b of 11 reads query; any other value is skipped and query keeps its
                    // previous content.
                    if (schemeField.b == 11) {
                        struct.query = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 12) {
                        struct.param = new SearchFilter();
                        struct.param.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    // Unknown labels are skipped, so input with extra fields still reads.
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }
}
