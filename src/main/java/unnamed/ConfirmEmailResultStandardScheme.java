/*
 * Writes and reads ConfirmEmailResult in Thrift's field-tagged form, where each field carries its
 * own header and a stop header ends the struct. The only field handled is id 1, a ServiceException
 * held in result; write emits it only when isSetResult is true, and read fills it only when the
 * header's b is 12.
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
 * Field-tagged encoding of ConfirmEmailResult; unknown or mistyped fields are skipped.
 */
final class ConfirmEmailResultStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase base) {
        ConfirmEmailResult struct = (ConfirmEmailResult) base;
        oprot.writeStructBegin(ConfirmEmailResult.STRUCT_DESC);
        // An unset result writes no field at all, so the struct is just its begin, the stop header
        // and its end.
        if (struct.isSetResult()) {
            oprot.writeFieldBegin(ConfirmEmailResult.E_FIELD_DESC);
            struct.result.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase base) throws TProtocolException {
        ConfirmEmailResult struct = (ConfirmEmailResult) base;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // The loop ends only on a header whose b is 0; every other header is read or skipped,
            // then closed with readFieldEnd.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    if (schemeField.b == 12) {
                        // A fresh ServiceException replaces any earlier one, so a repeated id 1
                        // keeps the last value.
                        struct.result = new ServiceException();
                        struct.result.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }
}
