/*
 * Holds the one int argument of the getMainData call plus a presence flag, and moves it to and
 * from Thrift protocols. read and write look up the protocol's scheme class in a static map and
 * hand off to either the field-tagged Standard scheme or the bit-set Tuple scheme, each keeping
 * flag and value in step. equals, hashCode and compareTo check the flag first and look at requires
 * only when it is set. Java serialization goes through the same write and read over a compact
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
 * The arguments of getMainData, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetMainDataArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Field 1's id and type byte here must match the case and type check in Standard.read, or a
    // written value would be skipped when read back.
    static final TStruct STRUCT_DESC = new TStruct("getMainData_args");
    static final TField REQUIRES_FIELD_DESC = new TField("requires", (byte) 8, (short) 1);

    // Keyed by the scheme class a protocol reports; only the two classes put here are found, and
    // each lookup builds a fresh scheme through its factory.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public, so code may assign it directly, but that leaves __isset_requires alone; the value is
    // ignored by write, equals and hashCode until the flag is set.
    public int requires;
    private boolean __isset_requires;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REQUIRES((short) 1, "requires");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans every constant; with REQUIRES the only one, id 1 gives it and any other id,
            // such as 0, gives null.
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
        tmpMap.put(_Fields.REQUIRES, new FieldMetaData("requires", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetMainDataArgs.class, metaDataMap);
    }

    public GetMainDataArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetMainDataArgs(GetMainDataArgs other) {
        this.requires = other.requires;
        this.__isset_requires = other.__isset_requires;
    }

    public GetMainDataArgs deepCopy() {
        return new GetMainDataArgs(this);
    }

    public int getRequires() {
        return this.requires;
    }

    public GetMainDataArgs setRequires(int requires) {
        this.requires = requires;
        this.__isset_requires = true;
        return this;
    }

    // Clears only the flag; the old int stays in requires but is ignored until the flag is set
    // again.
    public void unsetRequires() {
        this.__isset_requires = false;
    }

    /** Whether requires holds a value. */
    public boolean isSetRequires() {
        return this.__isset_requires;
    }

    // Marks requires present without changing it, so whatever int it holds, 0 if never assigned,
    // will be written; the no-argument variants below do the same.
    public void setRequiresIsSet() {
        setRequiresIsSet(true);
    }

    public void setRequires() {
        setRequiresIsSet(true);
    }

    public void markRequiresSet() {
        setRequiresIsSet(true);
    }

    public void setRequiresSet() {
        setRequiresIsSet(true);
    }

    public void setRequiresIsSet(boolean value) {
        this.__isset_requires = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetMainDataArgs) {
            return equals((GetMainDataArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetMainDataArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetRequires() != that.isSetRequires()) {
            return false;
        }
        // Values are compared only when both are set, so two unset instances are equal even if one
        // holds 5 and the other 0.
        if (this.isSetRequires() && this.requires != that.requires) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: set with 5 hashes the list [true, 5], while any unset instance hashes
        // [false] whatever requires holds.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRequires());
        if (isSetRequires()) {
            list.add(requires);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must not be null, as its class is read first; instances of other classes are
        // ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetMainDataArgs typedOther = (GetMainDataArgs) other;
        int lastComparison;
        // False sorts before true, so an unset instance comes ahead of one set to -7; values are
        // compared only when both are set.
        lastComparison = Boolean.valueOf(isSetRequires()).compareTo(typedOther.isSetRequires());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequires()) {
            lastComparison = TBaseHelper.compareTo(this.requires, typedOther.requires);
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
        // Chooses Standard or Tuple by the class the protocol reports and lets it fill this object
        // in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetMainDataArgs(");
        sb.append("requires:").append(this.requires);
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
            // Java serialization stores the struct in Thrift's compact encoding on the object
            // stream, rethrowing any TException as the IOException the stream contract allows.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization runs no constructor of this class, so fields start at 0 and unset
            // before the compact encoding from writeObject fills them.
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
            GetMainDataArgs struct = (GetMainDataArgs) base;
            iprot.readStructBegin();
            // Reads field headers until one whose b is 0, which the writer emits through
            // writeFieldStop; each field is consumed or skipped before the next header.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REQUIRES
                        // A field 1 whose b differs from REQUIRES_FIELD_DESC's type byte is
                        // skipped, leaving requires and its flag as they were.
                        if (schemeField.b == 8) {
                            struct.requires = iprot.readI32();
                            struct.setRequiresIsSet(true);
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
            GetMainDataArgs struct = (GetMainDataArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset requires is left out, so a reader finds no field 1 and keeps its flag
            // clear.
            if (struct.isSetRequires()) {
                oprot.writeFieldBegin(REQUIRES_FIELD_DESC);
                oprot.writeI32(struct.requires);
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
            GetMainDataArgs struct = (GetMainDataArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for requires; the width 1 passed to writeBitSet must equal the
            // readBitSet(1) in read.
            BitSet optionals = new BitSet();
            if (struct.isSetRequires()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetRequires()) {
                oprot.writeI32(struct.requires);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetMainDataArgs struct = (GetMainDataArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // No ids or stop marker are written in this scheme, so reader and writer must agree on
            // bit width and field order.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.requires = iprot.readI32();
                struct.setRequiresIsSet(true);
            }
        }
    }
}
