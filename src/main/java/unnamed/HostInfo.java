/*
 * Holds a host name and a port number and moves them through Apache Thrift encodings. host counts
 * as set when it is non-null, while port, a primitive int, has its own flag __isset_port. equals,
 * hashCode, compareTo and both encodings apply these presence tests, handling host before port.
 * read and write pick a scheme from the static schemes map by the protocol's scheme class.
 * Standard writes tagged fields ended by a stop marker, while Tuple writes a two-bit presence set
 * followed by the bare values. Java serialization reuses write and read through a compact
 * protocol.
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
 * A Thrift struct; its fields are the ones ContextTupleScheme, FileQueryResult, RegisterCallback read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HostInfo implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("HostInfo");
    // Type code 11 is Thrift's string type and 8 its i32 type; ids 1 and 2 must match the case
    // labels in Standard.read and the order of the _Fields constants.
    static final TField HOST_FIELD_DESC = new TField("host", (byte) 11, (short) 1);
    static final TField PORT_FIELD_DESC = new TField("port", (byte) 8, (short) 2);

    // Keyed by scheme class so read and write can find a factory from the class a protocol
    // reports; only StandardScheme and TupleScheme are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset; host has no separate presence flag.
    public String host;
    // Assigning this field directly does not set __isset_port, so the number is then ignored by
    // equals, hashCode and both encodings.
    public int port;
    // False on a new instance, so a fresh object has no port even though port reads 0.
    private boolean __isset_port;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        HOST((short) 1, "host"),
        PORT((short) 2, "port");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scan of the two constants: 1 gives HOST, 2 gives PORT, and any other id gives null.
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
        tmpMap.put(_Fields.HOST, new FieldMetaData("host", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PORT, new FieldMetaData("port", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(HostInfo.class, metaDataMap);
    }

    public HostInfo() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public HostInfo(HostInfo other) {
        // Strings are immutable, so sharing the host reference gives an independent copy in
        // practice.
        this.host = other.host;
        this.port = other.port;
        this.__isset_port = other.__isset_port;
    }

    public HostInfo deepCopy() {
        return new HostInfo(this);
    }

    public String getHost() {
        return this.host;
    }

    // Passing null here unsets host, because presence is only a null test.
    public HostInfo setHost(String host) {
        this.host = host;
        return this;
    }

    public void unsetHost() {
        this.host = null;
    }

    /** Whether host holds a value. */
    public boolean isSetHost() {
        return this.host != null;
    }

    public void setHostIsSet() {
        setHostIsSet(true);
    }

    public void markHostSet() {
        setHostIsSet(true);
    }

    public void setHostSet() {
        setHostIsSet(true);
    }

    // Only false has an effect, setting host to null; true cannot make host present without a
    // string, so setHostIsSet(true) and the three wrappers above leave host unchanged.
    public void setHostIsSet(boolean value) {
        if (!value) {
            this.host = null;
        }
    }

    public int getPort() {
        return this.port;
    }

    // Sets the flag along with the number and returns this for chaining, as in new
    // HostInfo().setHost("a").setPort(80).
    public HostInfo setPort(int port) {
        this.port = port;
        this.__isset_port = true;
        return this;
    }

    // Only clears the flag; the old number stays in port and still shows in toString.
    public void unsetPort() {
        this.__isset_port = false;
    }

    /** Whether port holds a value. */
    public boolean isSetPort() {
        return this.__isset_port;
    }

    public void setPortIsSet() {
        setPortIsSet(true);
    }

    // Takes no number: it only marks port as set and keeps the stored int, which is 0 on a new
    // instance.
    public void setPort() {
        setPortIsSet(true);
    }

    public void markPortSet() {
        setPortIsSet(true);
    }

    public void setPortSet() {
        setPortIsSet(true);
    }

    public void setPortIsSet(boolean value) {
        this.__isset_port = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof HostInfo) {
            return equals((HostInfo) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(HostInfo that) {
        if (that == null) {
            return false;
        }
        // Each field compares presence before value, and the isSetHost test keeps String.equals
        // from running on a null host; ("a", unset 80) therefore equals ("a", unset 443).
        if (this.isSetHost() != that.isSetHost()) {
            return false;
        }
        if (this.isSetHost() && !this.host.equals(that.host)) {
            return false;
        }
        if (this.isSetPort() != that.isSetPort()) {
            return false;
        }
        if (this.isSetPort() && this.port != that.port) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With host "a" and port unset the hashed list is [true, "a", false]; with port 80 set it
        // is [true, "a", true, 80].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetHost());
        if (isSetHost()) {
            list.add(host);
        }
        list.add(isSetPort());
        if (isSetPort()) {
            list.add(port);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by class name, and other must not be null because
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        HostInfo typedOther = (HostInfo) other;
        int lastComparison;
        // Host decides first: no host sorts before any host, and hosts then compare as strings;
        // port only breaks ties, so ("a", 443) sorts before ("b", 80).
        lastComparison = Boolean.valueOf(isSetHost()).compareTo(typedOther.isSetHost());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHost()) {
            lastComparison = TBaseHelper.compareTo(this.host, typedOther.host);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Among equal hosts, an unset port sorts before a set one, and set ports compare
        // numerically.
        lastComparison = Boolean.valueOf(isSetPort()).compareTo(typedOther.isSetPort());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPort()) {
            lastComparison = TBaseHelper.compareTo(this.port, typedOther.port);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Gives the same result as _Fields.findByThriftId.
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
        // The factory builds a new scheme object on each call, so reads share no scheme state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints both fields regardless of presence, so an unset host shows as null and an unset
        // port as 0 or its last number.
        StringBuilder sb = new StringBuilder("HostInfo(");
        sb.append("host:").append(this.host);
        sb.append(", port:").append(this.port);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct with the compact protocol over the object stream, and
    // any TException is wrapped in IOException.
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

    // Mirrors writeObject, so both methods must keep using the same protocol.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Delegates to equals(HostInfo), so null gives false.
    public boolean isEqualTo(HostInfo that) {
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
            HostInfo struct = (HostInfo) base;
            // Fills the existing struct without clearing it, so a field missing from the input
            // keeps its earlier value.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // HOST
                        // A field with id 1 whose b is not 11 (the string type code in
                        // HOST_FIELD_DESC) is skipped, and host keeps its previous value.
                        if (schemeField.b == 11) {
                            // No flag is needed here, because a non-null string read into host
                            // already makes it present.
                            struct.host = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PORT
                        // A field with id 2 whose b is not 8 is skipped, leaving port and
                        // __isset_port unchanged.
                        if (schemeField.b == 8) {
                            struct.port = iprot.readI32();
                            struct.setPortIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so input carrying extra fields still reads.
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
            HostInfo struct = (HostInfo) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Absent fields are left out, so a reader keeps its own state for them.
            if (struct.isSetHost()) {
                oprot.writeFieldBegin(HOST_FIELD_DESC);
                oprot.writeString(struct.host);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPort()) {
                oprot.writeFieldBegin(PORT_FIELD_DESC);
                oprot.writeI32(struct.port);
                oprot.writeFieldEnd();
            }
            // Standard.read's loop stops when it reaches this marker.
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
            HostInfo struct = (HostInfo) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for host and bit 1 for port; the width 2 must equal the width passed to
            // readBitSet.
            BitSet optionals = new BitSet();
            if (struct.isSetHost()) {
                optionals.set(0);
            }
            if (struct.isSetPort()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Values follow untagged and in field order; with host "a" and port unset, the output
            // is bit set {0} followed only by "a".
            if (struct.isSetHost()) {
                oprot.writeString(struct.host);
            }
            if (struct.isSetPort()) {
                oprot.writeI32(struct.port);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            HostInfo struct = (HostInfo) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A clear bit reads nothing and leaves that field as it was; bits must be checked in
            // the same order the writer used.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.host = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.port = iprot.readI32();
                struct.setPortIsSet(true);
            }
        }
    }
}
