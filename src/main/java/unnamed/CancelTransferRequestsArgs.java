/*
 * Holds the two optional arguments of a transfer-request cancel call, an account id string under
 * id 1 and a list of request id strings under id 2, and moves them to and from Thrift protocols.
 * read and write pick a scheme by the protocol's scheme class: the standard scheme puts each set
 * field behind a typed header, writes the list as a list header plus strings, and skips unknown or
 * mistyped input, while the tuple scheme writes a two-bit presence set and then the set values in
 * id order. A field is set exactly when it is non-null. Java serialization is routed through the
 * compact protocol.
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
 * The arguments of cancelTransferRequests, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CancelTransferRequestsArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("cancelTransferRequests_args");
    // Type 11 pairs with readString in the standard reader.
    static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 11, (short) 1);
    // Type 15 is the list type the reader requires for id 2; the list's element type travels in
    // the list header.
    static final TField TRANSFER_REQUEST_IDS_FIELD_DESC = new TField("transferRequestIds", (byte) 15, (short) 2);

    // One factory per encoding, looked up by the protocol's scheme class on each read and write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String accountId;
    // Null means unset, while an empty list is set and is written with a size of 0.
    public List<String> transferRequestIds;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 and 2 must agree with the two field descriptors and the cases in the standard
         * reader.
         */
        ACCOUNT_ID((short) 1, "accountId"),
        TRANSFER_REQUEST_IDS((short) 2, "transferRequestIds");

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
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TRANSFER_REQUEST_IDS, new FieldMetaData("transferRequestIds", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CancelTransferRequestsArgs.class, metaDataMap);
    }

    public CancelTransferRequestsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CancelTransferRequestsArgs(CancelTransferRequestsArgs other) {
        // The string reference is shared, which suffices because strings are immutable.
        this.accountId = other.accountId;
        if (other.transferRequestIds != null) {
            // A new ArrayList with the same strings, so adding to or removing from one list leaves
            // the other's contents alone.
            this.transferRequestIds = new ArrayList(other.transferRequestIds);
        }
    }

    // Goes through the copy constructor, so a null list stays null and a set one is copied.
    public CancelTransferRequestsArgs deepCopy() {
        return new CancelTransferRequestsArgs(this);
    }

    public String getAccountId() {
        return this.accountId;
    }

    // Returns this for chaining; null unsets the field.
    public CancelTransferRequestsArgs setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public void unsetAccountId() {
        this.accountId = null;
    }

    /** Whether accountId holds a value. */
    public boolean isSetAccountId() {
        return this.accountId != null;
    }

    public void setAccountIdIsSet() {
        setAccountIdIsSet(true);
    }

    public void markAccountIdSet() {
        setAccountIdIsSet(true);
    }

    public void setAccountIdSet() {
        setAccountIdIsSet(true);
    }

    // Presence is just non-null, so only false acts, by setting accountId to null.
    public void setAccountIdIsSet(boolean value) {
        if (!value) {
            this.accountId = null;
        }
    }

    // Returns the stored list itself, so changes through it change this struct.
    public List<String> getTransferRequestIds() {
        return this.transferRequestIds;
    }

    // Keeps the caller's list without copying, so later changes to it show here; null unsets the
    // field.
    public CancelTransferRequestsArgs setTransferRequestIds(List<String> transferRequestIds) {
        this.transferRequestIds = transferRequestIds;
        return this;
    }

    public void unsetTransferRequestIds() {
        this.transferRequestIds = null;
    }

    /** Whether transferRequestIds holds a value. */
    public boolean isSetTransferRequestIds() {
        return this.transferRequestIds != null;
    }

    // Passing true keeps the list as it is, so this and the two wrappers after it change nothing.
    public void setTransferRequestIdsIsSet() {
        setTransferRequestIdsIsSet(true);
    }

    public void markTransferRequestIdsSet() {
        setTransferRequestIdsIsSet(true);
    }

    public void setTransferRequestIdsSet() {
        setTransferRequestIdsIsSet(true);
    }

    // Passing false drops the list; true has no effect since presence is the reference being
    // non-null.
    public void setTransferRequestIdsIsSet(boolean value) {
        if (!value) {
            this.transferRequestIds = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and other types fail instanceof and return false.
        if (that instanceof CancelTransferRequestsArgs) {
            return equals((CancelTransferRequestsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CancelTransferRequestsArgs that) {
        if (that == null) {
            return false;
        }
        // Each field checks presence before value, so a null on one side is never dereferenced.
        if (this.isSetAccountId() != that.isSetAccountId()) {
            return false;
        }
        if (this.isSetAccountId() && !this.accountId.equals(that.accountId)) {
            return false;
        }
        if (this.isSetTransferRequestIds() != that.isSetTransferRequestIds()) {
            return false;
        }
        // List.equals compares element by element in order, so the same ids in another order are
        // unequal.
        if (this.isSetTransferRequestIds() && !this.transferRequestIds.equals(that.transferRequestIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flags enter the hash, e.g. accountId "A" with no list hashes the list [true,
        // "A", false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccountId());
        if (isSetAccountId()) {
            list.add(accountId);
        }
        list.add(isSetTransferRequestIds());
        if (isSetTransferRequestIds()) {
            list.add(transferRequestIds);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Different classes order by class name; other must be non-null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CancelTransferRequestsArgs typedOther = (CancelTransferRequestsArgs) other;
        int lastComparison;
        // Fields compare in id order and the first difference decides, with unset before set.
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(typedOther.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, typedOther.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTransferRequestIds()).compareTo(typedOther.isSetTransferRequestIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTransferRequestIds()) {
            lastComparison = TBaseHelper.compareTo(this.transferRequestIds, typedOther.transferRequestIds);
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
        // Decodes into this with the scheme matching the protocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CancelTransferRequestsArgs(");
        sb.append("accountId:").append(this.accountId);
        // The list prints through its own toString, e.g. transferRequestIds:[r1, r2], or null when
        // unset.
        sb.append(", transferRequestIds:").append(this.transferRequestIds);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the compact Thrift encoding over the object stream rather than the
    // default field layout.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException becomes IOException, which writeObject may throw.
            throw new IOException(te);
        }
    }

    // Mirror of writeObject, decoding the compact encoding through read.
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
            CancelTransferRequestsArgs struct = (CancelTransferRequestsArgs) base;
            iprot.readStructBegin();
            // Loops over field headers until one whose b is 0; fields may arrive in any order.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.accountId = iprot.readString();
                        } else {
                            // accountId under a type other than 11 is skipped, leaving the field
                            // as it was.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TRANSFER_REQUEST_IDS
                        // Only a header of type 15 is read as a list; another type under id 2 is
                        // skipped.
                        if (schemeField.b == 15) {
                            // _h1.b sets both the initial capacity and the number of strings read;
                            // e.g. 3 reads three strings in order.
                            TList _h1 = iprot.readListBegin();
                            // A new list replaces any earlier one, so a repeated id 2 keeps only
                            // the last list.
                            struct.transferRequestIds = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.transferRequestIds.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped by their type, so extra input fields do not stop
                        // the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CancelTransferRequestsArgs struct = (CancelTransferRequestsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields produce no header, and a reader then leaves them untouched.
            if (struct.isSetAccountId()) {
                oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.accountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTransferRequestIds()) {
                oprot.writeFieldBegin(TRANSFER_REQUEST_IDS_FIELD_DESC);
                // The list header carries element type 11 and the size, e.g. 2 for [r1, r2],
                // before the strings follow.
                oprot.writeListBegin(new TList((byte) 11, struct.transferRequestIds.size()));
                for (String _elem4 : struct.transferRequestIds) {
                    oprot.writeString(_elem4);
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
            CancelTransferRequestsArgs struct = (CancelTransferRequestsArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 is accountId and bit 1 the list; e.g. only a list set gives {1}, then its size
            // and strings.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }
            if (struct.isSetTransferRequestIds()) {
                optionals.set(1);
            }
            // Width 2 must match readBitSet(2) in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetAccountId()) {
                oprot.writeString(struct.accountId);
            }
            if (struct.isSetTransferRequestIds()) {
                // No list header here: just the size as an i32, then each string, so an empty list
                // writes 0 and nothing more.
                oprot.writeI32(struct.transferRequestIds.size());
                for (String _elem5 : struct.transferRequestIds) {
                    oprot.writeString(_elem5);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CancelTransferRequestsArgs struct = (CancelTransferRequestsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // A clear bit leaves accountId as it was on a reused instance.
                struct.accountId = iprot.readString();
            }
            if (incoming.get(1)) {
                // Rebuilds a list header from the i32 size alone with element type 11, since the
                // tuple encoding carries no element type.
                TList _h6 = new TList((byte) 11, iprot.readI32());
                // A new list each time, so a set bit replaces any list already held.
                struct.transferRequestIds = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.transferRequestIds.add(_e8);
                }
            }
        }
    }
}
