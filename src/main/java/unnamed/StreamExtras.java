/*
 * Carries two optional string-to-string maps, hls and smoothStreaming, as a Thrift struct, and
 * encodes them either field by field (Standard) or as a presence bitmap followed by values
 * (Tuple). read and write ask the protocol for its scheme class and use the matching factory in
 * schemes, which builds a new scheme that fills or reads this struct. A field is set exactly when
 * its map is non-null, and every isSet, unset and equality check derives from that. Java
 * serialization runs the same write and read over a compact protocol.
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
 * A struct read and written by StreamExtrasStandardScheme, StreamExtrasTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StreamExtras implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("StreamExtras");
    // Type 13 is Thrift's map type; ids 1 and 2 must match _Fields and the cases in Standard.read.
    static final TField HLS_FIELD_DESC = new TField("hls", (byte) 13, (short) 1);
    static final TField SMOOTH_STREAMING_FIELD_DESC = new TField("smoothStreaming", (byte) 13, (short) 2);

    // Filled once in the static block; read and write look up the entry by the protocol's scheme
    // class.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset for both maps; there is no separate presence flag.
    public Map<String, String> hls;
    public Map<String, String> smoothStreaming;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        HLS((short) 1, "hls"),
        SMOOTH_STREAMING((short) 2, "smoothStreaming");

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.HLS, new FieldMetaData("hls", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.SMOOTH_STREAMING, new FieldMetaData("smoothStreaming", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        // Wrapped as unmodifiable before it is published and registered with FieldMetaData under
        // this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(StreamExtras.class, metaDataMap);
    }

    public StreamExtras() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public StreamExtras(StreamExtras other) {
        // A null map in other stays null here, so presence is copied as well.
        if (other.hls != null) {
            this.hls = new HashMap(other.hls);
        }
        if (other.smoothStreaming != null) {
            this.smoothStreaming = new HashMap(other.smoothStreaming);
        }
    }

    // Returns the copy constructor's result; sharing the String keys and values is enough, since
    // strings cannot change.
    public StreamExtras deepCopy() {
        return new StreamExtras(this);
    }

    public Map<String, String> getHls() {
        return this.hls;
    }

    // Stores the caller's map itself, so later changes to that map show through; passing null
    // unsets the field.
    public StreamExtras setHls(Map<String, String> hls) {
        this.hls = hls;
        return this;
    }

    public void unsetHls() {
        this.hls = null;
    }

    /** Whether hls holds a value. */
    public boolean isSetHls() {
        return this.hls != null;
    }

    // Passing true changes nothing, since presence comes only from a non-null map; this method and
    // the next two leave hls as it is.
    public void setHlsIsSet() {
        setHlsIsSet(true);
    }

    public void markHlsSet() {
        setHlsIsSet(true);
    }

    public void setHlsSet() {
        setHlsIsSet(true);
    }

    // Only false has an effect: it drops the map.
    public void setHlsIsSet(boolean value) {
        if (!value) {
            this.hls = null;
        }
    }

    public Map<String, String> getSmoothStreaming() {
        return this.smoothStreaming;
    }

    // Keeps the caller's map, not a copy; null unsets the field.
    public StreamExtras setSmoothStreaming(Map<String, String> smoothStreaming) {
        this.smoothStreaming = smoothStreaming;
        return this;
    }

    public void unsetSmoothStreaming() {
        this.smoothStreaming = null;
    }

    /** Whether smoothStreaming holds a value. */
    public boolean isSetSmoothStreaming() {
        return this.smoothStreaming != null;
    }

    // As with hls, this call and the next two leave smoothStreaming unchanged.
    public void setSmoothStreamingIsSet() {
        setSmoothStreamingIsSet(true);
    }

    public void markSmoothStreamingSet() {
        setSmoothStreamingIsSet(true);
    }

    public void setSmoothStreamingSet() {
        setSmoothStreamingIsSet(true);
    }

    public void setSmoothStreamingIsSet(boolean value) {
        if (!value) {
            this.smoothStreaming = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and other types give false; a StreamExtras goes to the typed overload.
        if (that instanceof StreamExtras) {
            return equals((StreamExtras) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(StreamExtras that) {
        if (that == null) {
            return false;
        }
        // Presence must match first: an empty hls map is set, so it is not equal to a null one.
        if (this.isSetHls() != that.isSetHls()) {
            return false;
        }
        if (this.isSetHls() && !this.hls.equals(that.hls)) {
            return false;
        }
        if (this.isSetSmoothStreaming() != that.isSetSmoothStreaming()) {
            return false;
        }
        if (this.isSetSmoothStreaming() && !this.smoothStreaming.equals(that.smoothStreaming)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same presence flags and maps that equals checks, so equal structs hash alike;
        // with both fields unset the list is [false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetHls());
        if (isSetHls()) {
            list.add(hls);
        }
        list.add(isSetSmoothStreaming());
        if (isSetSmoothStreaming()) {
            list.add(smoothStreaming);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes are ordered by class name; a null other throws NullPointerException at
        // getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        StreamExtras typedOther = (StreamExtras) other;
        int lastComparison;
        // Unset sorts before set, since false is below true, and hls decides the order before
        // smoothStreaming is looked at.
        lastComparison = Boolean.valueOf(isSetHls()).compareTo(typedOther.isSetHls());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHls()) {
            lastComparison = TBaseHelper.compareTo(this.hls, typedOther.hls);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSmoothStreaming()).compareTo(typedOther.isSetSmoothStreaming());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSmoothStreaming()) {
            lastComparison = TBaseHelper.compareTo(this.smoothStreaming, typedOther.smoothStreaming);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, matching on each constant's id.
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
        // Each call gets a new scheme from the factory registered under iprot.getScheme(), and
        // that scheme fills this struct.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StreamExtras(");
        sb.append("hls:").append(this.hls);
        sb.append(", smoothStreaming:").append(this.smoothStreaming);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write declares no checked exception; this block keeps the catch clause valid.
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // The TException is kept as the cause.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Maps that are absent from the stream stay null.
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
         * Loops until the stop field. Ids 1 and 2 are read when they arrive with the map type, and
         * anything else is skipped. readFieldEnd follows each field, and validate runs once the
         * struct ends.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            StreamExtras struct = (StreamExtras) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // HLS
                        if (schemeField.b == 13) {
                            TMap _h1 = iprot.readMapBegin();
                            // A capacity of twice the count keeps the map under the default 0.75
                            // load factor: 10 entries ask for 20, which HashMap rounds up to 32
                            // with a threshold of 24, so there is no rehash. A repeated key keeps
                            // the later value, and a repeated field 1 replaces the whole map.
                            struct.hls = new HashMap<String, String>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                String _key3;
                                String _val4;
                                _key3 = iprot.readString();
                                _val4 = iprot.readString();
                                struct.hls.put(_key3, _val4);
                            }
                            iprot.readMapEnd();
                        } else {
                            // A field 1 of another type is skipped, which leaves hls as it was.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SMOOTH_STREAMING
                        if (schemeField.b == 13) {
                            TMap _h5 = iprot.readMapBegin();
                            // Sized the same way as hls; a repeated field 2 replaces the earlier
                            // map.
                            struct.smoothStreaming = new HashMap<String, String>(2 * _h5.c);
                            for (int _i6 = 0; _i6 < _h5.c; ++_i6) {
                                String _key7;
                                String _val8;
                                _key7 = iprot.readString();
                                _val8 = iprot.readString();
                                struct.smoothStreaming.put(_key7, _val8);
                            }
                            iprot.readMapEnd();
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
            validate();
        }

        /**
         * Unset maps are left out entirely. Entries go out in the map's own iteration order, so
         * the byte order can differ between equal structs while the decoded content stays the
         * same.
         */
        @Override
        public void write(TProtocol oprot, TBase base) {
            StreamExtras struct = (StreamExtras) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetHls()) {
                oprot.writeFieldBegin(HLS_FIELD_DESC);
                // Type 11 is Thrift's string type, used for both keys and values, followed by the
                // entry count.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.hls.size()));
                for (Map.Entry<String, String> _entry9 : struct.hls.entrySet()) {
                    oprot.writeString(_entry9.getKey());
                    oprot.writeString(_entry9.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetSmoothStreaming()) {
                oprot.writeFieldBegin(SMOOTH_STREAMING_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.smoothStreaming.size()));
                for (Map.Entry<String, String> _entry10 : struct.smoothStreaming.entrySet()) {
                    oprot.writeString(_entry10.getKey());
                    oprot.writeString(_entry10.getValue());
                }
                oprot.writeMapEnd();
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
        /**
         * Writes two presence bits, bit 0 for hls and bit 1 for smoothStreaming, then the size and
         * key-value pairs of each set map; with only smoothStreaming set, the bits are {1} and one
         * size follows. No ids or types are written, so the reader must use the same bit count and
         * order.
         */
        @Override
        public void write(TProtocol prot, TBase base) {
            StreamExtras struct = (StreamExtras) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetHls()) {
                optionals.set(0);
            }
            if (struct.isSetSmoothStreaming()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetHls()) {
                // The size is a plain i32 with no type bytes before it.
                oprot.writeI32(struct.hls.size());
                for (Map.Entry<String, String> _entry11 : struct.hls.entrySet()) {
                    oprot.writeString(_entry11.getKey());
                    oprot.writeString(_entry11.getValue());
                }
            }
            if (struct.isSetSmoothStreaming()) {
                oprot.writeI32(struct.smoothStreaming.size());
                for (Map.Entry<String, String> _entry12 : struct.smoothStreaming.entrySet()) {
                    oprot.writeString(_entry12.getKey());
                    oprot.writeString(_entry12.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            StreamExtras struct = (StreamExtras) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same two bits the writer wrote; a clear bit leaves that map untouched
            // rather than nulling it.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // This TMap only holds the size just read; its type bytes are set here, not read
                // from the stream.
                TMap _h13 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.hls = new HashMap<String, String>(2 * _h13.c);
                for (int _i14 = 0; _i14 < _h13.c; ++_i14) {
                    String _key15;
                    String _val16;
                    _key15 = iprot.readString();
                    _val16 = iprot.readString();
                    struct.hls.put(_key15, _val16);
                }
            }
            // Same steps for smoothStreaming, under bit 1.
            if (incoming.get(1)) {
                TMap _h17 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.smoothStreaming = new HashMap<String, String>(2 * _h17.c);
                for (int _i18 = 0; _i18 < _h17.c; ++_i18) {
                    String _key19;
                    String _val20;
                    _key19 = iprot.readString();
                    _val20 = iprot.readString();
                    struct.smoothStreaming.put(_key19, _val20);
                }
            }
        }
    }
}
