/*
 * Holds one record of a payment id, detail text, a settings value, permission lists keyed by kind
 * and a list of permission groups, and turns it into Thrift protocol data and back. Reading and
 * writing go through the schemes map, which picks the Standard or Tuple encoder by the protocol's
 * scheme class. Both encoders handle fields in id order 1 to 5 and leave out unset fields. A field
 * counts as set exactly when it is non-null, so the setters, unset methods, equals, hashCode,
 * compareTo and both encoders agree on presence through the isSet methods. Java serialization goes
 * through the same Thrift write and read, using the compact protocol, and nested groups encode
 * themselves through each PermissionGroup's own read and write.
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
 * A pay account's settings for one feature: its payment id, detail text, settings, the permission lists by kind and the permission groups.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AccountSettingsData implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Struct name passed to writeStructBegin in Standard.write.
    static final TStruct STRUCT_DESC = new TStruct("AccountSettingsData");
    // Each descriptor pairs a field name with its Thrift type code (11 string, 8 i32, 13 map, 15
    // list) and its id; Standard.write puts one before each value, and the ids must match the case
    // labels in Standard.read and the ids in _Fields.
    static final TField PAYMENT_ID_FIELD_DESC = new TField("paymentId", (byte) 11, (short) 1);
    static final TField DETAIL_FIELD_DESC = new TField("detail", (byte) 11, (short) 2);
    static final TField SETTINGS_FIELD_DESC = new TField("settings", (byte) 8, (short) 3);
    static final TField PERMISSIONS_FIELD_DESC = new TField("permissions", (byte) 13, (short) 4);
    static final TField GROUPS_FIELD_DESC = new TField("groups", (byte) 15, (short) 5);

    // Keys are scheme classes and values are factories that make the matching encoder; a protocol
    // whose scheme class is neither key makes get return null, and read or write then fails with
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and mutable; for every field null means unset, which is all the isSet methods check.
    public String paymentId;
    public String detail;
    public FeatureSettings settings;
    // Each kind owns its own list of strings; on the wire a key travels as the kind's integer
    // value.
    public Map<PermissionKind, List<String>> permissions;
    public List<PermissionGroup> groups;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the descriptors above and the case labels in Standard.read.
         */
        PAYMENT_ID((short) 1, "paymentId"),
        DETAIL((short) 2, "detail"),
        SETTINGS((short) 3, "settings"),
        PERMISSIONS((short) 4, "permissions"),
        GROUPS((short) 5, "groups");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the five constants; an id outside 1 to 5 falls through to null,
            // which fieldForId passes on to its caller.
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
        // EnumMap keeps the entries in the declaration order of _Fields.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAYMENT_ID, new FieldMetaData("paymentId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SETTINGS, new FieldMetaData("settings", (byte) 3, new EnumMetaData(FeatureSettings.class)));
        // Describes permissions as a map from PermissionKind to lists of type-11 values, the same
        // nesting both read methods walk.
        tmpMap.put(_Fields.PERMISSIONS, new FieldMetaData("permissions", (byte) 3, new MapMetaData(new EnumMetaData(PermissionKind.class), new ListMetaData(new FieldValueMetaData((byte) 11)))));
        tmpMap.put(_Fields.GROUPS, new FieldMetaData("groups", (byte) 3, new ListMetaData(new StructMetaData(PermissionGroup.class))));
        // Wrapped read-only before it is published, so the map registered on the next line can't
        // be altered later.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AccountSettingsData.class, metaDataMap);
    }

    // Every field starts null, that is unset; fill it with the chained setters, e.g. new
    // AccountSettingsData().setPaymentId(id).setSettings(s).
    public AccountSettingsData() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public AccountSettingsData(AccountSettingsData other) {
        this.paymentId = other.paymentId;
        this.detail = other.detail;
        this.settings = other.settings;
        // A null collection stays null, so the copy reports the same isSet results as other.
        if (other.permissions != null) {
            // The new HashMap holds the same list objects as values, so adding a string to one
            // kind's list in the copy shows in other too.
            this.permissions = new HashMap(other.permissions);
        }
        if (other.groups != null) {
            this.groups = new ArrayList(other.groups);
        }
    }

    // Returns the copy constructor's result, so the permission lists and group objects inside stay
    // shared with this instance.
    public AccountSettingsData deepCopy() {
        return new AccountSettingsData(this);
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    // Returns this so setters can chain; passing null has the same effect as unsetPaymentId.
    public AccountSettingsData setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public void unsetPaymentId() {
        this.paymentId = null;
    }

    /** Whether paymentId holds a value. */
    public boolean isSetPaymentId() {
        return this.paymentId != null;
    }

    // Only false has an effect: presence is the value itself, so true cannot mark a null field as
    // set.
    public void setPaymentIdIsSet(boolean value) {
        if (!value) {
            this.paymentId = null;
        }
    }

    public String getDetail() {
        return this.detail;
    }

    public AccountSettingsData setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public void unsetDetail() {
        this.detail = null;
    }

    /** Whether detail holds a value. */
    public boolean isSetDetail() {
        return this.detail != null;
    }

    // As with paymentId, true leaves detail as it is.
    public void setDetailIsSet(boolean value) {
        if (!value) {
            this.detail = null;
        }
    }

    public FeatureSettings getSettings() {
        return this.settings;
    }

    public AccountSettingsData setSettings(FeatureSettings settings) {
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

    // As with paymentId, true leaves settings as it is.
    public void setSettingsIsSet(boolean value) {
        if (!value) {
            this.settings = null;
        }
    }

    public Map<PermissionKind, List<String>> getPermissions() {
        return this.permissions;
    }

    // Stores the caller's map itself, not a copy, so later changes to that map show in this
    // record.
    public AccountSettingsData setPermissions(Map<PermissionKind, List<String>> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void unsetPermissions() {
        this.permissions = null;
    }

    /** Whether permissions holds a value. */
    public boolean isSetPermissions() {
        return this.permissions != null;
    }

    // As with paymentId, true leaves permissions as it is.
    public void setPermissionsIsSet(boolean value) {
        if (!value) {
            this.permissions = null;
        }
    }

    public List<PermissionGroup> getGroups() {
        return this.groups;
    }

    // Stores the caller's list itself, so groups added to it later become part of this record.
    public AccountSettingsData setGroups(List<PermissionGroup> groups) {
        this.groups = groups;
        return this;
    }

    public void unsetGroups() {
        this.groups = null;
    }

    /** Whether groups holds a value. */
    public boolean isSetGroups() {
        return this.groups != null;
    }

    // As with paymentId, true leaves groups as it is.
    public void setGroupsIsSet(boolean value) {
        if (!value) {
            this.groups = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, gives false; instanceof also lets subclasses through to the
        // typed overload.
        if (that instanceof AccountSettingsData) {
            return equals((AccountSettingsData) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(AccountSettingsData that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so the value equals call below runs only when both sides are
        // non-null.
        if (this.isSetPaymentId() != that.isSetPaymentId()) {
            return false;
        }
        if (this.isSetPaymentId() && !this.paymentId.equals(that.paymentId)) {
            return false;
        }
        if (this.isSetDetail() != that.isSetDetail()) {
            return false;
        }
        if (this.isSetDetail() && !this.detail.equals(that.detail)) {
            return false;
        }
        if (this.isSetSettings() != that.isSetSettings()) {
            return false;
        }
        if (this.isSetSettings() && !this.settings.equals(that.settings)) {
            return false;
        }
        if (this.isSetPermissions() != that.isSetPermissions()) {
            return false;
        }
        // Map equality ignores entry order but compares each kind's list in order, so the same
        // strings in a different order make two records unequal.
        if (this.isSetPermissions() && !this.permissions.equals(that.permissions)) {
            return false;
        }
        if (this.isSetGroups() != that.isSetGroups()) {
            return false;
        }
        if (this.isSetGroups() && !this.groups.equals(that.groups)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of each presence flag followed by the value when present, so records equal
        // under equals get equal hashes; e.g. a record with only detail "x" set hashes the list
        // [false, true, "x", false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPaymentId());
        if (isSetPaymentId()) {
            list.add(paymentId);
        }
        list.add(isSetDetail());
        if (isSetDetail()) {
            list.add(detail);
        }
        list.add(isSetSettings());
        if (isSetSettings()) {
            list.add(settings);
        }
        list.add(isSetPermissions());
        if (isSetPermissions()) {
            list.add(permissions);
        }
        list.add(isSetGroups());
        if (isSetGroups()) {
            list.add(groups);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; a null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        AccountSettingsData typedOther = (AccountSettingsData) other;
        int lastComparison;
        // Boolean order puts false before true, so a record without paymentId sorts before one
        // with it: unset against set gives -1.
        lastComparison = Boolean.valueOf(isSetPaymentId()).compareTo(typedOther.isSetPaymentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaymentId()) {
            // Fields decide in id order; the first non-zero result is returned and later fields
            // are not looked at.
            lastComparison = TBaseHelper.compareTo(this.paymentId, typedOther.paymentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDetail()).compareTo(typedOther.isSetDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetail()) {
            lastComparison = TBaseHelper.compareTo(this.detail, typedOther.detail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettings()).compareTo(typedOther.isSetSettings());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettings()) {
            lastComparison = TBaseHelper.compareTo(this.settings, typedOther.settings);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPermissions()).compareTo(typedOther.isSetPermissions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPermissions()) {
            lastComparison = TBaseHelper.compareTo(this.permissions, typedOther.permissions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroups()).compareTo(typedOther.isSetGroups());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroups()) {
            lastComparison = TBaseHelper.compareTo(this.groups, typedOther.groups);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has the same presence and compares equal.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Decoding goes to the encoder registered for the protocol's scheme; the factory makes a
        // new encoder on each call, so calls share no encoder state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same dispatch as read, with the encoder writing this record.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, unset ones as null, with the map and list shown through their own
        // toString.
        StringBuilder sb = new StringBuilder("AccountSettingsData(");
        sb.append("paymentId:").append(this.paymentId);
        sb.append(", detail:").append(this.detail);
        sb.append(", settings:").append(this.settings);
        sb.append(", permissions:").append(this.permissions);
        sb.append(", groups:").append(this.groups);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the Thrift compact encoding of this record in place of the default
    // field-by-field form; a TException is wrapped as the cause of an IOException.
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

    // Must mirror writeObject, since the stream holds only the compact encoding; a field absent
    // from it stays null.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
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
        /**
         * Fills struct in place from a tagged stream; a field that doesn't appear in the input
         * keeps whatever value struct already had.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            AccountSettingsData struct = (AccountSettingsData) base;
            iprot.readStructBegin();
            while (true) {
                // The loop runs until readFieldBegin returns a field whose b is 0; fields may come
                // in any order.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // A known id is read only when b matches its expected code; otherwise, and for
                // every unknown id in default, the value is skipped so the stream stays aligned
                // for the next field.
                switch (schemeField.c) {
                    case 1: // PAYMENT_ID
                        if (schemeField.b == 11) {
                            struct.paymentId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DETAIL
                        if (schemeField.b == 11) {
                            struct.detail = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SETTINGS
                        if (schemeField.b == 8) {
                            // The i32 read here is turned back into FeatureSettings through
                            // findByValue.
                            struct.settings = FeatureSettings.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PERMISSIONS
                        if (schemeField.b == 13) {
                            TMap _h1 = iprot.readMapBegin();
                            // Capacity is twice the loop count, so at HashMap's default load
                            // factor of 0.75 filling it never resizes; e.g. 6 entries give 12,
                            // which HashMap rounds up to 16 with a threshold of 12.
                            struct.permissions = new HashMap<PermissionKind, List<String>>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                PermissionKind _key3;
                                List<String> _val4;
                                // Each entry is a kind's integer value followed by a nested list
                                // of strings, which is read to its end before the next key.
                                _key3 = PermissionKind.findByValue(iprot.readI32());
                                TList _h5 = iprot.readListBegin();
                                _val4 = new ArrayList<String>(_h5.b);
                                for (int _i6 = 0; _i6 < _h5.b; ++_i6) {
                                    String _e7;
                                    _e7 = iprot.readString();
                                    _val4.add(_e7);
                                }
                                iprot.readListEnd();
                                // A repeated key replaces the earlier list, so the last one read
                                // is kept.
                                struct.permissions.put(_key3, _val4);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // GROUPS
                        if (schemeField.b == 15) {
                            TList _h8 = iprot.readListBegin();
                            struct.groups = new ArrayList<PermissionGroup>(_h8.b);
                            for (int _i9 = 0; _i9 < _h8.b; ++_i9) {
                                PermissionGroup _e10;
                                _e10 = new PermissionGroup();
                                // Each group decodes itself from the same protocol, continuing
                                // from where this reader stands.
                                _e10.read(iprot);
                                struct.groups.add(_e10);
                            }
                            iprot.readListEnd();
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
            // validate does nothing, so no field is demanded after reading.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            AccountSettingsData struct = (AccountSettingsData) base;
            // No check runs before writing, since no field is required.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, each framed by its descriptor; a reader leaves the
            // missing ones unset.
            if (struct.isSetPaymentId()) {
                oprot.writeFieldBegin(PAYMENT_ID_FIELD_DESC);
                oprot.writeString(struct.paymentId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDetail()) {
                oprot.writeFieldBegin(DETAIL_FIELD_DESC);
                oprot.writeString(struct.detail);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSettings()) {
                oprot.writeFieldBegin(SETTINGS_FIELD_DESC);
                // settings goes as its integer value, the form findByValue turns back in
                // Standard.read.
                oprot.writeI32(struct.settings.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetPermissions()) {
                oprot.writeFieldBegin(PERMISSIONS_FIELD_DESC);
                // The map header declares i32 keys (8), list values (15) and the entry count.
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 15, struct.permissions.size()));
                // Entries go in the map's own iteration order, which need not be sorted, so two
                // equal records can produce different bytes.
                for (Map.Entry<PermissionKind, List<String>> _entry11 : struct.permissions.entrySet()) {
                    oprot.writeI32(_entry11.getKey().getValue());
                    // Each value is a string list (11); an empty list is written with size 0 and
                    // reads back as an empty list, not as an unset field.
                    oprot.writeListBegin(new TList((byte) 11, _entry11.getValue().size()));
                    for (String _elem12 : _entry11.getValue()) {
                        oprot.writeString(_elem12);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetGroups()) {
                oprot.writeFieldBegin(GROUPS_FIELD_DESC);
                // Groups are declared as structs (12), and each one writes its own fields.
                oprot.writeListBegin(new TList((byte) 12, struct.groups.size()));
                for (PermissionGroup _elem13 : struct.groups) {
                    _elem13.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop field ends the struct; Standard.read leaves its loop when it meets it.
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
        /**
         * Expects a TTupleProtocol; any other protocol makes the cast fail with
         * ClassCastException.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            AccountSettingsData struct = (AccountSettingsData) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is present; e.g. only paymentId and settings
            // set gives bits 0 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetPaymentId()) {
                optionals.set(0);
            }
            if (struct.isSetDetail()) {
                optionals.set(1);
            }
            if (struct.isSetSettings()) {
                optionals.set(2);
            }
            if (struct.isSetPermissions()) {
                optionals.set(3);
            }
            if (struct.isSetGroups()) {
                optionals.set(4);
            }
            // Five bits, one per field; read must ask for the same count or the values that follow
            // would be misread.
            oprot.writeBitSet(optionals, 5);
            // Values follow in field order with no tags or type codes, so writer and reader must
            // agree exactly on order and layout.
            if (struct.isSetPaymentId()) {
                oprot.writeString(struct.paymentId);
            }
            if (struct.isSetDetail()) {
                oprot.writeString(struct.detail);
            }
            if (struct.isSetSettings()) {
                oprot.writeI32(struct.settings.getValue());
            }
            if (struct.isSetPermissions()) {
                // Collections carry only their size as a plain i32 before the elements, with no
                // type header.
                oprot.writeI32(struct.permissions.size());
                for (Map.Entry<PermissionKind, List<String>> _entry14 : struct.permissions.entrySet()) {
                    oprot.writeI32(_entry14.getKey().getValue());
                    oprot.writeI32(_entry14.getValue().size());
                    for (String _elem15 : _entry14.getValue()) {
                        oprot.writeString(_elem15);
                    }
                }
            }
            if (struct.isSetGroups()) {
                oprot.writeI32(struct.groups.size());
                for (PermissionGroup _elem16 : struct.groups) {
                    _elem16.write(oprot);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            AccountSettingsData struct = (AccountSettingsData) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same five presence bits the writer sent; each set bit means the matching
            // value follows.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.paymentId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.detail = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.settings = FeatureSettings.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                // The header is rebuilt locally from fixed codes and a count read from the stream,
                // since the tuple form sends only the count.
                TMap _h17 = new TMap((byte) 8, (byte) 15, iprot.readI32());
                // Same doubled capacity as Standard.read, so filling the map doesn't resize it.
                struct.permissions = new HashMap<PermissionKind, List<String>>(2 * _h17.c);
                for (int _i18 = 0; _i18 < _h17.c; ++_i18) {
                    PermissionKind _key19;
                    List<String> _val20;
                    _key19 = PermissionKind.findByValue(iprot.readI32());
                    TList _h21 = new TList((byte) 11, iprot.readI32());
                    _val20 = new ArrayList<String>(_h21.b);
                    for (int _i22 = 0; _i22 < _h21.b; ++_i22) {
                        String _e23;
                        _e23 = iprot.readString();
                        _val20.add(_e23);
                    }
                    // A repeated key replaces the earlier list here as well.
                    struct.permissions.put(_key19, _val20);
                }
            }
            if (incoming.get(4)) {
                // Only the count comes from the stream; the element code 12 is fixed in the code.
                TList _h24 = new TList((byte) 12, iprot.readI32());
                struct.groups = new ArrayList<PermissionGroup>(_h24.b);
                for (int _i25 = 0; _i25 < _h24.b; ++_i25) {
                    PermissionGroup _e26;
                    _e26 = new PermissionGroup();
                    // Each group reads its own fields from the same tuple protocol, in the layout
                    // its own write used.
                    _e26.read(iprot);
                    struct.groups.add(_e26);
                }
            }
        }
    }
}
