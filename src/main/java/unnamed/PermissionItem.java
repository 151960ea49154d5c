/*
 * Holds a Thrift struct of six optional fields, five strings (ids 1 to 5) and a boolean enabled
 * (id 6), and converts it to and from Thrift protocols. Each string counts as set when it is
 * non-null. Because enabled is a primitive, it carries its own flag, which setEnabled,
 * setEnabledIsSet and both read schemes maintain. equals, hashCode and compareTo walk the fields
 * in id order, comparing set-ness first and values only when set. read and write pick the Standard
 * or Tuple codec from the protocol's scheme class, and Java serialization reuses them over the
 * compact protocol.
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
 * One selectable item of a pay account's permission group, as the server sends it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PermissionItem implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PermissionItem");
    // These are the descriptors the Standard scheme writes before each value. In Thrift, 11 is the
    // string type and 2 the boolean type, and the ids match _Fields.
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    static final TField LABEL_FIELD_DESC = new TField("label", (byte) 11, (short) 3);
    static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 4);
    static final TField VALUE_FIELD_DESC = new TField("value", (byte) 11, (short) 5);
    static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte) 2, (short) 6);

    // A protocol whose scheme class matches neither key finds no factory, so read or write fails
    // with NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The five string fields are public, so assigning null to one directly unsets it, just as its
    // unset method does.
    public String id;
    public String name;
    public String label;
    public String description;
    public String value;
    // Defaults to false. Only __isset_enabled tells whether false was set or never given.
    public boolean enabled;
    // setEnabled, both read schemes and setEnabledIsSet(true) raise this flag. unsetEnabled clears
    // only the flag and leaves enabled holding its old value.
    private boolean __isset_enabled;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        LABEL((short) 3, "label"),
        DESCRIPTION((short) 4, "description"),
        VALUE((short) 5, "value"),
        ENABLED((short) 6, "enabled");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the six constants in order, so ids outside 1 to 6 give null.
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
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LABEL, new FieldMetaData("label", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DESCRIPTION, new FieldMetaData("description", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Has the same shape as the string entries but with value type 2, the boolean. The whole
        // map is then frozen and registered with FieldMetaData for this class.
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PermissionItem.class, metaDataMap);
    }

    public PermissionItem() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PermissionItem(PermissionItem other) {
        // Every field is a String or a boolean, so unlike a struct with lists this copy shares
        // nothing mutable with the source.
        this.id = other.id;
        this.name = other.name;
        this.label = other.label;
        this.description = other.description;
        this.value = other.value;
        this.enabled = other.enabled;
        // Copying the flag keeps an unset enabled unset in the copy, even though its boolean value
        // is copied too.
        this.__isset_enabled = other.__isset_enabled;
    }

    // The result is fully independent of this item, since all fields are immutable strings or
    // primitives.
    public PermissionItem deepCopy() {
        return new PermissionItem(this);
    }

    public String getId() {
        return this.id;
    }

    public PermissionItem setId(String id) {
        this.id = id;
        return this;
    }

    public void unsetId() {
        this.id = null;
    }

    /** Whether id holds a value. */
    public boolean isSetId() {
        // Non-null means set; string fields have no separate flag.
        return this.id != null;
    }

    public void setIdIsSet(boolean value) {
        // Passing true is ignored, because only a non-null assignment can make id set.
        if (!value) {
            this.id = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public PermissionItem setName(String name) {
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

    public void setNameIsSet(boolean value) {
        // Same rule as setIdIsSet: true has no effect, and false clears name.
        if (!value) {
            this.name = null;
        }
    }

    public String getLabel() {
        return this.label;
    }

    public PermissionItem setLabel(String label) {
        this.label = label;
        return this;
    }

    public void unsetLabel() {
        this.label = null;
    }

    /** Whether label holds a value. */
    public boolean isSetLabel() {
        return this.label != null;
    }

    public void setLabelIsSet(boolean value) {
        if (!value) {
            this.label = null;
        }
    }

    public String getDescription() {
        return this.description;
    }

    public PermissionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public void unsetDescription() {
        this.description = null;
    }

    /** Whether description holds a value. */
    public boolean isSetDescription() {
        return this.description != null;
    }

    public void setDescriptionIsSet(boolean value) {
        if (!value) {
            this.description = null;
        }
    }

    public String getValue() {
        return this.value;
    }

    public PermissionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public void unsetValue() {
        this.value = null;
    }

    /** Whether value holds a value. */
    public boolean isSetValue() {
        // The field named value follows the same non-null rule as the other strings.
        return this.value != null;
    }

    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }

    // Returns the stored boolean even when enabled is unset. That value is false unless an earlier
    // set left it true.
    public boolean isEnabled() {
        return this.enabled;
    }

    public PermissionItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Raising the flag here is what lets write, equals and hashCode treat the value as
        // present.
        this.__isset_enabled = true;
        return this;
    }

    public void unsetEnabled() {
        // The boolean keeps its value, so isEnabled can still return true after this call. equals,
        // hashCode and write then ignore it.
        this.__isset_enabled = false;
    }

    /** Whether enabled holds a value. */
    public boolean isSetEnabled() {
        return this.__isset_enabled;
    }

    public void setEnabledIsSet(boolean value) {
        // Passing true marks whatever enabled currently holds as present, which is false on a new
        // item.
        this.__isset_enabled = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PermissionItem) {
            // Any object that is not a PermissionItem, null included, is unequal.
            return equals((PermissionItem) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PermissionItem that) {
        if (that == null) {
            return false;
        }
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        // Both ids are set here, so this.id is non-null.
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        if (this.isSetName() != that.isSetName()) {
            return false;
        }
        if (this.isSetName() && !this.name.equals(that.name)) {
            return false;
        }
        if (this.isSetLabel() != that.isSetLabel()) {
            return false;
        }
        if (this.isSetLabel() && !this.label.equals(that.label)) {
            return false;
        }
        if (this.isSetDescription() != that.isSetDescription()) {
            return false;
        }
        if (this.isSetDescription() && !this.description.equals(that.description)) {
            return false;
        }
        if (this.isSetValue() != that.isSetValue()) {
            return false;
        }
        if (this.isSetValue() && !this.value.equals(that.value)) {
            return false;
        }
        if (this.isSetEnabled() != that.isSetEnabled()) {
            return false;
        }
        // Booleans are compared only when both flags are set, so two items with enabled unset are
        // equal even if their stored booleans differ.
        if (this.isSetEnabled() && this.enabled != that.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its set flag and, when set, its value, matching equals. For example, an
        // item with only name "n" and enabled true set gives [false, true, "n", false, false,
        // false, true, true].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetName());
        if (isSetName()) {
            list.add(name);
        }
        list.add(isSetLabel());
        if (isSetLabel()) {
            list.add(label);
        }
        list.add(isSetDescription());
        if (isSetDescription()) {
            list.add(description);
        }
        list.add(isSetValue());
        if (isSetValue()) {
            list.add(value);
        }
        list.add(isSetEnabled());
        if (isSetEnabled()) {
            list.add(enabled);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of a different class is ordered by class name. A null argument throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PermissionItem typedOther = (PermissionItem) other;
        int lastComparison;
        // Unset sorts before set for each field, and the fields decide in id order: id, name,
        // label, description, value, then enabled.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetLabel()).compareTo(typedOther.isSetLabel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLabel()) {
            lastComparison = TBaseHelper.compareTo(this.label, typedOther.label);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDescription()).compareTo(typedOther.isSetDescription());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDescription()) {
            lastComparison = TBaseHelper.compareTo(this.description, typedOther.description);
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
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(typedOther.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            // The boolean comparison is handed to TBaseHelper and is reached only when both flags
            // are set.
            lastComparison = TBaseHelper.compareTo(this.enabled, typedOther.enabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Makes a new scheme object on each call and hands it this item to fill.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Writing goes through the same lookup, so an unknown scheme class fails here too.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PermissionItem(");
        sb.append("id:").append(this.id);
        sb.append(", name:").append(this.name);
        sb.append(", label:").append(this.label);
        sb.append(", description:").append(this.description);
        sb.append(", value:").append(this.value);
        // Prints enabled even when it is unset, so this output cannot tell a false value from a
        // missing one.
        sb.append(", enabled:").append(this.enabled);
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
            // Serializes through Thrift's compact protocol over the object stream, wrapping any
            // TException in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors, so the fields start
            // null and false with the flag cleared. Only the fields found in the stream are then
            // filled.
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
            PermissionItem struct = (PermissionItem) base;
            iprot.readStructBegin();
            while (true) {
                // The loop ends at a field whose b is 0. Fields absent from the input keep their
                // current values, so a reused item may still carry old data.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ID
                        // Each string case accepts only type 11. Any other type under a known id
                        // is skipped, leaving that field as it was.
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // NAME
                        if (schemeField.b == 11) {
                            struct.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // LABEL
                        if (schemeField.b == 11) {
                            struct.label = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // DESCRIPTION
                        if (schemeField.b == 11) {
                            struct.description = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // VALUE
                        // The field named value is an ordinary string and is read like the four
                        // before it.
                        if (schemeField.b == 11) {
                            struct.value = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // ENABLED
                        if (schemeField.b == 2) {
                            struct.enabled = iprot.readBool();
                            // readBool alone would leave the flag clear, so the flag is raised
                            // here to mark enabled as received.
                            struct.setEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input carrying extra fields does not break
                        // the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PermissionItem struct = (PermissionItem) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written. An unset enabled is left out even though its boolean
            // still holds a value.
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetName()) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLabel()) {
                oprot.writeFieldBegin(LABEL_FIELD_DESC);
                oprot.writeString(struct.label);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDescription()) {
                oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
                oprot.writeString(struct.description);
                oprot.writeFieldEnd();
            }
            if (struct.isSetValue()) {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeString(struct.value);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEnabled()) {
                oprot.writeFieldBegin(ENABLED_FIELD_DESC);
                oprot.writeBool(struct.enabled);
                oprot.writeFieldEnd();
            }
            // Ends the field list; the reading loop in read stops on this field.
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
            PermissionItem struct = (PermissionItem) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 5 mark id, name, label, description, value and enabled in that order, and
            // values follow only for marked bits. For example, name and enabled set gives bits {1,
            // 5}, followed by the name string and then the boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetName()) {
                optionals.set(1);
            }
            if (struct.isSetLabel()) {
                optionals.set(2);
            }
            if (struct.isSetDescription()) {
                optionals.set(3);
            }
            if (struct.isSetValue()) {
                optionals.set(4);
            }
            if (struct.isSetEnabled()) {
                optionals.set(5);
            }
            // The width of 6 must match readBitSet(6) on the reading side, since no field ids
            // travel in this scheme.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetLabel()) {
                oprot.writeString(struct.label);
            }
            if (struct.isSetDescription()) {
                oprot.writeString(struct.description);
            }
            if (struct.isSetValue()) {
                oprot.writeString(struct.value);
            }
            if (struct.isSetEnabled()) {
                // The boolean goes last, matching bit 5.
                oprot.writeBool(struct.enabled);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PermissionItem struct = (PermissionItem) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the six presence bits, then each marked value in the writer's order. Any
            // difference in order would misread every later value.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.name = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.label = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.description = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.value = iprot.readString();
            }
            if (incoming.get(5)) {
                // Raises the flag to mark enabled as received, as the Standard read does.
                struct.enabled = iprot.readBool();
                struct.setEnabledIsSet(true);
            }
        }
    }
}
