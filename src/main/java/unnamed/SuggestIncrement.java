/*
 * Carries one step of the sticker-suggestion data as a Thrift struct: a revision number, sticker
 * ids grouped by tag word, and each sticker's package id. read and write look up a scheme in
 * schemes by the protocol's scheme class and hand the work to Standard, which tags each field with
 * its id and type, or to Tuple, which writes a presence bit set followed by bare values. Java
 * serialization is routed through the same write and read over a compact protocol. Fields are
 * public, and an unset map is null.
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
 * A Thrift struct; its fields are the ones ChatServiceAsync, ChatServiceAsyncClient, GetSuggestIncrementsResult read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SuggestIncrement implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Wire descriptors used by Standard.write: revision is type 10 (i64) with id 1, and both maps
    // are type 13 (map) with ids 2 and 3.
    static final TStruct STRUCT_DESC = new TStruct("SuggestIncrement");
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 1);
    static final TField STICKER_IDS_FIELD_DESC = new TField("stickerIds", (byte) 13, (short) 2);
    static final TField PACKAGE_IDS_FIELD_DESC = new TField("packageIds", (byte) 13, (short) 3);

    // Maps a protocol's scheme class to the factory that builds the matching scheme; read and
    // write look it up on each call, and each lookup creates a new scheme object.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    /** The revision of the dictionary this brings the client to. */
    public long revision;
    /** The suggested stickers' ids by tag word. */
    public Map<String, List<Long>> stickerIds;
    /** The package of each suggested sticker, by sticker id. */
    public Map<Long, Long> packageIds;


    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REVISION((short) 1, "revision"),
        STICKER_IDS((short) 2, "stickerIds"),
        PACKAGE_IDS((short) 3, "packageIds");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; an id other than 1, 2 or 3 gives null.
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
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SuggestIncrement.class, metaDataMap);
    }

    public SuggestIncrement() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SuggestIncrement(SuggestIncrement other) {
        this.revision = other.revision;
        if (other.stickerIds != null) {
            this.stickerIds = new HashMap<String, List<Long>>(other.stickerIds);
        }
        if (other.packageIds != null) {
            this.packageIds = new HashMap<Long, Long>(other.packageIds);
        }
    }

    // Returns the copy constructor's result, so the lists held as values of stickerIds are the
    // same objects in both instances.
    public SuggestIncrement deepCopy() {
        return new SuggestIncrement(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof SuggestIncrement) {
            return equals((SuggestIncrement) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SuggestIncrement that) {
        if (that == null) {
            return false;
        }
        // revision is a primitive, so 0 counts the same whether it was read from the wire or never
        // set; the maps compare by content through Map.equals.
        return this.revision == that.revision
                && (this.stickerIds == null ? that.stickerIds == null : this.stickerIds.equals(that.stickerIds))
                && (this.packageIds == null ? that.packageIds == null : this.packageIds.equals(that.packageIds));
    }

    @Override
    public int hashCode() {
        // Boxes revision and puts the two maps in a list; List.hashCode counts a null map as 0, so
        // instances that are equal under equals get equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(revision);
        list.add(stickerIds);
        list.add(packageIds);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by comparing the two class names as strings.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SuggestIncrement typedOther = (SuggestIncrement) other;
        int lastComparison;
        // Ordering uses revision alone: revisions 5 and 7 give -1, and two instances with the same
        // revision give 0 even when their maps differ.
        return revision < typedOther.revision ? -1 : revision == typedOther.revision ? 0 : 1;
    }

    // Same scan as _Fields.findByThriftId; ids other than 1 to 3 return null.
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
        // The protocol's getScheme names StandardScheme or TupleScheme; the new scheme object from
        // the matching factory does the decoding into this instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SuggestIncrement(");
        sb.append("revision:").append(revision);
        sb.append(", stickerIds:").append(stickerIds);
        sb.append(", packageIds:").append(packageIds);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the struct as Thrift compact-protocol bytes on the object stream,
    // and any TException becomes the IOException that writeObject may throw.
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

    // Decodes the same compact-protocol bytes into this instance, so a field absent from the
    // stream keeps its default: 0 for revision, null for a map.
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
            SuggestIncrement struct = (SuggestIncrement) base;
            iprot.readStructBegin();
            // Reads field headers until the STOP marker, whose type is 0; b is the header's type
            // and c its field id.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REVISION
                        // A field with the expected id but a different type is skipped, so the
                        // struct keeps whatever value it already held.
                        if (schemeField.b == 10) {
                            struct.revision = iprot.readI64();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // STICKER_IDS
                        if (schemeField.b == 13) {
                            TMap _h1 = iprot.readMapBegin();
                            // Capacity twice the entry count leaves room under HashMap's default
                            // 0.75 load factor; for 5 entries the requested 10 becomes a table of
                            // 16 that holds 12 before resizing.
                            struct.stickerIds = new HashMap<String, List<Long>>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                String _key3 = iprot.readString();
                                // Each key's value is a list header followed by that many i64
                                // sticker ids.
                                TList _h4 = iprot.readListBegin();
                                List<Long> _val5 = new ArrayList<Long>(_h4.b);
                                for (int _i6 = 0; _i6 < _h4.b; ++_i6) {
                                    _val5.add(iprot.readI64());
                                }
                                iprot.readListEnd();
                                struct.stickerIds.put(_key3, _val5);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PACKAGE_IDS
                        if (schemeField.b == 13) {
                            TMap _h7 = iprot.readMapBegin();
                            struct.packageIds = new HashMap<Long, Long>(2 * _h7.c);
                            for (int _i8 = 0; _i8 < _h7.c; ++_i8) {
                                // Each entry maps a sticker id to its package id, both read as
                                // i64, key first.
                                long _key9 = iprot.readI64();
                                struct.packageIds.put(_key9, iprot.readI64());
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown field ids are skipped by type, so data from a peer with more fields
                    // still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has no checks, so a struct with no fields read is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SuggestIncrement struct = (SuggestIncrement) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // revision is written on every call, while each map is written only when non-null; a
            // reader of this output leaves a null map's field as it was.
            oprot.writeFieldBegin(REVISION_FIELD_DESC);
            oprot.writeI64(struct.revision);
            oprot.writeFieldEnd();
            if (struct.stickerIds != null) {
                oprot.writeFieldBegin(STICKER_IDS_FIELD_DESC);
                // Map header: key type 11 (string), value type 15 (list), then the entry count;
                // each value follows as a list header of type 10 (i64) and its ids.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 15, struct.stickerIds.size()));
                for (Map.Entry<String, List<Long>> _entry10 : struct.stickerIds.entrySet()) {
                    oprot.writeString(_entry10.getKey());
                    oprot.writeListBegin(new TList((byte) 10, _entry10.getValue().size()));
                    for (long _elem11 : _entry10.getValue()) {
                        oprot.writeI64(_elem11);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.packageIds != null) {
                oprot.writeFieldBegin(PACKAGE_IDS_FIELD_DESC);
                // Both key and value are type 10 (i64): sticker id to package id.
                oprot.writeMapBegin(new TMap((byte) 10, (byte) 10, struct.packageIds.size()));
                for (Map.Entry<Long, Long> _entry12 : struct.packageIds.entrySet()) {
                    oprot.writeI64(_entry12.getKey());
                    oprot.writeI64(_entry12.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the struct; Standard.read loops until it sees it.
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
            SuggestIncrement struct = (SuggestIncrement) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            // Bit 0 is always set because revision has no unset state; bits 1 and 2 mark non-null
            // maps. With stickerIds set and packageIds null the bits are {0, 1}, so only revision
            // and stickerIds follow.
            optionals.set(0);
            if (struct.stickerIds != null) {
                optionals.set(1);
            }
            if (struct.packageIds != null) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            oprot.writeI64(struct.revision);
            if (struct.stickerIds != null) {
                // Unlike Standard, only counts and values are written, with no type bytes, so the
                // reader must use the same fixed types and field order.
                oprot.writeI32(struct.stickerIds.size());
                for (Map.Entry<String, List<Long>> _entry13 : struct.stickerIds.entrySet()) {
                    oprot.writeString(_entry13.getKey());
                    oprot.writeI32(_entry13.getValue().size());
                    for (long _elem14 : _entry13.getValue()) {
                        oprot.writeI64(_elem14);
                    }
                }
            }
            if (struct.packageIds != null) {
                oprot.writeI32(struct.packageIds.size());
                for (Map.Entry<Long, Long> _entry15 : struct.packageIds.entrySet()) {
                    oprot.writeI64(_entry15.getKey());
                    oprot.writeI64(_entry15.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SuggestIncrement struct = (SuggestIncrement) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the three presence bits written by Tuple.write; a clear bit leaves that field
            // untouched.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.revision = iprot.readI64();
            }
            if (incoming.get(1)) {
                // The map and list headers are rebuilt with fixed key and value types because the
                // tuple encoding carries only their sizes.
                TMap _h16 = new TMap((byte) 11, (byte) 15, iprot.readI32());
                struct.stickerIds = new HashMap<String, List<Long>>(2 * _h16.c);
                for (int _i17 = 0; _i17 < _h16.c; ++_i17) {
                    String _key18 = iprot.readString();
                    TList _h19 = new TList((byte) 10, iprot.readI32());
                    List<Long> _val20 = new ArrayList<Long>(_h19.b);
                    for (int _i21 = 0; _i21 < _h19.b; ++_i21) {
                        _val20.add(iprot.readI64());
                    }
                    struct.stickerIds.put(_key18, _val20);
                }
            }
            if (incoming.get(2)) {
                TMap _h22 = new TMap((byte) 10, (byte) 10, iprot.readI32());
                struct.packageIds = new HashMap<Long, Long>(2 * _h22.c);
                for (int _i23 = 0; _i23 < _h22.c; ++_i23) {
                    long _key24 = iprot.readI64();
                    struct.packageIds.put(_key24, iprot.readI64());
                }
            }
        }
    }
}
