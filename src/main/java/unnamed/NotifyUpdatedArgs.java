/*
 * Holds the four arguments of a notifyUpdated call (a revision number, a Region and two version
 * strings) and converts them to and from a Thrift protocol. Each field tracks whether it is
 * present. revision uses a private flag, since a long cannot be null; the other three count as
 * present when non-null. equals, hashCode, compareTo and both wire schemes test presence before
 * they look at a value. read and write ask the protocol for its scheme class and look it up in
 * schemes: Standard tags each field with an id, while Tuple sends a presence bit set followed by
 * bare values.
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
 * The arguments of notifyUpdated, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NotifyUpdatedArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Only the Standard writer uses these descriptors: the struct name goes to writeStructBegin,
    // and each TField supplies the name, code and id written before a value. The Standard reader
    // checks the same ids and codes as literals, so a change here must be made there too.
    static final TStruct STRUCT_DESC = new TStruct("notifyUpdated_args");
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 1);
    static final TField REGION_FIELD_DESC = new TField("region", (byte) 12, (short) 2);
    static final TField APP_VERSION_FIELD_DESC = new TField("appVersion", (byte) 11, (short) 3);
    static final TField OS_VERSION_FIELD_DESC = new TField("osVersion", (byte) 11, (short) 4);

    // Maps the scheme class a protocol reports to a factory that builds a fresh scheme for each
    // read or write. It is filled once when the class loads, and only StandardScheme and
    // TupleScheme are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // These fields are public and can be assigned directly. Assigning revision that way leaves
    // __isset_revision untouched, so the new number is not treated as present until
    // setRevisionIsSet(true) is called.
    public long revision;
    public Region region;
    public String appVersion;
    public String osVersion;
    // Presence of revision is kept apart from its value. unsetRevision clears only this flag, so
    // the old number stays in revision and still shows in toString, while equals, hashCode,
    // compareTo and both writers ignore it.
    private boolean __isset_revision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the field descriptors and the case labels of the Standard reader,
         * because findByThriftId and fieldForId resolve wire ids through them.
         */
        REVISION((short) 1, "revision"),
        REGION((short) 2, "region"),
        APP_VERSION((short) 3, "appVersion"),
        OS_VERSION((short) 4, "osVersion");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans the four constants in order. An id with no constant, such as 0 or 5, yields
            // null.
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
        // An EnumMap keeps the entries in declaration order. The map is then wrapped read-only and
        // registered with FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 10)));
        // region is described by its class rather than by a type code, because its value is a
        // nested struct.
        tmpMap.put(_Fields.REGION, new FieldMetaData("region", (byte) 3, new StructMetaData(Region.class)));
        tmpMap.put(_Fields.APP_VERSION, new FieldMetaData("appVersion", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OS_VERSION, new FieldMetaData("osVersion", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NotifyUpdatedArgs.class, metaDataMap);
    }

    public NotifyUpdatedArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public NotifyUpdatedArgs(NotifyUpdatedArgs other) {
        // revision and its flag are copied together, so the copy reports the same presence. region
        // is the same object in both instances, so a change made through either one shows in the
        // other.
        this.revision = other.revision;
        this.__isset_revision = other.__isset_revision;
        this.region = other.region;
        this.appVersion = other.appVersion;
        this.osVersion = other.osVersion;
    }

    public NotifyUpdatedArgs deepCopy() {
        // Goes through the copy constructor, so region stays shared with this instance.
        return new NotifyUpdatedArgs(this);
    }

    public long getRevision() {
        return this.revision;
    }

    // Setting revision through this method marks it present; assigning the public field does not.
    // Returns this so calls can be chained.
    public NotifyUpdatedArgs setRevision(long revision) {
        this.revision = revision;
        this.__isset_revision = true;
        return this;
    }

    public void unsetRevision() {
        // The number in revision is left as it was; only its presence changes.
        this.__isset_revision = false;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.__isset_revision;
    }

    // This method and the three below all call setRevisionIsSet(true) without touching the number.
    // After unsetRevision, any of them makes the leftover value count again.
    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    // Unlike setRevision(long), this overload takes no value and only sets the flag.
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
        this.__isset_revision = value;
    }

    public Region getRegion() {
        return this.region;
    }

    // Passing null has the same effect as unsetRegion, because region is present exactly when it
    // is non-null.
    public NotifyUpdatedArgs setRegion(Region region) {
        this.region = region;
        return this;
    }

    public void unsetRegion() {
        this.region = null;
    }

    /** Whether region holds a value. */
    public boolean isSetRegion() {
        return this.region != null;
    }

    // This method and the two below only call setRegionIsSet(true), which changes nothing.
    public void setRegionIsSet() {
        setRegionIsSet(true);
    }

    public void markRegionSet() {
        setRegionIsSet(true);
    }

    public void setRegionSet() {
        setRegionIsSet(true);
    }

    public void setRegionIsSet(boolean value) {
        // Only false has an effect, clearing region to null. Passing true cannot make a null
        // region present, since region has no separate flag.
        if (!value) {
            this.region = null;
        }
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    // Passing null has the same effect as unsetAppVersion.
    public NotifyUpdatedArgs setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    /** Whether appVersion holds a value. */
    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    // As with region, this method and the two below call setAppVersionIsSet(true), which leaves
    // appVersion as it is.
    public void setAppVersionIsSet() {
        setAppVersionIsSet(true);
    }

    public void markAppVersionSet() {
        setAppVersionIsSet(true);
    }

    public void setAppVersionSet() {
        setAppVersionIsSet(true);
    }

    public void setAppVersionIsSet(boolean value) {
        // false clears appVersion; true does nothing.
        if (!value) {
            this.appVersion = null;
        }
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    // Passing null has the same effect as unsetOsVersion.
    public NotifyUpdatedArgs setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public void unsetOsVersion() {
        this.osVersion = null;
    }

    /** Whether osVersion holds a value. */
    public boolean isSetOsVersion() {
        return this.osVersion != null;
    }

    // This method and the two below call setOsVersionIsSet(true), which leaves osVersion
    // unchanged.
    public void setOsVersionIsSet() {
        setOsVersionIsSet(true);
    }

    public void markOsVersionSet() {
        setOsVersionIsSet(true);
    }

    public void setOsVersionSet() {
        setOsVersionIsSet(true);
    }

    public void setOsVersionIsSet(boolean value) {
        // false clears osVersion; true does nothing.
        if (!value) {
            this.osVersion = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // null and objects of other types give false, since instanceof is false for them.
        if (that instanceof NotifyUpdatedArgs) {
            return equals((NotifyUpdatedArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(NotifyUpdatedArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is compared in two steps: presence first, then the value only when both
        // instances hold one. A stale revision behind a cleared flag therefore never affects the
        // result.
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        if (this.isSetRevision() && this.revision != that.revision) {
            return false;
        }
        if (this.isSetRegion() != that.isSetRegion()) {
            return false;
        }
        // When this region is set, presence already matched, so that.region is non-null here as
        // well and region.equals decides.
        if (this.isSetRegion() && !this.region.equals(that.region)) {
            return false;
        }
        if (this.isSetAppVersion() != that.isSetAppVersion()) {
            return false;
        }
        if (this.isSetAppVersion() && !this.appVersion.equals(that.appVersion)) {
            return false;
        }
        if (this.isSetOsVersion() != that.isSetOsVersion()) {
            return false;
        }
        if (this.isSetOsVersion() && !this.osVersion.equals(that.osVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the list from the same flags and values that equals checks, so equal instances
        // give equal hashes. An instance with nothing set hashes the list [false, false, false,
        // false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        list.add(isSetRegion());
        if (isSetRegion()) {
            list.add(region);
        }
        list.add(isSetAppVersion());
        if (isSetAppVersion()) {
            list.add(appVersion);
        }
        list.add(isSetOsVersion());
        if (isSetOsVersion()) {
            list.add(osVersion);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name. other must not be null,
        // because getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        NotifyUpdatedArgs typedOther = (NotifyUpdatedArgs) other;
        int lastComparison;
        // false sorts before true, so an instance lacking a field sorts first. For example,
        // revision unset against revision 7 returns a negative number before any value is looked
        // at.
        lastComparison = Boolean.valueOf(isSetRevision()).compareTo(typedOther.isSetRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevision()) {
            // This is reached only when both instances have revision. Comparing 5 with 7 returns a
            // negative number, and later fields are not compared.
            lastComparison = TBaseHelper.compareTo(this.revision, typedOther.revision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegion()).compareTo(typedOther.isSetRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegion()) {
            // Region is cast to Comparable, so comparing two instances that both hold a region
            // needs Region to implement that interface; otherwise the cast throws
            // ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.region, (Comparable) typedOther.region);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(typedOther.isSetAppVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppVersion()) {
            lastComparison = TBaseHelper.compareTo(this.appVersion, typedOther.appVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOsVersion()).compareTo(typedOther.isSetOsVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOsVersion()) {
            lastComparison = TBaseHelper.compareTo(this.osVersion, typedOther.osVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Performs the same lookup as _Fields.findByThriftId, but is reached through an instance.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The scheme class the protocol names selects a factory, and a new scheme from that
        // factory reads into this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field whether it is set or not. An unset revision shows its leftover number
        // (0 on a new instance), and unset object fields show null.
        StringBuilder sb = new StringBuilder("NotifyUpdatedArgs(");
        sb.append("revision:").append(this.revision);
        sb.append(", region:").append(this.region);
        sb.append(", appVersion:").append(this.appVersion);
        sb.append(", osVersion:").append(this.osVersion);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization is handed to Thrift: the struct is written with a compact protocol over
    // the object stream, and any TException is wrapped in an IOException.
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

    // The counterpart of writeObject. Field values come from the compact encoding rather than
    // default serialization; __isset_revision starts false and read sets it when revision is in
    // the input.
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
            // Returns a new Standard on each call, so reads and writes share no scheme state.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            NotifyUpdatedArgs struct = (NotifyUpdatedArgs) base;
            // Nothing is cleared first: a field absent from the input keeps its earlier value and
            // presence.
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0 ends the struct; every other field is
            // dispatched on c.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REVISION
                        // The value is read only when b matches the code in REVISION_FIELD_DESC.
                        // Otherwise it is skipped so the stream stays aligned on the next header.
                        if (schemeField.b == 10) {
                            struct.revision = iprot.readI64();
                            // Presence is set here because the value was assigned straight to the
                            // field.
                            struct.setRevisionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REGION
                        if (schemeField.b == 12) {
                            // A fresh Region is built on each read and then reads itself from the
                            // same protocol.
                            struct.region = new Region();
                            struct.region.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // APP_VERSION
                        if (schemeField.b == 11) {
                            struct.appVersion = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // OS_VERSION
                        if (schemeField.b == 11) {
                            struct.osVersion = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not know are skipped, so input that carries extra
                        // fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            NotifyUpdatedArgs struct = (NotifyUpdatedArgs) base;
            // validate does nothing, so any mix of set fields is written.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written; an unset revision and null region or strings are left
            // out of the output entirely.
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeI64(struct.revision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegion()) {
                oprot.writeFieldBegin(REGION_FIELD_DESC);
                struct.region.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAppVersion()) {
                oprot.writeFieldBegin(APP_VERSION_FIELD_DESC);
                oprot.writeString(struct.appVersion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOsVersion()) {
                oprot.writeFieldBegin(OS_VERSION_FIELD_DESC);
                oprot.writeString(struct.osVersion);
                oprot.writeFieldEnd();
            }
            // This stop marker is what ends the reader's loop on the other side.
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
            NotifyUpdatedArgs struct = (NotifyUpdatedArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, an instance with revision and osVersion
            // set gives bits 0 and 3.
            BitSet optionals = new BitSet();
            if (struct.isSetRevision()) {
                optionals.set(0);
            }
            if (struct.isSetRegion()) {
                optionals.set(1);
            }
            if (struct.isSetAppVersion()) {
                optionals.set(2);
            }
            if (struct.isSetOsVersion()) {
                optionals.set(3);
            }
            // Exactly 4 bits are written, matching readBitSet(4) in read. The values follow in bit
            // order with no ids or codes, so both sides must agree on field order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetRevision()) {
                oprot.writeI64(struct.revision);
            }
            if (struct.isSetRegion()) {
                struct.region.write(oprot);
            }
            if (struct.isSetAppVersion()) {
                oprot.writeString(struct.appVersion);
            }
            if (struct.isSetOsVersion()) {
                oprot.writeString(struct.osVersion);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            NotifyUpdatedArgs struct = (NotifyUpdatedArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // No ids arrive in this encoding, so each value is taken purely by its position after
            // the bits.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.revision = iprot.readI64();
                struct.setRevisionIsSet(true);
            }
            if (incoming.get(1)) {
                // A fresh Region is built and reads itself from the tuple stream.
                struct.region = new Region();
                struct.region.read(iprot);
            }
            if (incoming.get(2)) {
                struct.appVersion = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.osVersion = iprot.readString();
            }
        }
    }
}
