/*
 * Holds four optional arguments and moves them to and from a Thrift protocol: an int reqSeq, a
 * String mid, a ContactSetting and a String value. reqSeq is a primitive, so its presence is kept
 * in __isset_reqSeq; the other three count as set when non-null. read and write choose a scheme
 * from the class the protocol reports. Standard tags fields with ids 1 to 4, while Tuple writes a
 * four-bit presence set and then the set values in order. The ContactSetting travels as the int
 * from its getValue and comes back through ContactSetting.findByValue. Java serialization reuses
 * this path with the compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The arguments of updateContactSetting, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UpdateContactSettingArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("updateContactSetting_args");
    // Ids 1 to 4 must agree with the cases in Standard.read and with _Fields. contactSetting
    // shares its type byte with reqSeq, since both are written with writeI32.
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 2);
    static final TField CONTACT_SETTING_FIELD_DESC = new TField("contactSetting", (byte) 8, (short) 3);
    static final TField VALUE_FIELD_DESC = new TField("value", (byte) 11, (short) 4);

    // Scheme class to factory, filled once below. Any other class reported by a protocol yields
    // null and a NullPointerException in read or write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Holds 0 until set. Whether it was given is tracked by __isset_reqSeq, not by its value.
    public int reqSeq;
    public String mid;
    public ContactSetting contactSetting;
    public String value;
    // Presence flag for reqSeq, needed because an int cannot be null.
    private boolean __isset_reqSeq;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Tuple ignores these ids and uses bits 0 to 3 in this same order.
         */
        REQ_SEQ((short) 1, "reqSeq"),
        MID((short) 2, "mid"),
        CONTACT_SETTING((short) 3, "contactSetting"),
        VALUE((short) 4, "value");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Returns null for ids outside 1 to 4.
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CONTACT_SETTING, new FieldMetaData("contactSetting", (byte) 3, new EnumMetaData(ContactSetting.class)));
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped unmodifiable before publishing, then handed to FieldMetaData keyed by this
        // class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateContactSettingArgs.class, metaDataMap);
    }

    public UpdateContactSettingArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UpdateContactSettingArgs(UpdateContactSettingArgs other) {
        // Plain assignments: reqSeq with its flag, and the references of mid, contactSetting and
        // value.
        this.reqSeq = other.reqSeq;
        this.__isset_reqSeq = other.__isset_reqSeq;
        this.mid = other.mid;
        this.contactSetting = other.contactSetting;
        this.value = other.value;
    }

    // Same as the copy constructor; no field is rebuilt.
    public UpdateContactSettingArgs deepCopy() {
        return new UpdateContactSettingArgs(this);
    }

    public int getReqSeq() {
        return this.reqSeq;
    }

    // Also raises the flag. A reqSeq of 0 passed here is therefore written, unlike a never-set
    // reqSeq that also reads 0.
    public UpdateContactSettingArgs setReqSeq(int reqSeq) {
        this.reqSeq = reqSeq;
        this.__isset_reqSeq = true;
        return this;
    }

    // Clears only the flag; reqSeq keeps its number, which toString still shows.
    public void unsetReqSeq() {
        this.__isset_reqSeq = false;
    }

    /** Whether reqSeq holds a value. */
    public boolean isSetReqSeq() {
        return this.__isset_reqSeq;
    }

    // These four no-argument forms, setReqSeq() among them, only raise the flag. The current
    // reqSeq, 0 on a new object, is then what gets written.
    public void setReqSeqIsSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeq() {
        setReqSeqIsSet(true);
    }

    public void markReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqSet() {
        setReqSeqIsSet(true);
    }

    // Both true and false act here, because the flag alone decides reqSeq's presence.
    public void setReqSeqIsSet(boolean value) {
        this.__isset_reqSeq = value;
    }

    public String getMid() {
        return this.mid;
    }

    // Returns this for chaining; null unsets mid.
    public UpdateContactSettingArgs setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    // These three only call setMidIsSet(true), which changes nothing.
    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    // false clears mid. true has no effect, since a null mid cannot be made present without a
    // value.
    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public ContactSetting getContactSetting() {
        return this.contactSetting;
    }

    // Returns this for chaining; null unsets the field.
    public UpdateContactSettingArgs setContactSetting(ContactSetting contactSetting) {
        this.contactSetting = contactSetting;
        return this;
    }

    public void unsetContactSetting() {
        this.contactSetting = null;
    }

    /** Whether contactSetting holds a value. */
    public boolean isSetContactSetting() {
        return this.contactSetting != null;
    }

    public void setContactSettingIsSet() {
        setContactSettingIsSet(true);
    }

    public void markContactSettingSet() {
        setContactSettingIsSet(true);
    }

    public void setContactSettingSet() {
        setContactSettingIsSet(true);
    }

    // Only false acts, setting contactSetting to null.
    public void setContactSettingIsSet(boolean value) {
        if (!value) {
            this.contactSetting = null;
        }
    }

    public String getValue() {
        return this.value;
    }

    // Returns this for chaining; null unsets the field.
    public UpdateContactSettingArgs setValue(String value) {
        this.value = value;
        return this;
    }

    public void unsetValue() {
        this.value = null;
    }

    /** Whether value holds a value. */
    public boolean isSetValue() {
        return this.value != null;
    }

    public void setValueIsSet() {
        setValueIsSet(true);
    }

    public void markValueSet() {
        setValueIsSet(true);
    }

    public void setValueSet() {
        setValueIsSet(true);
    }

    // The parameter named value is the flag here, not the field: false clears this.value, and true
    // changes nothing.
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof UpdateContactSettingArgs) {
            return equals((UpdateContactSettingArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UpdateContactSettingArgs that) {
        if (that == null) {
            return false;
        }
        // Fields are compared in id order. For each, presence must match before values are
        // compared, and reqSeq values count only when both flags are set.
        if (this.isSetReqSeq() != that.isSetReqSeq()) {
            return false;
        }
        if (this.isSetReqSeq() && this.reqSeq != that.reqSeq) {
            return false;
        }
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        // mid.equals is reached only when both are non-null, so an unset mid never throws here.
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetContactSetting() != that.isSetContactSetting()) {
            return false;
        }
        if (this.isSetContactSetting() && !this.contactSetting.equals(that.contactSetting)) {
            return false;
        }
        if (this.isSetValue() != that.isSetValue()) {
            return false;
        }
        if (this.isSetValue() && !this.value.equals(that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of presence flags and set values and hashes it. Example: only mid set to
        // "a" gives [false, true, "a", false, false]. The steps are 31*1+1237 = 1268, 31*1268+1231
        // = 40539, 31*40539+97 = 1256806, 31*1256806+1237 = 38962223 and 31*38962223+1237 =
        // 1207830150.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetReqSeq());
        if (isSetReqSeq()) {
            list.add(reqSeq);
        }
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetContactSetting());
        if (isSetContactSetting()) {
            // Hashes the number getValue returns, the same one the schemes write, rather than the
            // ContactSetting object itself.
            list.add(contactSetting.getValue());
        }
        list.add(isSetValue());
        if (isSetValue()) {
            list.add(value);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes order by class name, and a null other throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UpdateContactSettingArgs typedOther = (UpdateContactSettingArgs) other;
        int lastComparison;
        // Order is decided field by field in id order. The first field where presence or value
        // differs decides, with unset sorting before set.
        lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(typedOther.isSetReqSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReqSeq()) {
            lastComparison = TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactSetting()).compareTo(typedOther.isSetContactSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactSetting()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.contactSetting, (Comparable) typedOther.contactSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValue()).compareTo(typedOther.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Instance form of _Fields.findByThriftId.
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Delegates to a new scheme picked by the protocol's scheme class, which fills this
        // instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field even when unset. reqSeq shows its number regardless of its flag, and
        // the others show null.
        StringBuilder sb = new StringBuilder("UpdateContactSettingArgs(");
        sb.append("reqSeq:").append(this.reqSeq);
        sb.append(", mid:").append(this.mid);
        sb.append(", contactSetting:").append(this.contactSetting);
        sb.append(", value:").append(this.value);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook writing the compact-protocol form instead of default field
    // serialization; a TException is rethrown as IOException.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Must use the same protocol as writeObject; a TException becomes an IOException.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a new Standard per call.
    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            UpdateContactSettingArgs struct = (UpdateContactSettingArgs) base;
            // Nothing is reset first, so fields missing from the input keep their current values
            // in a reused instance.
            iprot.readStructBegin();
            // Loops until a header whose b is 0. Fields may come in any order, a repeated field
            // overwrites the earlier one, and any c outside 1 to 4 is skipped.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REQ_SEQ
                        // The flag is raised only when an int was actually read for id 1. A
                        // different b skips the field and leaves reqSeq and its flag as they were.
                        if (schemeField.b == 8) {
                            struct.reqSeq = iprot.readI32();
                            struct.setReqSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MID
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CONTACT_SETTING
                        if (schemeField.b == 8) {
                            // The wire carries the int, and findByValue maps it back to a
                            // ContactSetting. What comes back for a number with no matching
                            // constant depends on ContactSetting.
                            struct.contactSetting = ContactSetting.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // VALUE
                        if (schemeField.b == 11) {
                            struct.value = iprot.readString();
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
            // validate holds no checks, so reading never rejects the struct.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UpdateContactSettingArgs struct = (UpdateContactSettingArgs) base;
            // Runs before any output, so a check placed in validate would stop the write before
            // the struct begins.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only if set, in id order 1 to 4. A fresh instance writes just
            // the field stop.
            if (struct.isSetReqSeq()) {
                oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
                oprot.writeI32(struct.reqSeq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetContactSetting()) {
                oprot.writeFieldBegin(CONTACT_SETTING_FIELD_DESC);
                // The ContactSetting goes out as the int from getValue, under the same type byte
                // as reqSeq.
                oprot.writeI32(struct.contactSetting.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetValue()) {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeString(struct.value);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Hands out a new Tuple per call.
    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            UpdateContactSettingArgs struct = (UpdateContactSettingArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 follow the order reqSeq, mid, contactSetting, value. Example: with only
            // mid and value set, bits 1 and 3 are on, and after the four-bit set come mid's string
            // and then value's string.
            BitSet optionals = new BitSet();
            if (struct.isSetReqSeq()) {
                optionals.set(0);
            }
            if (struct.isSetMid()) {
                optionals.set(1);
            }
            if (struct.isSetContactSetting()) {
                optionals.set(2);
            }
            if (struct.isSetValue()) {
                optionals.set(3);
            }
            // Width 4 must equal readBitSet(4) in read.
            oprot.writeBitSet(optionals, 4);
            // Values follow in bit order with no ids or type bytes, so read must test the bits in
            // the same order.
            if (struct.isSetReqSeq()) {
                oprot.writeI32(struct.reqSeq);
            }
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetContactSetting()) {
                oprot.writeI32(struct.contactSetting.getValue());
            }
            if (struct.isSetValue()) {
                oprot.writeString(struct.value);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UpdateContactSettingArgs struct = (UpdateContactSettingArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A clear bit leaves that field as it was in this instance.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.reqSeq = iprot.readI32();
                // The flag is raised so that a received 0 still counts as set.
                struct.setReqSeqIsSet(true);
            }
            if (incoming.get(1)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(2)) {
                // Same int-to-ContactSetting mapping as Standard.read.
                struct.contactSetting = ContactSetting.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.value = iprot.readString();
            }
        }
    }
}
