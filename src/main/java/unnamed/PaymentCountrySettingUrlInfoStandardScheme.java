/*
 * Writes and reads a PaymentCountrySettingUrlInfo as a sequence of tagged fields closed by a stop
 * marker. write emits a field only when its isSet check passes, so unset fields are absent from
 * the output. read loops on readFieldBegin until the marker, dispatches on schemeField.c and
 * assigns directly to the struct's fields. Fields absent from the input keep whatever value the
 * struct already held, so reading into a fresh instance leaves them unset. The tos map goes as an
 * int key code followed by a nested TosValue for each entry.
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
 * Field-tagged encoding of PaymentCountrySettingUrlInfo; unknown or mistyped fields are skipped.
 */
final class PaymentCountrySettingUrlInfoStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase base) {
        // The cast throws ClassCastException when base is any other TBase type.
        PaymentCountrySettingUrlInfo struct = (PaymentCountrySettingUrlInfo) base;
        oprot.writeStructBegin(PaymentCountrySettingUrlInfo.STRUCT_DESC);
        if (struct.isSetTos()) {
            oprot.writeFieldBegin(PaymentCountrySettingUrlInfo.TOS_FIELD_DESC);
            // The map header carries the entry count up front, so the reader knows how many
            // entries to read before any arrives; each key goes out as its getValue() int, not by
            // name.
            oprot.writeMapBegin(new TMap((byte) 8, (byte) 12, struct.tos.size()));
            for (Map.Entry<TosKey, TosValue> _entry1 : struct.tos.entrySet()) {
                oprot.writeI32(_entry1.getKey().getValue());
                _entry1.getValue().write(oprot);
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (struct.isSetBasicPolicyOnAntiSocialForces()) {
            oprot.writeFieldBegin(PaymentCountrySettingUrlInfo.BASIC_POLICY_ON_ANTI_SOCIAL_FORCES_FIELD_DESC);
            oprot.writeString(struct.basicPolicyOnAntiSocialForces);
            oprot.writeFieldEnd();
        }
        if (struct.isSetError()) {
            oprot.writeFieldBegin(PaymentCountrySettingUrlInfo.ERROR_FIELD_DESC);
            oprot.writeString(struct.error);
            oprot.writeFieldEnd();
        }
        if (struct.isSetConvenienceStoreChargingHelp()) {
            oprot.writeFieldBegin(PaymentCountrySettingUrlInfo.CONVENIENCE_STORE_CHARGING_HELP_FIELD_DESC);
            oprot.writeString(struct.convenienceStoreChargingHelp);
            oprot.writeFieldEnd();
        }
        if (struct.isSetAtmChargingHelp()) {
            oprot.writeFieldBegin(PaymentCountrySettingUrlInfo.ATM_CHARGING_HELP_FIELD_DESC);
            oprot.writeString(struct.atmChargingHelp);
            oprot.writeFieldEnd();
        }
        if (struct.isSetLinePayHelp()) {
            oprot.writeFieldBegin(PaymentCountrySettingUrlInfo.LINE_PAY_HELP_FIELD_DESC);
            oprot.writeString(struct.linePayHelp);
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends read's loop; without it a reader would run on into whatever
        // bytes follow the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void read(TProtocol iprot, TBase base) throws TProtocolException {
        PaymentCountrySettingUrlInfo struct = (PaymentCountrySettingUrlInfo) base;
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // A zero in schemeField.b is the marker written by writeFieldStop and ends the struct.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    if (schemeField.b == 13) {
                        TMap _h2 = iprot.readMapBegin();
                        // Capacity is twice _h2.c, e.g. 5 gives 10, which holds 5 entries under
                        // the default load factor of 0.75 without a resize.
                        struct.tos = new HashMap<TosKey, TosValue>(2 * _h2.c);
                        for (int _i3 = 0; _i3 < _h2.c; ++_i3) {
                            TosKey _key4;
                            TosValue _val5;
                            // The key is read and looked up before its value, the same order write
                            // emits them in.
                            _key4 = TosKey.findByValue(iprot.readI32());
                            _val5 = new TosValue();
                            _val5.read(iprot);
                            // A key that repeats in the input replaces the earlier entry, so the
                            // map can end with fewer entries than the loop ran.
                            struct.tos.put(_key4, _val5);
                        }
                        iprot.readMapEnd();
                    } else {
                        // Skipping consumes the whole value whose code doesn't match, so the next
                        // readFieldBegin starts at the following field.
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 11) {
                        struct.basicPolicyOnAntiSocialForces = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 11) {
                        struct.error = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 4:
                    if (schemeField.b == 11) {
                        struct.convenienceStoreChargingHelp = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 5:
                    if (schemeField.b == 11) {
                        struct.atmChargingHelp = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case 6:
                    if (schemeField.b == 11) {
                        struct.linePayHelp = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                // Ids this code doesn't handle are consumed and dropped, so input carrying extra
                // fields still reads.
                default:
                    TProtocolUtil.skip(iprot, schemeField.b);
            }
            // Called after every field, skipped ones included, so each readFieldBegin is paired
            // with a readFieldEnd.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }
}
