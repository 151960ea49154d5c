/*
 * Holds a whitelist of strings and a revision number as a Thrift struct, and moves it to and from
 * the wire in one of two encodings, chosen by the protocol's scheme. read and write look up a
 * scheme factory in a static map keyed by scheme class. The standard scheme writes tagged fields
 * and skips fields it does not know; the tuple scheme writes a two-bit presence set followed by
 * the values that are present. Whitelist counts as present when it is non-null, while revision has
 * its own flag because a long cannot be null. equals, hashCode and compareTo check presence before
 * values, and Java serialization goes through the compact protocol.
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
 * A Thrift struct; its fields are the ones ChannelService, ChannelServiceClient3, CommonChannelWhitelistSync read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CommonDomains implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The field descriptors are used only by the standard writer; their ids 1 and 2 must match
    // _Fields and the case labels in Standard.read, or fields will be skipped when read back.
    static final TStruct STRUCT_DESC = new TStruct("CommonDomains");
    static final TField WHITELIST_FIELD_DESC = new TField("whitelist", (byte) 15, (short) 1);
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 2);

    // Filled once in the static block below; read and write pick a scheme by the protocol's
    // getScheme() class, so only StandardScheme and TupleScheme are served.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public List<String> whitelist;
    // A primitive, so 0 cannot be told apart from "never set"; __isset_revision holds presence,
    // and every setter, reader and copy must keep the two in step.
    public long revision;
    private boolean __isset_revision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        WHITELIST((short) 1, "whitelist"),
        REVISION((short) 2, "revision");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the two constants; an id such as 3 matches none and returns null,
            // which callers must handle.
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
        // An EnumMap keyed by _Fields, wrapped unmodifiable, then registered globally under this
        // class so generic code can look up this struct's field metadata.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.WHITELIST, new FieldMetaData("whitelist", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CommonDomains.class, metaDataMap);
    }

    public CommonDomains() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CommonDomains(CommonDomains other) {
        // A null whitelist stays null in the copy, so presence carries over; a non-null one gets
        // its own ArrayList, so adding to the copy leaves the original unchanged.
        if (other.whitelist != null) {
            this.whitelist = new ArrayList(other.whitelist);
        }
        this.revision = other.revision;
        // The flag is copied along with the value; without it, a copied revision of 0 would read
        // as unset.
        this.__isset_revision = other.__isset_revision;
    }

    public CommonDomains deepCopy() {
        return new CommonDomains(this);
    }

    public List<String> getWhitelist() {
        return this.whitelist;
    }

    public CommonDomains setWhitelist(List<String> whitelist) {
        this.whitelist = whitelist;
        return this;
    }

    public void unsetWhitelist() {
        this.whitelist = null;
    }

    /** Whether whitelist holds a value. */
    public boolean isSetWhitelist() {
        return this.whitelist != null;
    }

    public void setWhitelistIsSet() {
        setWhitelistIsSet(true);
    }

    public void markWhitelistSet() {
        setWhitelistIsSet(true);
    }

    public void setWhitelistSet() {
        setWhitelistIsSet(true);
    }

    // Only false has an effect, which is to clear whitelist; passing true leaves the field as it
    // is, because presence here is nothing more than a non-null list.
    public void setWhitelistIsSet(boolean value) {
        if (!value) {
            this.whitelist = null;
        }
    }

    public long getRevision() {
        return this.revision;
    }

    public CommonDomains setRevision(long revision) {
        // Setting the value also marks it present, so the standard writer will emit it even when
        // it is 0.
        this.revision = revision;
        this.__isset_revision = true;
        return this;
    }

    public void unsetRevision() {
        // Only the flag is cleared and the old value stays in revision, but equals, hashCode and
        // both writers ignore it while it is unset.
        this.__isset_revision = false;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.__isset_revision;
    }

    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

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

    @Override
    public boolean equals(Object that) {
        if (that instanceof CommonDomains) {
            return equals((CommonDomains) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CommonDomains that) {
        if (that == null) {
            return false;
        }
        if (this.isSetWhitelist() != that.isSetWhitelist()) {
            return false;
        }
        // The value check runs only when both sides are set, since the line above has already
        // rejected a mismatch in presence; this keeps null lists from being dereferenced.
        if (this.isSetWhitelist() && !this.whitelist.equals(that.whitelist)) {
            return false;
        }
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        if (this.isSetRevision() && this.revision != that.revision) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // The presence flags are hashed along with the values, so an unset revision and a revision
        // set to 0 hash differently, just as equals tells them apart.
        list.add(isSetWhitelist());
        if (isSetWhitelist()) {
            list.add(whitelist);
        }
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name; objects of this class are
        // ordered field by field, with unset before set (false sorts before true), and then by
        // value.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CommonDomains typedOther = (CommonDomains) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetWhitelist()).compareTo(typedOther.isSetWhitelist());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWhitelist()) {
            lastComparison = TBaseHelper.compareTo(this.whitelist, typedOther.whitelist);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        // The scheme object is built anew by its factory on each call, and the protocol's scheme
        // class decides which encoding this instance is read with.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CommonDomains(");
        // Both fields are printed whether or not they are set, so an unset revision appears as its
        // stored value, for example 0.
        sb.append("whitelist:").append(this.whitelist);
        sb.append(", revision:").append(this.revision);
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
            // Java serialization writes the struct in the compact protocol over the object stream,
            // and a TException is wrapped in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back what writeObject produced; both must use the same protocol, or the bytes
            // will not parse.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public boolean isEqualTo(CommonDomains that) {
        return equals(that);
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
            CommonDomains struct = (CommonDomains) base;
            iprot.readStructBegin();
            while (true) {
                // Each pass reads one field header; the loop stops at the stop marker, so fields
                // may arrive in any order.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // WHITELIST
                        // A whitelist field arriving with a type other than a list is skipped
                        // instead of failing, and the same applies to revision just below.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The list is presized from the declared element count, and the
                            // strings are then read one by one in wire order.
                            struct.whitelist = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.whitelist.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REVISION
                        if (schemeField.b == 10) {
                            struct.revision = iprot.readI64();
                            // The presence flag must be set here, because assigning the field
                            // directly does not set it.
                            struct.setRevisionIsSet(true);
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
            // validate() does nothing here, so a struct that is missing either field still reads
            // without error.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CommonDomains struct = (CommonDomains) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, so a reader on the other end sees them as absent
            // and not as empty or zero.
            if (struct.isSetWhitelist()) {
                oprot.writeFieldBegin(WHITELIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.whitelist.size()));
                for (String _elem4 : struct.whitelist) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeI64(struct.revision);
                oprot.writeFieldEnd();
            }
            // The stop field ends the struct and is what terminates the reader's loop.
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
            CommonDomains struct = (CommonDomains) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks whitelist and bit 1 marks revision; for example, with only revision set,
            // the set is {1}, followed by the eight-byte revision and no list.
            BitSet optionals = new BitSet();
            if (struct.isSetWhitelist()) {
                optionals.set(0);
            }
            if (struct.isSetRevision()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetWhitelist()) {
                // The tuple encoding has no element type header, only the count as an i32 followed
                // by the strings, so the reader must know the type already.
                oprot.writeI32(struct.whitelist.size());
                for (String _elem5 : struct.whitelist) {
                    oprot.writeString(_elem5);
                }
            }
            if (struct.isSetRevision()) {
                oprot.writeI64(struct.revision);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CommonDomains struct = (CommonDomains) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The bit width of 2 and the order of the value reads must match write exactly,
            // because nothing on the wire names the fields.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // The TList is built locally from the count only to size the loop; its type code
                // is fixed as string, since the tuple encoding does not carry it.
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.whitelist = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.whitelist.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.revision = iprot.readI64();
                struct.setRevisionIsSet(true);
            }
        }
    }
}
