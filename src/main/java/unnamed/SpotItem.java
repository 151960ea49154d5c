/*
 * Holds one Thrift struct with four string fields, an enum and a boolean, and turns it to and from
 * Thrift bytes. read and write look up, by the protocol's scheme class, a factory in the static
 * schemes map, which builds either Standard, which tags each written field with its id and type
 * code and skips what it does not recognise, or Tuple, which writes a bit set of present fields
 * and then only their values. Object fields count as set when non-null, while the boolean keeps a
 * separate flag. equals, hashCode and compareTo all follow the same set-state-then-value rule, and
 * Java serialization is routed through the compact protocol.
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
 * A struct read and written by SpotItemStandardScheme, SpotItemTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SpotItem implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization compares this with the reading class's value; the bytes in the stream
    // come from writeObject, not from default field serialization.
    private static final long serialVersionUID = 1L;

    // Name passed to writeStructBegin by Standard.write; the tuple scheme never writes it.
    static final TStruct STRUCT_DESC = new TStruct("SpotItem");
    // Each descriptor gives the field's name, its Thrift type code (11 string, 8 i32, 2 bool) and
    // its id. Standard.write sends these as field headers, so each type and id here must agree
    // with the checks and case labels in Standard.read and with _Fields. The ids are 2 to 6 and
    // 10; only the id, not the Java order, identifies a field on the wire.
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    static final TField PHONE_FIELD_DESC = new TField("phone", (byte) 11, (short) 3);
    static final TField CATEGORY_FIELD_DESC = new TField("category", (byte) 8, (short) 4);
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 5);
    static final TField COUNTRY_AREA_CODE_FIELD_DESC = new TField("countryAreaCode", (byte) 11, (short) 6);
    static final TField FREE_PHONE_CALLABLE_FIELD_DESC = new TField("freePhoneCallable", (byte) 2, (short) 10);

    // Maps a protocol's scheme class to the factory for its encoder; read and write fetch a fresh
    // scheme from here on every call. A protocol whose getScheme gives a class not in this map
    // makes get return null, and the call then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // For these five object fields, unset is the same as null: there is no separate flag, so
    // assigning null to the public field unsets it.
    public String name;
    public String phone;
    public SpotCategory category;
    public String mid;
    public String countryAreaCode;
    // Primitive, so it cannot be null; whether it holds a given value is recorded in
    // __isset_freePhoneCallable, and the value defaults to false.
    public boolean freePhoneCallable;
    // Set by setFreePhoneCallable(boolean) and by both readers; equals, hashCode, compareTo and
    // both writers consult this flag, not the boolean itself.
    private boolean __isset_freePhoneCallable;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids must match the TField descriptors above; findByThriftId and fieldForId search this
         * list by id.
         */
        NAME((short) 2, "name"),
        PHONE((short) 3, "phone"),
        CATEGORY((short) 4, "category"),
        MID((short) 5, "mid"),
        COUNTRY_AREA_CODE((short) 6, "countryAreaCode"),
        FREE_PHONE_CALLABLE((short) 10, "freePhoneCallable");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants; an id that no constant carries, such as 7, falls
            // through to null.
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
        // EnumMap keeps entries in _Fields order. Each entry gives the same requirement code 3 and
        // either the value's type code or, for category, its enum class; registering with
        // FieldMetaData lets Thrift look this map up from SpotItem.class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE, new FieldMetaData("phone", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CATEGORY, new FieldMetaData("category", (byte) 3, new EnumMetaData(SpotCategory.class)));
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY_AREA_CODE, new FieldMetaData("countryAreaCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FREE_PHONE_CALLABLE, new FieldMetaData("freePhoneCallable", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SpotItem.class, metaDataMap);
    }

    // Leaves every object field null and the boolean false with its flag clear, so nothing counts
    // as set and write would emit an empty struct.
    public SpotItem() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SpotItem(SpotItem other) {
        // Strings and enum constants are immutable, so sharing them still gives an independent
        // copy; the flag is copied too, so an unset boolean stays unset in the copy.
        this.name = other.name;
        this.phone = other.phone;
        this.category = other.category;
        this.mid = other.mid;
        this.countryAreaCode = other.countryAreaCode;
        this.freePhoneCallable = other.freePhoneCallable;
        this.__isset_freePhoneCallable = other.__isset_freePhoneCallable;
    }

    public SpotItem deepCopy() {
        // Delegates to the copy constructor; the result is equal to this under equals.
        return new SpotItem(this);
    }

    public String getName() {
        return this.name;
    }

    public SpotItem setName(String name) {
        // Returns this so setters can be chained; passing null has the same effect as unsetName.
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Whether name holds a value. */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet() {
        // setNameIsSet(), markNameSet() and setNameSet() all pass true, which leaves name
        // untouched, because for an object field being set just means being non-null.
        setNameIsSet(true);
    }

    public void markNameSet() {
        setNameIsSet(true);
    }

    public void setNameSet() {
        setNameIsSet(true);
    }

    public void setNameIsSet(boolean value) {
        // Only false changes anything, by clearing name; true cannot make a null name count as
        // set.
        if (!value) {
            this.name = null;
        }
    }

    public String getPhone() {
        return this.phone;
    }

    public SpotItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void unsetPhone() {
        this.phone = null;
    }

    /** Whether phone holds a value. */
    public boolean isSetPhone() {
        return this.phone != null;
    }

    public void setPhoneIsSet() {
        setPhoneIsSet(true);
    }

    public void markPhoneSet() {
        setPhoneIsSet(true);
    }

    public void setPhoneSet() {
        setPhoneIsSet(true);
    }

    public void setPhoneIsSet(boolean value) {
        // Same rule as for name: only false has an effect, clearing phone.
        if (!value) {
            this.phone = null;
        }
    }

    public SpotCategory getCategory() {
        return this.category;
    }

    public SpotItem setCategory(SpotCategory category) {
        // Passing null unsets category, since isSetCategory only checks for null.
        this.category = category;
        return this;
    }

    public void unsetCategory() {
        this.category = null;
    }

    /** Whether category holds a value. */
    public boolean isSetCategory() {
        return this.category != null;
    }

    public void setCategoryIsSet() {
        setCategoryIsSet(true);
    }

    public void markCategorySet() {
        setCategoryIsSet(true);
    }

    public void setCategorySet() {
        setCategoryIsSet(true);
    }

    public void setCategoryIsSet(boolean value) {
        if (!value) {
            this.category = null;
        }
    }

    public String getMid() {
        return this.mid;
    }

    public SpotItem setMid(String mid) {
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

    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    public void setMidIsSet(boolean value) {
        // As for the other object fields, only false changes state, by clearing mid.
        if (!value) {
            this.mid = null;
        }
    }

    public String getCountryAreaCode() {
        return this.countryAreaCode;
    }

    public SpotItem setCountryAreaCode(String countryAreaCode) {
        this.countryAreaCode = countryAreaCode;
        return this;
    }

    public void unsetCountryAreaCode() {
        this.countryAreaCode = null;
    }

    /** Whether countryAreaCode holds a value. */
    public boolean isSetCountryAreaCode() {
        return this.countryAreaCode != null;
    }

    public void setCountryAreaCodeIsSet() {
        setCountryAreaCodeIsSet(true);
    }

    public void markCountryAreaCodeSet() {
        setCountryAreaCodeIsSet(true);
    }

    public void setCountryAreaCodeSet() {
        setCountryAreaCodeIsSet(true);
    }

    public void setCountryAreaCodeIsSet(boolean value) {
        // Only false changes state, by clearing countryAreaCode.
        if (!value) {
            this.countryAreaCode = null;
        }
    }

    public boolean isFreePhoneCallable() {
        // Returns the stored value even when unset: after setFreePhoneCallable(true) then
        // unsetFreePhoneCallable(), this still gives true while isSetFreePhoneCallable() gives
        // false.
        return this.freePhoneCallable;
    }

    public SpotItem setFreePhoneCallable(boolean freePhoneCallable) {
        this.freePhoneCallable = freePhoneCallable;
        // Setting a value also marks it set, so even false is then written by both schemes and
        // counted by equals.
        this.__isset_freePhoneCallable = true;
        return this;
    }

    public void unsetFreePhoneCallable() {
        // Only the flag is cleared; the old value stays in freePhoneCallable but is no longer
        // written, compared or hashed.
        this.__isset_freePhoneCallable = false;
    }

    /** Whether freePhoneCallable holds a value. */
    public boolean isSetFreePhoneCallable() {
        return this.__isset_freePhoneCallable;
    }

    // This and the next three no-argument methods mark the field set while keeping the current
    // value; on a fresh object they make a false value count as given and be written.
    public void setFreePhoneCallableIsSet() {
        setFreePhoneCallableIsSet(true);
    }

    public void setFreePhoneCallable() {
        setFreePhoneCallableIsSet(true);
    }

    public void markFreePhoneCallableSet() {
        setFreePhoneCallableIsSet(true);
    }

    public void setFreePhoneCallableSet() {
        setFreePhoneCallableIsSet(true);
    }

    public void setFreePhoneCallableIsSet(boolean value) {
        // Unlike the object fields, true here does change state, because this flag is the only
        // record of the boolean being set.
        this.__isset_freePhoneCallable = value;
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a SpotItem, null included, is unequal; a SpotItem goes to the
        // typed overload below.
        if (that instanceof SpotItem) {
            return equals((SpotItem) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SpotItem that) {
        if (that == null) {
            return false;
        }
        // Set-state is compared first, so the value checks below run only when both sides are set,
        // which guarantees this.name is non-null when equals is called on it.
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetPhone() != that.isSetPhone()) {
            return false;
        }
        if (this.isSetPhone() && !this.phone.equals(that.phone)) {
            return false;
        }
        if (this.isSetCategory() != that.isSetCategory()) {
            return false;
        }
        if (this.isSetCategory() && !this.category.equals(that.category)) {
            return false;
        }
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetCountryAreaCode() != that.isSetCountryAreaCode()) {
            return false;
        }
        if (this.isSetCountryAreaCode() && !this.countryAreaCode.equals(that.countryAreaCode)) {
            return false;
        }
        // Presence is decided by the flags: two objects with freePhoneCallable unset are equal
        // even if their stored booleans differ.
        if (this.isSetFreePhoneCallable() != that.isSetFreePhoneCallable()) {
            return false;
        }
        if (this.isSetFreePhoneCallable() && this.freePhoneCallable != that.freePhoneCallable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the same set-then-value sequence that equals checks, so equal objects get equal
        // hashes; an unset field contributes only false, which keeps a stale boolean out of the
        // hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetPhone());
        if (isSetPhone()) {
            list.add(phone);
        }
        list.add(isSetCategory());
        if (isSetCategory()) {
            // Hashes the enum's wire number rather than the constant, whose own hashCode is
            // identity-based, so the hash does not vary between runs.
            list.add(category.getValue());
        }
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetCountryAreaCode());
        if (isSetCountryAreaCode()) {
            list.add(countryAreaCode);
        }
        list.add(isSetFreePhoneCallable());
        if (isSetFreePhoneCallable()) {
            list.add(freePhoneCallable);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must not be null, since getClass() on it would throw; objects of a different class
        // are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SpotItem typedOther = (SpotItem) other;
        int lastComparison;
        // Boolean false sorts before true, so an object with name unset comes first:
        // Boolean.valueOf(false).compareTo(true) gives -1. Fields are compared in wire-id order
        // and the first difference decides.
        lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhone()).compareTo(typedOther.isSetPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhone()) {
            lastComparison = TBaseHelper.compareTo(this.phone, typedOther.phone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategory()).compareTo(typedOther.isSetCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategory()) {
            // The casts let TBaseHelper compare the constants with Enum.compareTo, i.e. by
            // declaration order, not by getValue.
            lastComparison = TBaseHelper.compareTo((Comparable) this.category, (Comparable) typedOther.category);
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
        lastComparison = Boolean.valueOf(isSetCountryAreaCode()).compareTo(typedOther.isSetCountryAreaCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryAreaCode()) {
            lastComparison = TBaseHelper.compareTo(this.countryAreaCode, typedOther.countryAreaCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFreePhoneCallable()).compareTo(typedOther.isSetFreePhoneCallable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFreePhoneCallable()) {
            // Boolean order again: a false value sorts before true.
            lastComparison = TBaseHelper.compareTo(this.freePhoneCallable, typedOther.freePhoneCallable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same search as _Fields.findByThriftId; gives null for ids no field uses, such as 1.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's scheme class selects the encoder: field-tagged protocols, like the
        // compact protocol used by readObject, get Standard, and TTupleProtocol gets Tuple.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether set or not: unset object fields show as null and an unset
        // freePhoneCallable shows its stored value.
        StringBuilder sb = new StringBuilder("SpotItem(");
        sb.append("name:").append(this.name);
        sb.append(", phone:").append(this.phone);
        sb.append(", category:").append(this.category);
        sb.append(", mid:").append(this.mid);
        sb.append(", countryAreaCode:").append(this.countryAreaCode);
        sb.append(", freePhoneCallable:").append(this.freePhoneCallable);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java field serialization with the Thrift compact encoding over the stream,
    // so only set fields travel and readObject must decode the same way.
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

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this in place after Java deserialization has left its fields at their
            // defaults; a Thrift decoding error reaches the caller as an IOException whose cause
            // is the TException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Makes a new Standard on each call; the schemes map holds only the factory.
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
            SpotItem struct = (SpotItem) base;
            iprot.readStructBegin();
            // Each pass reads one field header; a b of 0 ends the loop, and the switch matches c
            // against the ids from _Fields. A case reads only when b equals the byte in that
            // field's descriptor (11, 8 or 2), so a name sent with another code is skipped by
            // TProtocolUtil.skip and name stays null, while the stream stays aligned.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 2: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PHONE
                        if (schemeField.b == 11) {
                            struct.phone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // CATEGORY
                        if (schemeField.b == 8) {
                            // An i32 that findByValue does not know becomes null, which leaves
                            // category unset instead of failing the read.
                            struct.category = SpotCategory.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // MID
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // COUNTRY_AREA_CODE
                        if (schemeField.b == 11) {
                            struct.countryAreaCode = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // FREE_PHONE_CALLABLE
                        if (schemeField.b == 2) {
                            struct.freePhoneCallable = iprot.readBool();
                            // The flag has to be set along with the value; without it write,
                            // equals and hashCode would treat the boolean just read as absent.
                            struct.setFreePhoneCallableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this class does not know, such as 7, are skipped whole, so extra
                        // fields from a peer do not stop the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SpotItem struct = (SpotItem) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, so a null string or an unset boolean produces no header
            // at all and the reader leaves that field at its default.
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPhone()) {
                oprot.writeFieldBegin(PHONE_FIELD_DESC);
                oprot.writeString(struct.phone);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCategory()) {
                oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
                // The enum goes out as its getValue number, the same number findByValue turns back
                // into a constant in read.
                oprot.writeI32(struct.category.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCountryAreaCode()) {
                oprot.writeFieldBegin(COUNTRY_AREA_CODE_FIELD_DESC);
                oprot.writeString(struct.countryAreaCode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFreePhoneCallable()) {
                oprot.writeFieldBegin(FREE_PHONE_CALLABLE_FIELD_DESC);
                oprot.writeBool(struct.freePhoneCallable);
                oprot.writeFieldEnd();
            }
            // Closes the field list; Standard.read keeps reading headers until it meets this.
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
            SpotItem struct = (SpotItem) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether the i-th field in _Fields order is present; with only name and
            // mid set, bits 0 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetName()) {
                optionals.set(0);
            }
            if (struct.isSetPhone()) {
                optionals.set(1);
            }
            if (struct.isSetCategory()) {
                optionals.set(2);
            }
            if (struct.isSetMid()) {
                optionals.set(3);
            }
            if (struct.isSetCountryAreaCode()) {
                optionals.set(4);
            }
            if (struct.isSetFreePhoneCallable()) {
                optionals.set(5);
            }
            // Exactly 6 bits, one per field; read must ask for the same count and use the same bit
            // order, because this format carries no ids or type codes to recover from a mismatch.
            oprot.writeBitSet(optionals, 6);
            // Values follow in bit order without headers, so an unset field takes no space and the
            // order here must match read step for step.
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetPhone()) {
                oprot.writeString(struct.phone);
            }
            if (struct.isSetCategory()) {
                oprot.writeI32(struct.category.getValue());
            }
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetCountryAreaCode()) {
                oprot.writeString(struct.countryAreaCode);
            }
            if (struct.isSetFreePhoneCallable()) {
                oprot.writeBool(struct.freePhoneCallable);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SpotItem struct = (SpotItem) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The 6 must equal the count given to writeBitSet; each set bit means the next value
            // on the stream belongs to that field.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.phone = iprot.readString();
            }
            if (incoming.get(2)) {
                // As in Standard.read, an unknown number leaves category null.
                struct.category = SpotCategory.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.countryAreaCode = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.freePhoneCallable = iprot.readBool();
                // Marks the boolean set, just as the standard reader does, so a value read here is
                // written and compared later.
                struct.setFreePhoneCallableIsSet(true);
            }
        }
    }
}
