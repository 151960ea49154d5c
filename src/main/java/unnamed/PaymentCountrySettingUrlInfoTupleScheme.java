/*
 * Writes and reads a PaymentCountrySettingUrlInfo in the tuple form: a six-bit presence mask
 * first, then only the present values in bit order, with no field ids or type codes. Nothing on
 * the wire names a field, so write and read must keep the same bit numbering and order; a change
 * on one side alone misreads every later value. The tos map goes as a bare int count, then key
 * code and nested TosValue for each entry.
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
 * Tuple encoding of PaymentCountrySettingUrlInfo: a bit set of the fields present, then their values in field order.
 */
final class PaymentCountrySettingUrlInfoTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        PaymentCountrySettingUrlInfo struct = (PaymentCountrySettingUrlInfo) base;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit i marks the i-th field in declaration order, e.g. only tos and error set gives bits
        // 0 and 2.
        BitSet optionals = new BitSet();
        if (struct.isSetTos()) {
            optionals.set(0);
        }
        if (struct.isSetBasicPolicyOnAntiSocialForces()) {
            optionals.set(1);
        }
        if (struct.isSetError()) {
            optionals.set(2);
        }
        if (struct.isSetConvenienceStoreChargingHelp()) {
            optionals.set(3);
        }
        if (struct.isSetAtmChargingHelp()) {
            optionals.set(4);
        }
        if (struct.isSetLinePayHelp()) {
            optionals.set(5);
        }
        // Always six bits, even when none is set, because read asks for exactly that width.
        oprot.writeBitSet(optionals, 6);
        if (optionals.get(0)) {
            // Unlike the standard scheme there is no map header here; a bare int count comes first
            // and read takes it as the number of entries to loop over.
            oprot.writeI32(struct.tos.size());
            for (Map.Entry<TosKey, TosValue> _entry1 : struct.tos.entrySet()) {
                oprot.writeI32(_entry1.getKey().getValue());
                _entry1.getValue().write(oprot);
            }
        }
        if (optionals.get(1)) {
            oprot.writeString(struct.basicPolicyOnAntiSocialForces);
        }
        if (optionals.get(2)) {
            oprot.writeString(struct.error);
        }
        if (optionals.get(3)) {
            oprot.writeString(struct.convenienceStoreChargingHelp);
        }
        if (optionals.get(4)) {
            oprot.writeString(struct.atmChargingHelp);
        }
        if (optionals.get(5)) {
            oprot.writeString(struct.linePayHelp);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        PaymentCountrySettingUrlInfo struct = (PaymentCountrySettingUrlInfo) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // The width must equal the one write used; the bits then decide which of the reads below
        // happen, and clear bits leave the struct's field untouched.
        BitSet incoming = iprot.readBitSet(6);
        if (incoming.get(0)) {
            // The TMap only holds the int just read; the two bytes passed to it are fixed in this
            // code, not taken from the input.
            TMap _h2 = new TMap((byte) 8, (byte) 12, iprot.readI32());
            struct.tos = new HashMap<TosKey, TosValue>(2 * _h2.c);
            for (int _i3 = 0; _i3 < _h2.c; ++_i3) {
                TosKey _key4;
                TosValue _val5;
                _key4 = TosKey.findByValue(iprot.readI32());
                _val5 = new TosValue();
                _val5.read(iprot);
                struct.tos.put(_key4, _val5);
            }
        }
        if (incoming.get(1)) {
            struct.basicPolicyOnAntiSocialForces = iprot.readString();
        }
        if (incoming.get(2)) {
            struct.error = iprot.readString();
        }
        if (incoming.get(3)) {
            struct.convenienceStoreChargingHelp = iprot.readString();
        }
        if (incoming.get(4)) {
            struct.atmChargingHelp = iprot.readString();
        }
        if (incoming.get(5)) {
            struct.linePayHelp = iprot.readString();
        }
    }
}
