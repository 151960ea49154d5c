/*
 * Encodes and decodes a ServiceException as tagged fields: an integer code from
 * ErrorCode.getValue, a reason string and a string-to-string parameterMap. write emits each field
 * only when it is non-null. read loops until a field has b equal to 0, dispatches on id, and skips
 * mismatched and unknown fields. ErrorCode.findByValue turns the integer back into the code.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AcceptGroupInvitationByTicketExceptionStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        ServiceException targetException = (ServiceException) struct;
        ServiceException.validate();

        TStruct _struct = ServiceException.structDesc;
        oprot.a();
        if (targetException.code != null) {
            oprot.writeFieldBegin(ServiceException.codeField);
            // The code travels as the int from getValue and is mapped back with
            // ErrorCode.findByValue, so those two must stay inverse.
            oprot.writeI32(targetException.code.getValue());
        }
        if (targetException.reason != null) {
            oprot.writeFieldBegin(ServiceException.reasonField);
            oprot.writeString(targetException.reason);
        }
        if (targetException.parameterMap != null) {
            oprot.writeFieldBegin(ServiceException.parameterMapField);
            // The map header carries the entry count, then each entry is written key first and
            // value second, both with writeString to match the 11 given for keys and values.
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, targetException.parameterMap.size()));
            for (Map.Entry<String, String> _mKey : targetException.parameterMap.entrySet()) {
                oprot.writeString(_mKey.getKey());
                oprot.writeString(_mKey.getValue());
            }
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) {
        ServiceException targetException = (ServiceException) struct;
        iprot.f();
        TField _field;
        // Fields absent from the stream keep their prior values.
        do {
            _field = iprot.h();
            if (_field.b == 0) {
                break;
            }
            switch (_field.c) {
                case (short) 1:
                    if (_field.b == 8) {
                        targetException.code = ErrorCode.findByValue(iprot.o());
                        break;
                    }
                    TProtocolUtil.skip(iprot, _field.b);
                    break;
                case (short) 2:
                    if (_field.b == 11) {
                        targetException.reason = iprot.r();
                        break;
                    }
                    TProtocolUtil.skip(iprot, _field.b);
                    break;
                case (short) 3:
                    // Only a b of 13 is read as the map; any other value under id 3 is skipped.
                    if (_field.b == 13) {
                        TMap _map2 = iprot.i();
                        // The capacity is twice the count, so filling never triggers a resize
                        // under HashMap's default 0.75 load factor. For example, 6 entries give
                        // capacity 12, rounded to a table of 16 with a threshold of 12. A negative
                        // count makes the constructor throw IllegalArgumentException.
                        targetException.parameterMap = new HashMap<>(_map2.c * 2);
                        for (int _i3 = 0; _i3 < _map2.c; _i3++) {
                            String _key4 = iprot.r();
                            String _val5 = iprot.r();
                            // A repeated key replaces its earlier value, so the map can end up
                            // with fewer entries than the count.
                            targetException.parameterMap.put(_key4, _val5);
                        }
                        break;
                    }
                    TProtocolUtil.skip(iprot, _field.b);
                    break;
                default:
                    TProtocolUtil.skip(iprot, _field.b);
                    break;
            }
        } while (true);
        iprot.g();
        ServiceException.validate();
    }
}
