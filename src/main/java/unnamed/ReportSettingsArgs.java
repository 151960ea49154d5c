/*
 * Holds two optional values, a long revision and a Settings2, and moves them between Java objects
 * and Thrift protocols. Revision is primitive, so its presence lives in the private
 * __isset_revision flag, while settings counts as present when non-null. equals, hashCode,
 * compareTo and both encodings check presence before touching either value. read and write choose
 * a factory from the static schemes map by the protocol's scheme class and hand off to a new
 * Standard or Tuple object. That object writes revision then settings, and reads them back in the
 * same order.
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
 * The arguments of reportSettings, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReportSettingsArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("reportSettings_args");
    // Field 1 pairs with readI64/writeI64 and byte 10. Field 2 holds a nested struct and byte 12.
    // The Standard read checks these same bytes.
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 1);
    static final TField SETTINGS_FIELD_DESC = new TField("settings", (byte) 12, (short) 2);

    // Filled once in the static block, then only read.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The number alone cannot tell unset from zero, so __isset_revision decides presence.
    public long revision;
    public Settings2 settings;
    // Raised by setRevision and by reading field 1. Cleared by unsetRevision, which leaves the
    // number itself in place.
    private boolean __isset_revision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REVISION((short) 1, "revision"),
        SETTINGS((short) 2, "settings");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan: 1 gives REVISION, 2 gives SETTINGS and anything else gives null.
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

    // Unmodifiable once built, and registered globally under this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SETTINGS, new FieldMetaData("settings", (byte) 3, new StructMetaData(Settings2.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReportSettingsArgs.class, metaDataMap);
    }

    public ReportSettingsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ReportSettingsArgs(ReportSettingsArgs other) {
        this.revision = other.revision;
        // The flag is copied with the value, so an unset revision stays unset in the copy even if
        // the number is nonzero.
        this.__isset_revision = other.__isset_revision;
        // Assigned by reference, so both instances share one Settings2, and a change made through
        // either shows in both.
        this.settings = other.settings;
    }

    public ReportSettingsArgs deepCopy() {
        return new ReportSettingsArgs(this);
    }

    public long getRevision() {
        return this.revision;
    }

    // Stores the value and marks it present in one step. Returns this so calls can be chained.
    public ReportSettingsArgs setRevision(long revision) {
        this.revision = revision;
        this.__isset_revision = true;
        return this;
    }

    public void unsetRevision() {
        // Only the flag is cleared. getRevision still returns the old number, but equals, hashCode
        // and the encoders ignore it.
        this.__isset_revision = false;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.__isset_revision;
    }

    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    // Marks revision present without changing it. On a freshly built instance this makes a
    // revision of 0 count as set.
    public void setRevision() {
        setRevisionIsSet(true);
    }

    public void markRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionIsSet(boolean value) {
        // Unlike the settings variant, true here does mark the field present.
        this.__isset_revision = value;
    }

    public Settings2 getSettings() {
        return this.settings;
    }

    // Passing null has the same effect as unsetSettings.
    public ReportSettingsArgs setSettings(Settings2 settings) {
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
        // Only false has an effect, since settings is present exactly when it is non-null.
        if (!value) {
            this.settings = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ReportSettingsArgs) {
            return equals((ReportSettingsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ReportSettingsArgs that) {
        if (that == null) {
            return false;
        }
        // Each field checks presence first, and values are compared only when both sides have
        // them. Differing revisions behind a cleared flag therefore still compare equal.
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        if (this.isSetRevision() && this.revision != that.revision) {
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
        // Only presence flags and present values go in, in field order, which keeps hashCode
        // consistent with equals. With both fields unset the list is [false, false], and its hash
        // is 31 * (31 + 1237) + 1237 = 40545.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        list.add(isSetSettings());
        if (isSetSettings()) {
            list.add(settings);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ReportSettingsArgs typedOther = (ReportSettingsArgs) other;
        int lastComparison;
        // Revision decides first: unset before set, then by value. Settings is compared only when
        // revision ties.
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
        lastComparison = Boolean.valueOf(isSetSettings()).compareTo(typedOther.isSetSettings());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettings()) {
            // Both settings are present here; their order comes from TBaseHelper.compareTo.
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReportSettingsArgs(");
        // Revision is printed even when unset, as whatever number the field holds.
        sb.append("revision:").append(this.revision);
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
            // Serialization writes the compact Thrift form into the object stream. A TException
            // becomes an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must use the same protocol as writeObject. The flag starts false here, so revision
            // counts as set only if field 1 is in the stream.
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
            ReportSettingsArgs struct = (ReportSettingsArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Reading stops at the first field whose b is 0.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REVISION
                        // Revision is taken only when b is 10. The flag is raised after the read,
                        // so it is not raised if readI64 throws.
                        if (schemeField.b == 10) {
                            struct.revision = iprot.readI64();
                            struct.setRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SETTINGS
                        // A new Settings2 is made for each occurrence. A mismatched b skips the
                        // value and keeps the previous settings.
                        if (schemeField.b == 12) {
                            struct.settings = new Settings2();
                            struct.settings.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped so the stream stays aligned for the fields after
                        // them.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ReportSettingsArgs struct = (ReportSettingsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Revision goes first, then settings. Absent fields are omitted, so with neither set
            // only the struct start, the stop marker and the struct end are written.
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeI64(struct.revision);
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
            ReportSettingsArgs struct = (ReportSettingsArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks revision and bit 1 marks settings. With revision set and settings unset,
            // only bit 0 is on and the single long that follows is all the data.
            BitSet optionals = new BitSet();
            if (struct.isSetRevision()) {
                optionals.set(0);
            }
            if (struct.isSetSettings()) {
                optionals.set(1);
            }
            // Width 2 must match readBitSet(2), since the tuple format has no field ids to fall
            // back on.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetRevision()) {
                oprot.writeI64(struct.revision);
            }
            if (struct.isSetSettings()) {
                struct.settings.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ReportSettingsArgs struct = (ReportSettingsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are consumed in bit order, matching write. A clear bit reads nothing and
            // leaves that field as it was.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.revision = iprot.readI64();
                // Raises the flag so the value just read counts as present.
                struct.setRevisionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.settings = new Settings2();
                struct.settings.read(iprot);
            }
        }
    }
}
