/*
 * Holds six optional values for one remote package record and converts them to and from Thrift
 * protocols. Each primitive field is paired with a private set flag, while extra counts as set
 * when it is non-null. Setters raise a flag, unset methods lower only the flag, and equals,
 * hashCode, compareTo and both write paths consult the flags rather than the raw values. read and
 * write look up a scheme factory by the class the protocol's getScheme returns: Standard writes
 * field-tagged entries ended by a stop marker, and Tuple writes a six-bit presence set followed by
 * the present values. Java serialization reuses the same path through a compact protocol over the
 * object stream.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * One sticker package the account owns, as the owned-packages listing (PurchaseVersionList) reports it: id, version, flags and last update time (-1 when the package must be downloaded again).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RemotePackageInfo implements Serializable, Cloneable, Comparable, TBase {

    // Kept at 1 because the serialized form is the compact-protocol bytes from writeObject, not
    // the default field layout; changing it makes existing streams fail Java's class-version
    // check.
    private static final long serialVersionUID = 1L;

    // Struct name handed to writeStructBegin in Standard.write.
    static final TStruct STRUCT_DESC = new TStruct("RemotePackageInfo");
    // Each descriptor pairs a name, the type code that Standard.read checks and the field id; the
    // id and code must stay in step with _Fields, the case labels and the read and write calls,
    // e.g. packageId is id 1 with the code accepted before readI64.
    static final TField PACKAGE_ID_FIELD_DESC = new TField("packageId", (byte) 10, (short) 1);
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 2);
    static final TField IS_NEW_FIELD_DESC = new TField("isNew", (byte) 2, (short) 3);
    static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 4);
    static final TField SHOWN_FIELD_DESC = new TField("shown", (byte) 2, (short) 5);
    static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", (byte) 10, (short) 6);

    // Maps a scheme class, as a protocol's getScheme returns it, to the factory that read and
    // write use; it is filled once in the static block, so a protocol reporting any other class
    // gets null from the lookup.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public fields can be assigned directly, which leaves the set flag unchanged; only the
    // setters and the two readers raise it, so such a value is neither written nor compared.
    public long packageId;
    public int version;
    public boolean isNew;
    // Has no flag of its own: null marks it absent, so assigning a non-null string directly does
    // make it set.
    public String extra;
    public boolean shown;
    public long lastUpdateTime;
    // Presence flags for the five primitive fields, which cannot hold null to mark absence.
    private boolean __isset_packageId;
    private boolean __isset_version;
    private boolean __isset_isNew;
    private boolean __isset_shown;
    private boolean __isset_lastUpdateTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PACKAGE_ID((short) 1, "packageId"),
        VERSION((short) 2, "version"),
        IS_NEW((short) 3, "isNew"),
        EXTRA((short) 4, "extra"),
        SHOWN((short) 5, "shown"),
        LAST_UPDATE_TIME((short) 6, "lastUpdateTime");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the six constants; any id outside 1..6 falls through to null, which
            // fieldForId also returns.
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
        // EnumMap keeps entries in the declaration order of _Fields.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every entry carries requirement code 3 and the same value type code as its descriptor
        // above.
        tmpMap.put(_Fields.PACKAGE_ID, new FieldMetaData("packageId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.IS_NEW, new FieldMetaData("isNew", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SHOWN, new FieldMetaData("shown", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        // Wrapped read-only before being published and registered under this class with
        // FieldMetaData.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RemotePackageInfo.class, metaDataMap);
    }

    // Leaves every flag false and extra null, so a fresh instance writes only the stop marker in
    // Standard or an empty bit set in Tuple.
    public RemotePackageInfo() {
    }

    /** A copy of other; lists are copied, their elements shared. */
    public RemotePackageInfo(RemotePackageInfo other) {
        // Each value is copied with its flag so the copy reports the same presence; extra shares
        // the String reference, and since strings are immutable this ties nothing between the two
        // instances.
        this.packageId = other.packageId;
        this.__isset_packageId = other.__isset_packageId;
        this.version = other.version;
        this.__isset_version = other.__isset_version;
        this.isNew = other.isNew;
        this.__isset_isNew = other.__isset_isNew;
        this.extra = other.extra;
        this.shown = other.shown;
        this.__isset_shown = other.__isset_shown;
        this.lastUpdateTime = other.lastUpdateTime;
        this.__isset_lastUpdateTime = other.__isset_lastUpdateTime;
    }

    // Every field is a primitive or a String, so the copy holds no mutable state in common with
    // this one.
    public RemotePackageInfo deepCopy() {
        return new RemotePackageInfo(this);
    }

    public long getPackageId() {
        return this.packageId;
    }

    // Returns this for chaining: new RemotePackageInfo().setPackageId(5).setVersion(2) leaves
    // packageId and version set and the other four unset.
    public RemotePackageInfo setPackageId(long packageId) {
        this.packageId = packageId;
        this.__isset_packageId = true;
        return this;
    }

    // Clears only the flag. After setPackageId(5) then unsetPackageId(), equals and hashCode treat
    // it like a fresh instance and neither scheme writes it, yet getPackageId() still returns 5
    // and toString shows 5.
    public void unsetPackageId() {
        this.__isset_packageId = false;
    }

    /** Whether packageId holds a value. */
    public boolean isSetPackageId() {
        return this.__isset_packageId;
    }

    // The readers call this after assigning the field directly; passing true on its own marks
    // whatever value is there, possibly 0, as present.
    public void setPackageIdIsSet(boolean value) {
        this.__isset_packageId = value;
    }

    public int getVersion() {
        return this.version;
    }

    public RemotePackageInfo setVersion(int version) {
        this.version = version;
        this.__isset_version = true;
        return this;
    }

    public void unsetVersion() {
        this.__isset_version = false;
    }

    /** Whether version holds a value. */
    public boolean isSetVersion() {
        return this.__isset_version;
    }

    public void setVersionIsSet(boolean value) {
        this.__isset_version = value;
    }

    public boolean isIsNew() {
        return this.isNew;
    }

    public RemotePackageInfo setIsNew(boolean isNew) {
        this.isNew = isNew;
        this.__isset_isNew = true;
        return this;
    }

    public void unsetIsNew() {
        this.__isset_isNew = false;
    }

    /** Whether isNew holds a value. */
    public boolean isSetIsNew() {
        return this.__isset_isNew;
    }

    public void setIsNewIsSet(boolean value) {
        this.__isset_isNew = value;
    }

    public String getExtra() {
        return this.extra;
    }

    // Passing null here has the same effect as unsetExtra.
    public RemotePackageInfo setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Whether extra holds a value. */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    // Only false has an effect, clearing extra; true cannot supply a string, so extra stays set
    // only if it is already non-null.
    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    public boolean isShown() {
        return this.shown;
    }

    public RemotePackageInfo setShown(boolean shown) {
        this.shown = shown;
        this.__isset_shown = true;
        return this;
    }

    public void unsetShown() {
        this.__isset_shown = false;
    }

    /** Whether shown holds a value. */
    public boolean isSetShown() {
        return this.__isset_shown;
    }

    public void setShownIsSet(boolean value) {
        this.__isset_shown = value;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public RemotePackageInfo setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        this.__isset_lastUpdateTime = true;
        return this;
    }

    public void unsetLastUpdateTime() {
        this.__isset_lastUpdateTime = false;
    }

    /** Whether lastUpdateTime holds a value. */
    public boolean isSetLastUpdateTime() {
        return this.__isset_lastUpdateTime;
    }

    public void setLastUpdateTimeIsSet(boolean value) {
        this.__isset_lastUpdateTime = value;
    }

    @Override
    public boolean equals(Object that) {
        // null fails instanceof, so it returns false, as does any other type; a match goes to the
        // typed overload.
        if (that instanceof RemotePackageInfo) {
            return equals((RemotePackageInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(RemotePackageInfo that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPackageId() != that.isSetPackageId()) {
            return false;
        }
        // Values are compared only when both flags are set (the line before made them agree), so a
        // value behind a cleared flag never affects the result.
        if (this.isSetPackageId() && this.packageId != that.packageId) {
            return false;
        }
        if (this.isSetVersion() != that.isSetVersion()) {
            return false;
        }
        if (this.isSetVersion() && this.version != that.version) {
            return false;
        }
        if (this.isSetIsNew() != that.isSetIsNew()) {
            return false;
        }
        if (this.isSetIsNew() && this.isNew != that.isNew) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra()) {
            return false;
        }
        // extra is non-null here because isSetExtra is its null test, so calling equals on it
        // cannot throw.
        if (this.isSetExtra() && !this.extra.equals(that.extra)) {
            return false;
        }
        if (this.isSetShown() != that.isSetShown()) {
            return false;
        }
        if (this.isSetShown() && this.shown != that.shown) {
            return false;
        }
        if (this.isSetLastUpdateTime() != that.isSetLastUpdateTime()) {
            return false;
        }
        if (this.isSetLastUpdateTime() && this.lastUpdateTime != that.lastUpdateTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag is added, followed by the value only when set, and List.hashCode combines
        // them, so the hash ignores the same values equals ignores. With only version 3 set the
        // list is [false, true, 3, false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPackageId());
        if (isSetPackageId()) {
            list.add(packageId);
        }
        list.add(isSetVersion());
        if (isSetVersion()) {
            list.add(version);
        }
        list.add(isSetIsNew());
        if (isSetIsNew()) {
            list.add(isNew);
        }
        list.add(isSetExtra());
        if (isSetExtra()) {
            list.add(extra);
        }
        list.add(isSetShown());
        if (isSetShown()) {
            list.add(shown);
        }
        list.add(isSetLastUpdateTime());
        if (isSetLastUpdateTime()) {
            list.add(lastUpdateTime);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Other types are ordered by class name; a null argument throws NullPointerException at
        // getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        RemotePackageInfo typedOther = (RemotePackageInfo) other;
        int lastComparison;
        // Boolean false sorts before true, so an unset field sorts first. With packageId unset in
        // this and 7 in the other, this yields -1 and returns before any later field is looked at.
        lastComparison = Boolean.valueOf(isSetPackageId()).compareTo(typedOther.isSetPackageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageId()) {
            // Reached only when both are set; the first non-zero result across fields in id order
            // decides.
            lastComparison = TBaseHelper.compareTo(this.packageId, typedOther.packageId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersion()).compareTo(typedOther.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersion()) {
            lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsNew()).compareTo(typedOther.isSetIsNew());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsNew()) {
            lastComparison = TBaseHelper.compareTo(this.isNew, typedOther.isNew);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShown()).compareTo(typedOther.isSetShown());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShown()) {
            lastComparison = TBaseHelper.compareTo(this.shown, typedOther.shown);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(typedOther.isSetLastUpdateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastUpdateTime()) {
            lastComparison = TBaseHelper.compareTo(this.lastUpdateTime, typedOther.lastUpdateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Returns null for an id this struct does not define.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // A new scheme is obtained per call and fills this instance in place, so fields missing
        // from the input keep their earlier values and flags.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same dispatch as read; the chosen scheme decides the layout on the wire.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints raw values whatever the flags say, so a fresh instance shows packageId:0 and
        // extra:null even though nothing is set.
        StringBuilder sb = new StringBuilder("RemotePackageInfo(");
        sb.append("packageId:").append(this.packageId);
        sb.append(", version:").append(this.version);
        sb.append(", isNew:").append(this.isNew);
        sb.append(", extra:").append(this.extra);
        sb.append(", shown:").append(this.shown);
        sb.append(", lastUpdateTime:").append(this.lastUpdateTime);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization hook: encodes through the compact protocol straight onto the object
    // stream and wraps a TException in IOException, the type this hook may throw.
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

    // Decodes the bytes writeObject produced; the new instance starts with every flag false and
    // extra null, so only fields present in the stream end up set.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a new Standard on each call.
    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        /**
         * Reads field headers until one with type code 0 ends the struct; a known id is taken only
         * when its type code matches the one write uses, otherwise it is skipped and the field
         * keeps its earlier value. A repeated id overwrites the earlier value.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            RemotePackageInfo struct = (RemotePackageInfo) base;
            iprot.readStructBegin();
            while (true) {
                // schemeField.b holds the type code and c the field id, as the checks below use
                // them.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PACKAGE_ID
                        if (schemeField.b == 10) {
                            struct.packageId = iprot.readI64();
                            // The value is assigned directly and then the flag is raised, the same
                            // result as the setter.
                            struct.setPackageIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // VERSION
                        if (schemeField.b == 8) {
                            struct.version = iprot.readI32();
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // IS_NEW
                        if (schemeField.b == 2) {
                            struct.isNew = iprot.readBool();
                            struct.setIsNewIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // EXTRA
                        if (schemeField.b == 11) {
                            // No flag call follows because a non-null string is itself the mark
                            // that extra is set.
                            struct.extra = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // SHOWN
                        if (schemeField.b == 2) {
                            struct.shown = iprot.readBool();
                            struct.setShownIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // LAST_UPDATE_TIME
                        if (schemeField.b == 10) {
                            struct.lastUpdateTime = iprot.readI64();
                            struct.setLastUpdateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped whole, so input carrying fields this struct does not
                    // define still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called for taken and skipped fields alike, so the protocol sits at the next
                // field header each time round.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            RemotePackageInfo struct = (RemotePackageInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPackageId()) {
                oprot.writeFieldBegin(PACKAGE_ID_FIELD_DESC);
                oprot.writeI64(struct.packageId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVersion()) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeI32(struct.version);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIsNew()) {
                oprot.writeFieldBegin(IS_NEW_FIELD_DESC);
                oprot.writeBool(struct.isNew);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExtra()) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }
            if (struct.isSetShown()) {
                oprot.writeFieldBegin(SHOWN_FIELD_DESC);
                oprot.writeBool(struct.shown);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLastUpdateTime()) {
                oprot.writeFieldBegin(LAST_UPDATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.lastUpdateTime);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Hands out a new Tuple on each call.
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
            RemotePackageInfo struct = (RemotePackageInfo) base;
            // Throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPackageId()) {
                optionals.set(0);
            }
            if (struct.isSetVersion()) {
                optionals.set(1);
            }
            if (struct.isSetIsNew()) {
                optionals.set(2);
            }
            if (struct.isSetExtra()) {
                optionals.set(3);
            }
            if (struct.isSetShown()) {
                optionals.set(4);
            }
            if (struct.isSetLastUpdateTime()) {
                optionals.set(5);
            }
            // Width 6 covers the six fields; the reader must use the same width.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetPackageId()) {
                oprot.writeI64(struct.packageId);
            }
            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }
            if (struct.isSetIsNew()) {
                oprot.writeBool(struct.isNew);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
            if (struct.isSetShown()) {
                oprot.writeBool(struct.shown);
            }
            if (struct.isSetLastUpdateTime()) {
                oprot.writeI64(struct.lastUpdateTime);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            RemotePackageInfo struct = (RemotePackageInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.packageId = iprot.readI64();
                struct.setPackageIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.version = iprot.readI32();
                struct.setVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.isNew = iprot.readBool();
                struct.setIsNewIsSet(true);
            }
            if (incoming.get(3)) {
                struct.extra = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.shown = iprot.readBool();
                struct.setShownIsSet(true);
            }
            if (incoming.get(5)) {
                struct.lastUpdateTime = iprot.readI64();
                struct.setLastUpdateTimeIsSet(true);
            }
        }
    }
}
