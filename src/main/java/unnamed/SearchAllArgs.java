/*
 * Carries the arguments of a searchAll call, a query string and a SearchOptions struct, and moves
 * them to and from a Thrift protocol. Presence of each field is its being non-null, and equals,
 * hashCode, compareTo and both encoding schemes all rely on that one check. read and write choose
 * between a tagged Standard scheme and a compact Tuple scheme by the protocol's scheme class; in
 * both, param's own read and write handle its nested fields. Java serialization is redirected
 * through the compact protocol.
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
 * The arguments of searchAll, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SearchAllArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("searchAll_args");
    // query is read and written as a string field with id 1, param as a nested struct with id 2;
    // Standard.read's case labels and _Fields must use the same ids.
    static final TField QUERY_FIELD_DESC = new TField("query", (byte) 11, (short) 1);
    static final TField PARAM_FIELD_DESC = new TField("param", (byte) 12, (short) 2);

    // Keyed by scheme class; read and write use the protocol's getScheme() result as the key, and
    // each factory call returns a new scheme object.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String query;
    // The SearchOptions object itself, not a copy; null leaves the field unset and out of the
    // output.
    public SearchOptions param;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        QUERY((short) 1, "query"),
        PARAM((short) 2, "param");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans both constants; an id outside 1 and 2 yields null.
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

    // Filled once in the static block and then wrapped read-only; also registered with
    // FieldMetaData under this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.QUERY, new FieldMetaData("query", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PARAM, new FieldMetaData("param", (byte) 3, new StructMetaData(SearchOptions.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SearchAllArgs.class, metaDataMap);
    }

    public SearchAllArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SearchAllArgs(SearchAllArgs other) {
        this.query = other.query;
        // param is shared, not duplicated: the copy and other refer to the same SearchOptions
        // object, so a change made to it is seen through both.
        this.param = other.param;
    }

    public SearchAllArgs deepCopy() {
        return new SearchAllArgs(this);
    }

    public String getQuery() {
        return this.query;
    }

    public SearchAllArgs setQuery(String query) {
        this.query = query;
        return this;
    }

    public void unsetQuery() {
        this.query = null;
    }

    /** Whether query holds a value. */
    public boolean isSetQuery() {
        return this.query != null;
    }

    public void setQueryIsSet() {
        setQueryIsSet(true);
    }

    public void markQuerySet() {
        setQueryIsSet(true);
    }

    public void setQuerySet() {
        setQueryIsSet(true);
    }

    public void setQueryIsSet(boolean value) {
        if (!value) {
            this.query = null;
        }
    }

    public SearchOptions getParam() {
        return this.param;
    }

    // Keeps the caller's object, so a SearchOptions changed after this call is written in its
    // changed state.
    public SearchAllArgs setParam(SearchOptions param) {
        this.param = param;
        return this;
    }

    public void unsetParam() {
        this.param = null;
    }

    /** Whether param holds a value. */
    public boolean isSetParam() {
        return this.param != null;
    }

    public void setParamIsSet() {
        setParamIsSet(true);
    }

    public void markParamSet() {
        setParamIsSet(true);
    }

    public void setParamSet() {
        setParamIsSet(true);
    }

    // Only false has an effect, setting param to null; true changes nothing, as presence is read
    // from the value.
    public void setParamIsSet(boolean value) {
        if (!value) {
            this.param = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof SearchAllArgs) {
            return equals((SearchAllArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SearchAllArgs that) {
        // null gives false. param values are compared with SearchOptions.equals, so equality of
        // the arguments depends on that method.
        if (that == null) {
            return false;
        }
        if (this.isSetQuery() != that.isSetQuery()) {
            return false;
        }
        if (this.isSetQuery() && !this.query.equals(that.query)) {
            return false;
        }
        if (this.isSetParam() != that.isSetParam()) {
            return false;
        }
        if (this.isSetParam() && !this.param.equals(that.param)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes [isSetQuery, query?, isSetParam, param?]; with only query "a" set the hashed list
        // is [true, "a", false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetQuery());
        if (isSetQuery()) {
            list.add(query);
        }
        list.add(isSetParam());
        if (isSetParam()) {
            list.add(param);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must be non-null. A different class orders by class name; otherwise an unset query
        // sorts before a set one, then query strings compare, then param presence and param
        // values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SearchAllArgs typedOther = (SearchAllArgs) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetQuery()).compareTo(typedOther.isSetQuery());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuery()) {
            lastComparison = TBaseHelper.compareTo(this.query, typedOther.query);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParam()).compareTo(typedOther.isSetParam());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParam()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.param, (Comparable) typedOther.param);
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
        // Decodes into this object in place; a field the input lacks keeps its current value.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SearchAllArgs(");
        sb.append("query:").append(this.query);
        sb.append(", param:").append(this.param);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes compact-protocol bytes and turns any TException into IOException.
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

    // Reads back what writeObject wrote, using the same compact protocol.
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
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            SearchAllArgs struct = (SearchAllArgs) base;
            iprot.readStructBegin();
            // Reads field headers until the one whose b is 0; a field appearing twice keeps the
            // later value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // QUERY
                        if (schemeField.b == 11) {
                            struct.query = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PARAM
                        if (schemeField.b == 12) {
                            // A fresh SearchOptions is created and reads its own fields, so a
                            // param held before the read is not changed.
                            struct.param = new SearchOptions();
                            struct.param.read(iprot);
                        } else {
                            // A param field of another type is skipped whole so the next field
                            // header is read at the right place.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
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
            SearchAllArgs struct = (SearchAllArgs) base;
            // Called before any output; it checks nothing for this struct.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetQuery()) {
                oprot.writeFieldBegin(QUERY_FIELD_DESC);
                oprot.writeString(struct.query);
                oprot.writeFieldEnd();
            }
            // An unset param writes nothing at all, not an empty struct, so the reader leaves its
            // param untouched.
            if (struct.isSetParam()) {
                oprot.writeFieldBegin(PARAM_FIELD_DESC);
                struct.param.write(oprot);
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
            SearchAllArgs struct = (SearchAllArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks query and bit 1 marks param; with only param set this writes bits {1}
            // followed by param's own tuple encoding.
            BitSet optionals = new BitSet();
            if (struct.isSetQuery()) {
                optionals.set(0);
            }
            if (struct.isSetParam()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetQuery()) {
                oprot.writeString(struct.query);
            }
            if (struct.isSetParam()) {
                struct.param.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SearchAllArgs struct = (SearchAllArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the two presence bits, then the values in bit order; a clear bit means the
            // field is not read and keeps its old value.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.query = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.param = new SearchOptions();
                struct.param.read(iprot);
            }
        }
    }
}
