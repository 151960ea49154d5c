/*
 * Carries the arguments of updateSettingsAttributes2 and converts them to and from Thrift
 * protocols: an int reqSeq (id 1), a set of SettingAttribute enums (id 2) and a Settings2 struct
 * (id 3). reqSeq keeps a separate __isset_reqSeq flag because an int cannot be null, while
 * attributes and settings are present exactly when non-null. read and write pick the standard or
 * tuple scheme by the protocol's scheme class. Enum members travel as their int values from
 * getValue and come back through SettingAttribute.findByValue. equals, hashCode and compareTo
 * compare presence first, then values only for present fields.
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
 * The arguments of updateSettingsAttributes2, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UpdateSettingsAttributes2Args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("updateSettingsAttributes2_args");
    // The ids 1 to 3 and the type codes in these descriptors must agree with the case labels and
    // the codes checked in the standard reader.
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField ATTRIBUTES_FIELD_DESC = new TField("attributes", (byte) 14, (short) 2);
    static final TField SETTINGS_FIELD_DESC = new TField("settings", (byte) 12, (short) 3);

    // Chooses the encoding by the protocol's scheme class; only the standard and tuple classes are
    // registered, once, in the static block below.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Meaningful only while __isset_reqSeq is true; unsetReqSeq leaves the old number here.
    public int reqSeq;
    // Null means unset; both readers build it as a HashSet.
    public Set<SettingAttribute> attributes;
    public Settings2 settings;
    // The only explicit presence flag: set by setReqSeq(int) and by both readers, cleared by
    // unsetReqSeq or setReqSeqIsSet(false).
    private boolean __isset_reqSeq;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the descriptors above and the case labels in the standard reader.
         */
        REQ_SEQ((short) 1, "reqSeq"),
        ATTRIBUTES((short) 2, "attributes"),
        SETTINGS((short) 3, "settings");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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
        // Registers type information per field: reqSeq as a plain value, attributes as a set of
        // the SettingAttribute enum, and settings as a Settings2 struct.
        tmpMap.put(_Fields.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ATTRIBUTES, new FieldMetaData("attributes", (byte) 3, new SetMetaData(new EnumMetaData(SettingAttribute.class))));
        tmpMap.put(_Fields.SETTINGS, new FieldMetaData("settings", (byte) 3, new StructMetaData(Settings2.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UpdateSettingsAttributes2Args.class, metaDataMap);
    }

    public UpdateSettingsAttributes2Args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public UpdateSettingsAttributes2Args(UpdateSettingsAttributes2Args other) {
        // Copies the number together with its flag, so an unset reqSeq stays unset in the copy.
        this.reqSeq = other.reqSeq;
        this.__isset_reqSeq = other.__isset_reqSeq;
        if (other.attributes != null) {
            // A new HashSet holds the same enum constants, so adding to or removing from either
            // set leaves the other alone.
            this.attributes = new HashSet(other.attributes);
        }
        // settings is shared by reference, so changes made through either instance show in both.
        this.settings = other.settings;
    }

    public UpdateSettingsAttributes2Args deepCopy() {
        // Only attributes gets a new container; settings is the same object as in this instance.
        return new UpdateSettingsAttributes2Args(this);
    }

    public int getReqSeq() {
        return this.reqSeq;
    }

    public UpdateSettingsAttributes2Args setReqSeq(int reqSeq) {
        this.reqSeq = reqSeq;
        // Setting through this method also marks the field present; assigning the public field
        // directly does not.
        this.__isset_reqSeq = true;
        return this;
    }

    public void unsetReqSeq() {
        // Only the flag changes, so getReqSeq still returns the old number.
        this.__isset_reqSeq = false;
    }

    /** Whether reqSeq holds a value. */
    public boolean isSetReqSeq() {
        return this.__isset_reqSeq;
    }

    // This and the next three methods all call setReqSeqIsSet(true), marking whatever number is
    // stored as present, which is 0 if none was ever assigned.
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

    // Unlike the object fields, true here does mark reqSeq present.
    public void setReqSeqIsSet(boolean value) {
        this.__isset_reqSeq = value;
    }

    public Set<SettingAttribute> getAttributes() {
        return this.attributes;
    }

    // The set is stored as given, not copied, so later changes by the caller show here.
    public UpdateSettingsAttributes2Args setAttributes(Set<SettingAttribute> attributes) {
        this.attributes = attributes;
        return this;
    }

    public void unsetAttributes() {
        this.attributes = null;
    }

    /** Whether attributes holds a value. */
    public boolean isSetAttributes() {
        return this.attributes != null;
    }

    // This and the next two methods call setAttributesIsSet(true), which leaves attributes
    // unchanged.
    public void setAttributesIsSet() {
        setAttributesIsSet(true);
    }

    public void markAttributesSet() {
        setAttributesIsSet(true);
    }

    public void setAttributesSet() {
        setAttributesIsSet(true);
    }

    public void setAttributesIsSet(boolean value) {
        // Only false has an effect; presence of attributes is its non-null state.
        if (!value) {
            this.attributes = null;
        }
    }

    public Settings2 getSettings() {
        return this.settings;
    }

    public UpdateSettingsAttributes2Args setSettings(Settings2 settings) {
        this.settings = settings;
        return this;
    }

    public void unsetSettings() {
        this.settings = null;
    }

    /** Whether settings holds a value. */
    public boolean isSetSettings() {
        return this.settings != null;
    }

    // This and the next two methods call setSettingsIsSet(true), which leaves settings unchanged.
    public void setSettingsIsSet() {
        setSettingsIsSet(true);
    }

    public void markSettingsSet() {
        setSettingsIsSet(true);
    }

    public void setSettingsSet() {
        setSettingsIsSet(true);
    }

    public void setSettingsIsSet(boolean value) {
        // Only false has an effect, clearing settings.
        if (!value) {
            this.settings = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof UpdateSettingsAttributes2Args) {
            return equals((UpdateSettingsAttributes2Args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(UpdateSettingsAttributes2Args that) {
        if (that == null) {
            return false;
        }
        // The reqSeq numbers count only when both instances have the flag, so two unset instances
        // holding different stored numbers are equal.
        if (this.isSetReqSeq() != that.isSetReqSeq()) {
            return false;
        }
        if (this.isSetReqSeq() && this.reqSeq != that.reqSeq) {
            return false;
        }
        if (this.isSetAttributes() != that.isSetAttributes()) {
            return false;
        }
        // Set equality ignores iteration order.
        if (this.isSetAttributes() && !this.attributes.equals(that.attributes)) {
            return false;
        }
        if (this.isSetSettings() != that.isSetSettings()) {
            return false;
        }
        if (this.isSetSettings() && !this.settings.equals(that.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its flag and, if present, its value, in id order; for example, an
        // instance with only reqSeq 5 set hashes the list [true, 5, false, false], with 5 boxed to
        // Integer.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetReqSeq());
        if (isSetReqSeq()) {
            list.add(reqSeq);
        }
        list.add(isSetAttributes());
        if (isSetAttributes()) {
            list.add(attributes);
        }
        list.add(isSetSettings());
        if (isSetSettings()) {
            list.add(settings);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes order by class name; a null other throws from getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        UpdateSettingsAttributes2Args typedOther = (UpdateSettingsAttributes2Args) other;
        int lastComparison;
        // Fields compare in id order and the first difference decides; an unset field sorts before
        // a set one.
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
        lastComparison = Boolean.valueOf(isSetAttributes()).compareTo(typedOther.isSetAttributes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttributes()) {
            // The ordering of two sets is left to TBaseHelper.compareTo.
            lastComparison = TBaseHelper.compareTo(this.attributes, typedOther.attributes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettings()).compareTo(typedOther.isSetSettings());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettings()) {
            // Reached only when both settings are set, so neither side is null here.
            lastComparison = TBaseHelper.compareTo((Comparable) this.settings, (Comparable) typedOther.settings);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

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
        // Each call gets a new scheme object from the factory chosen by the protocol's
        // getScheme(), and that scheme fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateSettingsAttributes2Args(");
        // Prints the stored reqSeq even when its flag is clear, so 0 shows for a field that was
        // never set.
        sb.append("reqSeq:").append(this.reqSeq);
        sb.append(", attributes:").append(this.attributes);
        sb.append(", settings:").append(this.settings);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // Java serialization writes the struct with the compact protocol over the object
            // stream, and a TException is rethrown as IOException to fit the serialization
            // signature.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must use the same compact protocol as writeObject, or the bytes written there would
            // not parse.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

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
            UpdateSettingsAttributes2Args struct = (UpdateSettingsAttributes2Args) base;
            iprot.readStructBegin();
            // Fields may arrive in any order; each pass handles one field and then calls
            // readFieldEnd.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REQ_SEQ
                        if (schemeField.b == 8) {
                            struct.reqSeq = iprot.readI32();
                            // The flag must be set explicitly, because assigning the public field
                            // does not set it.
                            struct.setReqSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ATTRIBUTES
                        if (schemeField.b == 14) {
                            TSet _h1 = iprot.readSetBegin();
                            // Replaces any earlier set, so a repeated attributes field keeps only
                            // the last one.
                            struct.attributes = new HashSet<SettingAttribute>(2 * _h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                SettingAttribute _e3;
                                // Each element arrives as an int and is mapped back to a constant
                                // by SettingAttribute.findByValue; equal constants collapse into
                                // one entry of the HashSet.
                                _e3 = SettingAttribute.findByValue(iprot.readI32());
                                struct.attributes.add(_e3);
                            }
                            // Closes the set before readFieldEnd, in the same nesting the writer
                            // uses with writeSetBegin and writeSetEnd.
                            iprot.readSetEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SETTINGS
                        if (schemeField.b == 12) {
                            // A fresh Settings2 replaces any earlier one, so a repeated field
                            // keeps the last value.
                            struct.settings = new Settings2();
                            struct.settings.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Skipping consumes the value, so the next readFieldBegin starts at the
                        // following field.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate is empty, so nothing is checked after reading.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            UpdateSettingsAttributes2Args struct = (UpdateSettingsAttributes2Args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when present, in id order; an instance with nothing set
            // writes just the stop field and the struct end.
            if (struct.isSetReqSeq()) {
                oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
                oprot.writeI32(struct.reqSeq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAttributes()) {
                oprot.writeFieldBegin(ATTRIBUTES_FIELD_DESC);
                // The set header declares element type 8 and the element count, and that count
                // must equal the number of writeI32 calls that follow.
                oprot.writeSetBegin(new TSet((byte) 8, struct.attributes.size()));
                for (SettingAttribute _elem4 : struct.attributes) {
                    // Writes the enum's int value from getValue, the value findByValue maps back
                    // when reading.
                    oprot.writeI32(_elem4.getValue());
                }
                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetSettings()) {
                oprot.writeFieldBegin(SETTINGS_FIELD_DESC);
                struct.settings.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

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
            UpdateSettingsAttributes2Args struct = (UpdateSettingsAttributes2Args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 mark reqSeq, attributes and settings, so for example reqSeq and
            // settings present give bits 0 and 2; the width 3 must match readBitSet(3) in the
            // reader.
            BitSet optionals = new BitSet();
            if (struct.isSetReqSeq()) {
                optionals.set(0);
            }
            if (struct.isSetAttributes()) {
                optionals.set(1);
            }
            if (struct.isSetSettings()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            // Values follow the bit set in bit order with no field headers, so the reader depends
            // on the bits alone.
            if (struct.isSetReqSeq()) {
                oprot.writeI32(struct.reqSeq);
            }
            if (struct.isSetAttributes()) {
                // The tuple form writes the element count as a plain int before the elements, with
                // no set header.
                oprot.writeI32(struct.attributes.size());
                for (SettingAttribute _elem5 : struct.attributes) {
                    oprot.writeI32(_elem5.getValue());
                }
            }
            if (struct.isSetSettings()) {
                struct.settings.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            UpdateSettingsAttributes2Args struct = (UpdateSettingsAttributes2Args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear keep whatever values they had before the read; they are
            // not cleared.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                // Reading also sets the flag, as the standard reader does.
                struct.reqSeq = iprot.readI32();
                struct.setReqSeqIsSet(true);
            }
            if (incoming.get(1)) {
                // The count is read as a plain int, matching the tuple writer, and no set header
                // is read here.
                TSet _h6 = new TSet((byte) 8, iprot.readI32());
                struct.attributes = new HashSet<SettingAttribute>(2 * _h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    SettingAttribute _e8;
                    _e8 = SettingAttribute.findByValue(iprot.readI32());
                    struct.attributes.add(_e8);
                }
            }
            // A fresh Settings2 is read from the stream in place of any earlier one.
            if (incoming.get(2)) {
                struct.settings = new Settings2();
                struct.settings.read(iprot);
            }
        }
    }
}
