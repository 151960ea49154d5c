/*
 * Encodes and decodes GetServerTimeResult in tagged form. write emits success as a 64-bit integer
 * and error as a nested struct, each only when set, and then a stop marker. read walks the tagged
 * fields until that marker and accepts each one only when schemeField.b holds the byte that
 * matches how write encoded it.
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
 * Field-tagged encoding of GetServerTimeResult; unknown or mistyped fields are skipped.
 */
final class GetServerTimeResultStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase base) {
        GetServerTimeResult struct = (GetServerTimeResult) base;
        oprot.writeStructBegin(GetServerTimeResult.STRUCT_DESC);
        if (struct.isSetSuccess()) {
            oprot.writeFieldBegin(GetServerTimeResult.SUCCESS_FIELD_DESC);
            // Because success is written with writeI64, read takes id 0 back only when
            // schemeField.b is 10.
            oprot.writeI64(struct.success);
            oprot.writeFieldEnd();
        }
        if (struct.isSetError()) {
            oprot.writeFieldBegin(GetServerTimeResult.E_FIELD_DESC);
            struct.error.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase base) throws TProtocolException {
        GetServerTimeResult struct = (GetServerTimeResult) base;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0:
                    // Any byte other than 10 for id 0 is skipped instead of being read as a
                    // number.
                    if (schemeField.b == 10) {
                        struct.success = iprot.readI64();
                        // After the number is stored, success is also marked as present.
                        struct.setSuccessIsSet();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 1:
                    if (schemeField.b == 12) {
                        struct.error = new ServiceException();
                        struct.error.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            iprot.readFieldEnd();
        }
        // Fields missing from the input keep the values they had before read was called.
        iprot.readStructEnd();
    }
}
