/*
 * Carries one optional field, a list of mid strings, for Thrift encoding, and the list counts as
 * present only when it is non-null. read and write hand off to a Standard or Tuple scheme, picked
 * from a static map by the protocol's scheme class. Both schemes replace or emit the public mids
 * list directly. Java serialization reuses the same path over Thrift's compact protocol. Equality,
 * hashing and ordering all depend on the list alone, with null kept distinct from an empty list.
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
 * A Thrift struct; its fields are the ones ChatServiceAsync, ChatServiceAsyncClient, GetProximityMatchCandidateListResult read and write:
 * the mids of the accounts shaking near the caller at the same time.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ProximityMatchCandidates implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ProximityMatchCandidates");
    // Field id 1 with type code 15, the code the Standard reader checks before calling
    // readListBegin.
    static final TField MIDS_FIELD_DESC = new TField("mids", (byte) 15, (short) 1);

    // Public and replaced outright on read, so a list held elsewhere before a read is not the list
    // the struct holds afterward.
    public List<String> mids;

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }


    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        MIDS((short) 1, "mids");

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
        // The list metadata records string elements with type code 11, matching the element type
        // written in the list header and the readString calls in both readers.
        tmpMap.put(_Fields.MIDS, new FieldMetaData("mids", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ProximityMatchCandidates.class, metaDataMap);
    }

    public ProximityMatchCandidates() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ProximityMatchCandidates(ProximityMatchCandidates other) {
        if (other.mids != null) {
            // Copying into a new ArrayList means that adding or removing mids on the copy leaves
            // the original's list alone; a null list stays null.
            this.mids = new ArrayList<String>(other.mids);
        }
    }

    public ProximityMatchCandidates deepCopy() {
        return new ProximityMatchCandidates(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ProximityMatchCandidates) {
            return equals((ProximityMatchCandidates) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ProximityMatchCandidates that) {
        if (that == null) {
            return false;
        }
        // A null list equals only another null list, and an empty list is not equal to null.
        return mids == null ? that.mids == null : mids.equals(that.mids);
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // The list may hold null: when mids is null, for example, the hash is that of [null],
        // which ArrayList computes as 31 * 1 + 0 = 31.
        list.add(mids);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ProximityMatchCandidates typedOther = (ProximityMatchCandidates) other;
        int lastComparison;
        // Presence decides first, so a null list orders before any list, even an empty one.
        lastComparison = Boolean.valueOf(mids != null).compareTo(Boolean.valueOf(typedOther.mids != null));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (mids != null) {
            lastComparison = TBaseHelper.compareTo(this.mids, typedOther.mids);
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
        // Dispatches on the scheme class the protocol reports, and the scheme object is built
        // fresh for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProximityMatchCandidates(");
        sb.append("mids:").append(mids);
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
            // Serializes in Thrift's compact encoding over the object stream, and a TException is
            // rethrown as the IOException that Java serialization expects.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back what writeObject stored, setting mids on the object being deserialized.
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
            ProximityMatchCandidates struct = (ProximityMatchCandidates) base;
            iprot.readStructBegin();
            // Loops until the stop header. Field 1 is decoded only when it carries the list type
            // code, and anything else is skipped so that unknown data does not derail decoding.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MIDS
                        if (schemeField.b == 15) {
                            TList list = iprot.readListBegin();
                            // A fresh ArrayList replaces any earlier mids, and each announced
                            // element is filled in order by one readString call.
                            struct.mids = new ArrayList<String>(list.b);
                            for (int i = 0; i < list.b; i++) {
                                struct.mids.add(iprot.readString());
                            }
                            iprot.readListEnd();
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

        @Override
        public void write(TProtocol oprot, TBase base) {
            ProximityMatchCandidates struct = (ProximityMatchCandidates) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // A null list is left out of the output, while an empty one is written as a list of
            // zero elements, so the reader restores it as empty rather than null.
            if (struct.mids != null) {
                oprot.writeFieldBegin(MIDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.mids.size()));
                for (String mid : struct.mids) {
                    oprot.writeString(mid);
                }
                oprot.writeListEnd();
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
            ProximityMatchCandidates struct = (ProximityMatchCandidates) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks mids and is written in a width of 1, followed by the element count and
            // then each string with no headers, so the reader must mirror this order. For example,
            // ["a", "b"] becomes bit 0 set, count 2, then "a" and "b".
            BitSet optionals = new BitSet();
            if (struct.mids != null) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.mids != null) {
                oprot.writeI32(struct.mids.size());
                for (String mid : struct.mids) {
                    oprot.writeString(mid);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ProximityMatchCandidates struct = (ProximityMatchCandidates) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 1 must match the writer; when bit 0 is clear, mids is left as it was.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The count is read as a plain I32 before the strings; a count of 0 gives an empty
                // list, which keeps it distinct from an absent one.
                int size = iprot.readI32();
                struct.mids = new ArrayList<String>(size);
                for (int i = 0; i < size; i++) {
                    struct.mids.add(iprot.readString());
                }
            }
        }
    }
}
