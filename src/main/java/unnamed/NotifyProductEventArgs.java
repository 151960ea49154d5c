/*
 * Carries the four arguments of a notifyProductEvent call between a Java object and a Thrift
 * protocol: two strings (revision, packageId) and two 64-bit numbers (value, versionRevision).
 * Strings count as set when non-null, while the numbers keep separate isset flags because a long
 * cannot be null; equality, hashing, ordering and both encodings consult those set tests rather
 * than raw values. read and write pick an encoder by the protocol's scheme: the standard form tags
 * each field with its id and type, the tuple form writes a four-bit presence mask followed by bare
 * values. Java serialization goes through the same Thrift encoding.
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
 * The arguments of notifyProductEvent, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NotifyProductEventArgs implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization checks this number on read; the payload itself is the Thrift encoding
    // that writeObject produces.
    private static final long serialVersionUID = 1L;

    // The struct name and per-field descriptors the standard scheme writes; each TField pairs a
    // Thrift type code (11 string, 10 i64) with the field id, and Standard.read checks incoming
    // types against the same codes.
    static final TStruct STRUCT_DESC = new TStruct("notifyProductEvent_args");
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 11, (short) 1);
    static final TField PACKAGE_ID_FIELD_DESC = new TField("packageId", (byte) 11, (short) 2);
    static final TField VALUE_FIELD_DESC = new TField("value", (byte) 10, (short) 3);
    static final TField VERSION_REVISION_FIELD_DESC = new TField("versionRevision", (byte) 10, (short) 4);

    // Maps a protocol's scheme class to the factory that builds its encoder; read and write look
    // it up by getScheme(), so an encoding with no entry here has no encoder.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Unset when null; strings have no separate flag.
    public String revision;
    public String packageId;
    // Meaningful only while __isset_value is true; unsetValue lowers the flag but leaves the
    // number in place.
    public long value;
    public long versionRevision;
    // Presence flags for the two long fields, which have no null to mark absence.
    private boolean __isset_value;
    private boolean __isset_versionRevision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REVISION((short) 1, "revision"),
        PACKAGE_ID((short) 2, "packageId"),
        VALUE((short) 3, "value"),
        VERSION_REVISION((short) 4, "versionRevision");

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

    // Field descriptions keyed by _Fields, registered with FieldMetaData under this class in the
    // static block; callers get an unmodifiable view.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PACKAGE_ID, new FieldMetaData("packageId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.VERSION_REVISION, new FieldMetaData("versionRevision", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NotifyProductEventArgs.class, metaDataMap);
    }

    // Every field starts unset: strings null, numbers 0 with their flags false.
    public NotifyProductEventArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public NotifyProductEventArgs(NotifyProductEventArgs other) {
        // String references are shared, and strings are immutable; each flag is copied with its
        // number so an unset number stays unset in the copy.
        this.revision = other.revision;
        this.packageId = other.packageId;
        this.value = other.value;
        this.__isset_value = other.__isset_value;
        this.versionRevision = other.versionRevision;
        this.__isset_versionRevision = other.__isset_versionRevision;
    }

    public NotifyProductEventArgs deepCopy() {
        return new NotifyProductEventArgs(this);
    }

    public String getRevision() {
        return this.revision;
    }

    // Returns this so setters can be chained.
    public NotifyProductEventArgs setRevision(String revision) {
        this.revision = revision;
        return this;
    }

    public void unsetRevision() {
        this.revision = null;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.revision != null;
    }

    // This and the two aliases below call setRevisionIsSet(true), which leaves revision as it is;
    // a string only counts as set by holding a non-null value.
    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    public void markRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionSet() {
        setRevisionIsSet(true);
    }

    // Only false has an effect, nulling revision; true cannot mark a null string as set.
    public void setRevisionIsSet(boolean value) {
        if (!value) {
            this.revision = null;
        }
    }

    public String getPackageId() {
        return this.packageId;
    }

    public NotifyProductEventArgs setPackageId(String packageId) {
        this.packageId = packageId;
        return this;
    }

    public void unsetPackageId() {
        this.packageId = null;
    }

    /** Whether packageId holds a value. */
    public boolean isSetPackageId() {
        return this.packageId != null;
    }

    // Aliases of setPackageIdIsSet(true), which changes nothing; packageId is set only by holding
    // a non-null value.
    public void setPackageIdIsSet() {
        setPackageIdIsSet(true);
    }

    public void markPackageIdSet() {
        setPackageIdIsSet(true);
    }

    public void setPackageIdSet() {
        setPackageIdIsSet(true);
    }

    // False nulls packageId; true does nothing.
    public void setPackageIdIsSet(boolean value) {
        if (!value) {
            this.packageId = null;
        }
    }

    public long getValue() {
        return this.value;
    }

    // Storing the number also raises its flag, so setValue(0) counts as set while a fresh
    // instance's 0 does not.
    public NotifyProductEventArgs setValue(long value) {
        this.value = value;
        this.__isset_value = true;
        return this;
    }

    // The old number stays in value; only isSetValue changes.
    public void unsetValue() {
        this.__isset_value = false;
    }

    /** Whether value holds a value. */
    public boolean isSetValue() {
        return this.__isset_value;
    }

    // This and the next three overloads raise the flag without touching the number, so whatever is
    // stored (0 if never assigned) becomes the set value.
    public void setValueIsSet() {
        setValueIsSet(true);
    }

    public void setValue() {
        setValueIsSet(true);
    }

    public void markValueSet() {
        setValueIsSet(true);
    }

    public void setValueSet() {
        setValueIsSet(true);
    }

    // Unlike the string variants, both true and false take effect here.
    public void setValueIsSet(boolean value) {
        this.__isset_value = value;
    }

    public long getVersionRevision() {
        return this.versionRevision;
    }

    // Like setValue, this stores the number and raises __isset_versionRevision together.
    public NotifyProductEventArgs setVersionRevision(long versionRevision) {
        this.versionRevision = versionRevision;
        this.__isset_versionRevision = true;
        return this;
    }

    public void unsetVersionRevision() {
        this.__isset_versionRevision = false;
    }

    /** Whether versionRevision holds a value. */
    public boolean isSetVersionRevision() {
        return this.__isset_versionRevision;
    }

    // These four raise the flag only; the stored number, 0 if never assigned, becomes the set
    // value.
    public void setVersionRevisionIsSet() {
        setVersionRevisionIsSet(true);
    }

    public void setVersionRevision() {
        setVersionRevisionIsSet(true);
    }

    public void markVersionRevisionSet() {
        setVersionRevisionIsSet(true);
    }

    public void setVersionRevisionSet() {
        setVersionRevisionIsSet(true);
    }

    public void setVersionRevisionIsSet(boolean value) {
        this.__isset_versionRevision = value;
    }

    @Override
    public boolean equals(Object that) {
        // Any other type is unequal, null included, since instanceof is false for null.
        if (that instanceof NotifyProductEventArgs) {
            return equals((NotifyProductEventArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(NotifyProductEventArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        // The set test already rules out null, so revision.equals never runs on a null receiver.
        if (this.isSetRevision() && !this.revision.equals(that.revision)) {
            return false;
        }
        if (this.isSetPackageId() != that.isSetPackageId()) {
            return false;
        }
        if (this.isSetPackageId() && !this.packageId.equals(that.packageId)) {
            return false;
        }
        if (this.isSetValue() != that.isSetValue()) {
            return false;
        }
        // Unset numbers are never compared, so two instances differing only in a number behind a
        // lowered flag are equal.
        if (this.isSetValue() && this.value != that.value) {
            return false;
        }
        if (this.isSetVersionRevision() != that.isSetVersionRevision()) {
            return false;
        }
        if (this.isSetVersionRevision() && this.versionRevision != that.versionRevision) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a flag per field, then the value only when set, so equal instances hash
        // alike. With only packageId "p" set the list is [false, true, "p", false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        list.add(isSetPackageId());
        if (isSetPackageId()) {
            list.add(packageId);
        }
        list.add(isSetValue());
        if (isSetValue()) {
            list.add(value);
        }
        list.add(isSetVersionRevision());
        if (isSetVersionRevision()) {
            list.add(versionRevision);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes order by class name; a null other throws NullPointerException at
        // getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        NotifyProductEventArgs typedOther = (NotifyProductEventArgs) other;
        int lastComparison;
        // Fields are compared in id order; for each, unset sorts before set because Boolean false
        // precedes true, and values are compared only when both are set. So an instance without
        // revision sorts before one with it, whatever its later fields hold.
        lastComparison = Boolean.valueOf(isSetRevision()).compareTo(typedOther.isSetRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevision()) {
            lastComparison = TBaseHelper.compareTo(this.revision, typedOther.revision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPackageId()).compareTo(typedOther.isSetPackageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageId()) {
            lastComparison = TBaseHelper.compareTo(this.packageId, typedOther.packageId);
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
        lastComparison = Boolean.valueOf(isSetVersionRevision()).compareTo(typedOther.isSetVersionRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersionRevision()) {
            lastComparison = TBaseHelper.compareTo(this.versionRevision, typedOther.versionRevision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same search as _Fields.findByThriftId; an unknown id gives null.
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
        // The protocol's scheme class selects Standard or Tuple through the schemes map.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Prints every field as stored, so an unset number still shows its leftover value and unset
    // strings print as null.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotifyProductEventArgs(");
        sb.append("revision:").append(this.revision);
        sb.append(", packageId:").append(this.packageId);
        sb.append(", value:").append(this.value);
        sb.append(", versionRevision:").append(this.versionRevision);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the Thrift compact encoding of this struct to the stream; a
    // TException surfaces as IOException.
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

    // Fields are filled by read from that compact encoding, with flags raised only for numbers the
    // encoding carried.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each call hands out a new Standard encoder.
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
            NotifyProductEventArgs struct = (NotifyProductEventArgs) base;
            iprot.readStructBegin();
            // Reads field headers until the stop marker; fields may come in any order, and a
            // repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop that writeFieldStop emits, ending the struct.
                if (schemeField.b == 0) {
                    break;
                }
                // The switch keys on the field id in c and checks the type in b; a field whose
                // type does not match its descriptor is skipped, leaving that member as it was.
                switch (schemeField.c) {
                    case 1: // REVISION
                        if (schemeField.b == 11) {
                            struct.revision = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PACKAGE_ID
                        if (schemeField.b == 11) {
                            struct.packageId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // VALUE
                        if (schemeField.b == 10) {
                            struct.value = iprot.readI64();
                            // The flag is raised after reading, so a decoded 0 still counts as
                            // present.
                            struct.setValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // VERSION_REVISION
                        if (schemeField.b == 10) {
                            struct.versionRevision = iprot.readI64();
                            struct.setVersionRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids unknown here are skipped so a sender with more fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            NotifyProductEventArgs struct = (NotifyProductEventArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written; an unset number goes out as nothing, so the receiver
            // keeps its own default instead of getting 0.
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeString(struct.revision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPackageId()) {
                oprot.writeFieldBegin(PACKAGE_ID_FIELD_DESC);
                oprot.writeString(struct.packageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetValue()) {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeI64(struct.value);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVersionRevision()) {
                oprot.writeFieldBegin(VERSION_REVISION_FIELD_DESC);
                oprot.writeI64(struct.versionRevision);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list for Standard.read's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Each call hands out a new Tuple encoder.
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
            NotifyProductEventArgs struct = (NotifyProductEventArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1 present; with revision and value set, bits 0 and 2 are on,
            // and revision's string then value's i64 follow.
            BitSet optionals = new BitSet();
            if (struct.isSetRevision()) {
                optionals.set(0);
            }
            if (struct.isSetPackageId()) {
                optionals.set(1);
            }
            if (struct.isSetValue()) {
                optionals.set(2);
            }
            if (struct.isSetVersionRevision()) {
                optionals.set(3);
            }
            // The width 4 must match readBitSet(4) in read, and values must follow in the same
            // order, because the tuple form carries no field ids or types.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetRevision()) {
                oprot.writeString(struct.revision);
            }
            if (struct.isSetPackageId()) {
                oprot.writeString(struct.packageId);
            }
            if (struct.isSetValue()) {
                oprot.writeI64(struct.value);
            }
            if (struct.isSetVersionRevision()) {
                oprot.writeI64(struct.versionRevision);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            NotifyProductEventArgs struct = (NotifyProductEventArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is off keep whatever this instance held before read.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.revision = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.packageId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.value = iprot.readI64();
                struct.setValueIsSet(true);
            }
            if (incoming.get(3)) {
                struct.versionRevision = iprot.readI64();
                struct.setVersionRevisionIsSet(true);
            }
        }
    }
}
