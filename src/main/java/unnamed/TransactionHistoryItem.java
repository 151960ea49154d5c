/*
 * A Thrift struct of three fields (title, type, createdTime) that picks its encoding by looking up
 * the protocol's scheme class in a static map of factories. The field-tagged Standard scheme and
 * the compact Tuple scheme both read into and write from the public fields directly. Java
 * serialization goes through the same write and read, using a compact protocol over the object
 * stream. equals and compareTo walk the fields in id order, with a null string counting as unset.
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
 * A Thrift struct; its fields are the ones ListTransactionHistoryResult, PaymentServiceClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TransactionHistoryItem implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("TransactionHistoryItem");
    // Type code 11 is a Thrift string and 10 an i64; the ids 1 to 3 must match _Fields and the
    // case labels in Standard.read.
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);
    static final TField TYPE_FIELD_DESC = new TField("type", (byte) 11, (short) 2);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 3);

    // Only these two scheme classes are registered; each read or write asks the factory for a new
    // scheme object, so no scheme state is kept between calls.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    /** The line shown for the entry. */
    public String title;
    /** The kind of the entry; the row carries it as its tag. */
    public String type;
    /** When the entry was made, in epoch millis. */
    public long createdTime;


    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        TITLE((short) 1, "title"),
        TYPE((short) 2, "type"),
        CREATED_TIME((short) 3, "createdTime");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the three constants; an id outside 1 to 3, such as 4, gives null.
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
        FieldMetaData.addStructMetaDataMap(TransactionHistoryItem.class, metaDataMap);
    }

    public TransactionHistoryItem() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public TransactionHistoryItem(TransactionHistoryItem other) {
        this.title = other.title;
        this.type = other.type;
        this.createdTime = other.createdTime;
    }

    // Strings are immutable and createdTime is a primitive, so the copy shares nothing that can
    // change under the original.
    public TransactionHistoryItem deepCopy() {
        return new TransactionHistoryItem(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof TransactionHistoryItem) {
            return equals((TransactionHistoryItem) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(TransactionHistoryItem that) {
        if (that == null) {
            return false;
        }
        // Null-safe: two null titles are equal, while a null and a non-null title are not.
        if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
            return false;
        }
        if (this.type == null ? that.type != null : !this.type.equals(that.type)) {
            return false;
        }
        // createdTime has no unset state, so 0 is compared like any other value.
        if (this.createdTime != that.createdTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so the cast below only runs for
        // the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        TransactionHistoryItem typedOther = (TransactionHistoryItem) other;
        int lastComparison;
        // Boolean false sorts before true, so a null title orders first: null against "A" gives
        // -1, and two nulls fall through to the next field.
        lastComparison = Boolean.valueOf(this.title != null).compareTo(typedOther.title != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.title != null) {
            lastComparison = this.title.compareTo(typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.type != null).compareTo(typedOther.type != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.type != null) {
            lastComparison = this.type.compareTo(typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The last tie-breaker; items equal on all three fields compare as 0, matching equals.
        lastComparison = Long.valueOf(this.createdTime).compareTo(typedOther.createdTime);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, offered on the instance.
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
        // The protocol's scheme class selects StandardScheme or TupleScheme from the map, and that
        // scheme fills this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TransactionHistoryItem(");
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
            // A compact protocol over the object stream lets Java serialization reuse the Thrift
            // encoding; readObject must decode it the same way.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads into this instance, whose fields start at their defaults.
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
            TransactionHistoryItem struct = (TransactionHistoryItem) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Field type 0 is the STOP marker that write emits last, and it ends the loop.
                if (schemeField.b == 0) {
                    break;
                }
                // The field id chooses the target field, and each case also checks the wire type
                // before reading.
                switch (schemeField.c) {
                    case 1: // TITLE
                        // A field whose id matches but whose type does not is skipped rather than
                        // misread, so the fields after it still decode.
                        if (schemeField.b == 11) {
                            struct.title = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TYPE
                        if (schemeField.b == 11) {
                            struct.type = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CREATED_TIME
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so a sender with extra fields can still
                        // be read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Each field is closed before the next readFieldBegin, as the protocol expects.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            TransactionHistoryItem struct = (TransactionHistoryItem) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // A null string is left off the wire entirely, and a reader then keeps its own value
            // for that field.
            if (struct.title != null) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.type != null) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeString(struct.type);
                oprot.writeFieldEnd();
            }
            // createdTime has no null, so it is written every time, even when it is 0.
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            // The STOP marker is what ends the read loop in Standard.read.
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
            TransactionHistoryItem struct = (TransactionHistoryItem) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 and 1 mark a non-null title and type; bit 2 is set every time for
            // createdTime.
            BitSet optionals = new BitSet();
            if (struct.title != null) {
                optionals.set(0);
            }
            if (struct.type != null) {
                optionals.set(1);
            }
            optionals.set(2);
            // Three bits are written. For a title "A" with a null type, bits 0 and 2 are set, and
            // then only the title and createdTime follow.
            oprot.writeBitSet(optionals, 3);
            // Values follow in bit order with no field tags, so the reader must consume them in
            // exactly this order.
            if (struct.title != null) {
                oprot.writeString(struct.title);
            }
            if (struct.type != null) {
                oprot.writeString(struct.type);
            }
            oprot.writeI64(struct.createdTime);
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            TransactionHistoryItem struct = (TransactionHistoryItem) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same three bits the writer sent, and each set bit means its value comes
            // next in field order.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.title = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.type = iprot.readString();
            }
            // If bit 2 were clear, createdTime would keep the value it already had.
            if (incoming.get(2)) {
                struct.createdTime = iprot.readI64();
            }
        }
    }
}
