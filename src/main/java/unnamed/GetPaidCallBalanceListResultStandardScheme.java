/*
 * Moves a GetPaidCallBalanceListResult through a field-tagged Thrift protocol. The success list of
 * Friend structs is framed by a list header, and each element writes and reads itself. The e field
 * is a nested ServiceException struct. Reading loops over field headers and fills the struct in
 * place, so fields absent from the stream keep their earlier values.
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
 * Field-tagged encoding of GetPaidCallBalanceListResult; unknown or mistyped fields are skipped.
 */
final class GetPaidCallBalanceListResultStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase base) {
        GetPaidCallBalanceListResult struct = (GetPaidCallBalanceListResult) base;
        oprot.writeStructBegin(GetPaidCallBalanceListResult.STRUCT_DESC);
        if (struct.isSetSuccess()) {
            oprot.writeFieldBegin(GetPaidCallBalanceListResult.SUCCESS_FIELD_DESC);
            // The header carries code 12 and the list size, and the reader uses the size to know
            // how many Friend structs follow. Each element must be non-null, because each one
            // writes itself.
            oprot.writeListBegin(new TList((byte) 12, struct.success.size()));
            for (Friend _elem1 : struct.success) {
                _elem1.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (struct.isSetE()) {
            oprot.writeFieldBegin(GetPaidCallBalanceListResult.E_FIELD_DESC);
            struct.e.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase base) throws TProtocolException {
        GetPaidCallBalanceListResult struct = (GetPaidCallBalanceListResult) base;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0:
                    // A field with id 0 becomes the list only when it arrives with code 15.
                    // Anything else is skipped, and success keeps its earlier value.
                    if (schemeField.b == 15) {
                        TList _h2 = iprot.readListBegin();
                        // Pre-sized from the count. A count of 0 gives an empty, non-null list,
                        // while a negative count makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        struct.success = new ArrayList<Friend>(_h2.b);
                        for (int _i3 = 0; _i3 < _h2.b; ++_i3) {
                            Friend _e4;
                            _e4 = new Friend();
                            _e4.read(iprot);
                            struct.success.add(_e4);
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 1:
                    if (schemeField.b == 12) {
                        // A new ServiceException is created for each occurrence, so a repeated e
                        // field replaces the earlier one.
                        struct.e = new ServiceException();
                        struct.e.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    // Other ids are skipped whole, so fields this side doesn't know don't stop the
                    // read.
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }
}
