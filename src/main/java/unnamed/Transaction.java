/*
 * Holds a long time and three strings (title, amount, memo) and serializes them with Thrift. read
 * and write choose one of two registered schemes by the protocol's scheme class. The standard
 * scheme tags each field with its id and skips unknown ones; the tuple scheme writes a four-bit
 * presence mask, then only the present values, so writer and reader must agree on the field order.
 * Java serialization goes through the compact protocol in writeObject and readObject. Equality,
 * hashing and ordering all use the same four fields, in id order.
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
 * A Thrift struct; its fields are the ones GetTransactionInfoResult, LeClientServiceProxy, PaymentServiceClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Transaction implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("Transaction");
    static final TField TRANSACTION_TIME_FIELD_DESC = new TField("transactionTime", (byte) 10, (short) 1);
    static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 2);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 3);
    static final TField MEMO_FIELD_DESC = new TField("memo", (byte) 11, (short) 4);

    // Maps a scheme class to the factory that builds it; only these two entries exist, so read and
    // write handle the standard and tuple schemes only.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }


    // Primitive, so it always has a value; 0 cannot be told apart from a time that was never set,
    // and both schemes always write it.
    public long transactionTime;
    // For the three strings, null means absent: both schemes omit a null string on write.
    public String title;
    public String amount;
    public String memo;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids match the field descriptors above and the cases of the standard scheme's read
         * switch; renumbering one without the others breaks reading data from a peer.
         */
        TRANSACTION_TIME((short) 1, "transactionTime"),
        TITLE((short) 2, "title"),
        AMOUNT((short) 3, "amount"),
        MEMO((short) 4, "memo");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the four constants: 3 gives AMOUNT, while 5 or 0 gives null.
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

    // An EnumMap made unmodifiable, then registered with FieldMetaData under this class; the value
    // metadata uses the same type codes as the field descriptors.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TRANSACTION_TIME, new FieldMetaData("transactionTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MEMO, new FieldMetaData("memo", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Transaction.class, metaDataMap);
    }

    public Transaction() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public Transaction(Transaction other) {
        // All four fields are a primitive or an immutable String, so plain assignment already
        // makes the copy independent of other.
        this.transactionTime = other.transactionTime;
        this.title = other.title;
        this.amount = other.amount;
        this.memo = other.memo;
    }

    // Because of that, deepCopy and the copy constructor give the same result.
    public Transaction deepCopy() {
        return new Transaction(this);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof Transaction) {
            return equals((Transaction) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(Transaction that) {
        if (that == null) {
            return false;
        }
        // The time is compared directly since it cannot be null; each string is then compared
        // null-safely in field order.
        if (this.transactionTime != that.transactionTime) {
            return false;
        }
        if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
            return false;
        }
        if (this.amount == null ? that.amount != null : !this.amount.equals(that.amount)) {
            return false;
        }
        if (this.memo == null ? that.memo != null : !this.memo.equals(that.memo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a list of the same four values equals compares, the long boxed and null strings
        // hashing as 0, so equal structs always get equal hashes.
        List<Object> list = new ArrayList<Object>();
        list.add(transactionTime);
        list.add(title);
        list.add(amount);
        list.add(memo);
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, never cast, so a subclass
        // instance still gets a consistent answer.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        Transaction typedOther = (Transaction) other;
        int lastComparison;
        // Fields are compared in id order and the first non-zero result decides: equal times with
        // titles "A" and "B" are ordered by title alone.
        lastComparison = TBaseHelper.compareTo(this.transactionTime, typedOther.transactionTime);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(this.amount, typedOther.amount);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(this.memo, typedOther.memo);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    // Runs the same scan as _Fields.findByThriftId and returns null for an unknown id.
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
        // The map lookup yields a factory, and a new scheme object is built for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Transaction(");
        // A null string prints as "null", the same as an absent field.
        sb.append("transactionTime:" + this.transactionTime + ", " + "title:" + this.title + ", " + "amount:" + this.amount + ", " + "memo:" + this.memo);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces Java's default field-by-field serialization with the struct's own compact-protocol
    // encoding over the object stream, wrapping a TException in an IOException.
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

    // Reads back the same compact form, so it only accepts a stream written by writeObject above.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each call builds a new Standard scheme object.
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
            // Fields may arrive in any order; if an id repeats, the later value overwrites the
            // earlier one.
            Transaction struct = (Transaction) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A b of 0 ends the loop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // TRANSACTION_TIME
                        // Every case checks b before reading; a mismatch is skipped and leaves
                        // that field untouched.
                        if (schemeField.b == 10) {
                            struct.transactionTime = iprot.readI64();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TITLE
                        if (schemeField.b == 11) {
                            struct.title = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // AMOUNT
                        if (schemeField.b == 11) {
                            struct.amount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MEMO
                        if (schemeField.b == 11) {
                            struct.memo = iprot.readString();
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
            // validate has no checks, so any combination of present fields is accepted.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            Transaction struct = (Transaction) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // The time is written first and unconditionally; the strings follow only when
            // non-null, and the stop marker closes the struct.
            oprot.writeFieldBegin(TRANSACTION_TIME_FIELD_DESC);
            oprot.writeI64(struct.transactionTime);
            oprot.writeFieldEnd();
            if (struct.title != null) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.amount != null) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeString(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.memo != null) {
                oprot.writeFieldBegin(MEMO_FIELD_DESC);
                oprot.writeString(struct.memo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Each call builds a new Tuple scheme object.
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
            Transaction struct = (Transaction) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 is always set because the time is primitive. Title "Lunch", a null amount and
            // memo "x" set bits 0, 1 and 3, so after the mask come the time, "Lunch" and "x".
            BitSet optionals = new BitSet();
            optionals.set(0);
            if (struct.title != null) {
                optionals.set(1);
            }
            if (struct.amount != null) {
                optionals.set(2);
            }
            if (struct.memo != null) {
                optionals.set(3);
            }
            // The mask width of 4 has to match the readBitSet(4) call in read below.
            oprot.writeBitSet(optionals, 4);
            oprot.writeI64(struct.transactionTime);
            if (struct.title != null) {
                oprot.writeString(struct.title);
            }
            if (struct.amount != null) {
                oprot.writeString(struct.amount);
            }
            if (struct.memo != null) {
                oprot.writeString(struct.memo);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            Transaction struct = (Transaction) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the writer's order, one per set bit; a clear bit skips that field
            // and keeps whatever value the object already held.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.transactionTime = iprot.readI64();
            }
            if (incoming.get(1)) {
                struct.title = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.amount = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.memo = iprot.readString();
            }
        }
    }
}
