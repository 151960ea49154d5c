/*
 * Writes a ServiceException as a three-bit presence set for code, reason and parameterMap, then
 * only the present values in that order, and reads them back in the same order. The map is sent as
 * a bare int count followed by key and value strings, with no field descriptors and no map header
 * beyond that count.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class AcceptGroupInvitationByTicketExceptionTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase struct) {
        ServiceException targetException = (ServiceException) struct;
        TTupleProtocol _oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (targetException.isSetCode()) {
            optionals.set(0);
        }
        if (targetException.isSetReason()) {
            optionals.set(1);
        }
        if (targetException.isSetParameterMap()) {
            optionals.set(2);
        }
        // For example, code set, reason null and a parameterMap of two entries give bits 0 and 2,
        // then the code's int, the count 2 and four strings.
        _oprot.writeBitSet(optionals, 3);
        if (targetException.isSetCode()) {
            _oprot.writeI32(targetException.code.getValue());
        }
        if (targetException.isSetReason()) {
            _oprot.writeString(targetException.reason);
        }
        if (targetException.isSetParameterMap()) {
            // The count is sent first so read knows how many key and value pairs follow.
            _oprot.writeI32(targetException.parameterMap.size());
            for (Map.Entry<String, String> _mKey : targetException.parameterMap.entrySet()) {
                _oprot.writeString(_mKey.getKey());
                _oprot.writeString(_mKey.getValue());
            }
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        ServiceException targetException = (ServiceException) struct;
        TTupleProtocol _iprot = (TTupleProtocol) prot;
        BitSet incoming = _iprot.readBitSet(3);
        if (incoming.get(0)) {
            targetException.code = ErrorCode.findByValue(_iprot.o());
        }
        if (incoming.get(1)) {
            targetException.reason = _iprot.r();
        }
        if (incoming.get(2)) {
            // The count written by write's writeI32 is read here and passed to a TMap; the loop
            // below runs _map0.c times, and a repeated key keeps only its last value.
            TMap _map0 = new TMap((byte) 11, (byte) 11, _iprot.o());
            // Sized at twice the count, as in the standard scheme, so the map does not resize
            // while filling.
            targetException.parameterMap = new HashMap<>(_map0.c * 2);
            for (int _i1 = 0; _i1 < _map0.c; _i1++) {
                String _key2 = _iprot.r();
                String _val3 = _iprot.r();
                targetException.parameterMap.put(_key2, _val3);
            }
        }
    }
}
