/*
 * Carries a hasMore flag, a list of CoinHistory entries and a CoinBalance, and converts them to
 * and from Thrift. read and write look up the protocol's scheme class in the schemes map. The
 * Standard scheme tags each present field with its id and type and ends with a stop marker. The
 * Tuple scheme writes a three-bit presence set and then only the present values, in field order.
 * Presence comes from __isset_hasMore for the boolean and from non-null for the list and the
 * balance, and equals, hashCode, compareTo and both schemes all use the same isSet checks.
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
 * A Thrift struct; its fields are the ones CallService, ChargeUsedCallback, ChargedHistoryCallback read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChatDetail implements Serializable, Cloneable, Comparable, TBase {

    // Only the class version for Java serialization; the stream content itself comes from the
    // Thrift encoding in writeObject, not from default field serialization.
    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ChatDetail");
    // Header the Standard scheme writes before hasMore: Thrift type 2 (bool), field id 1. The id
    // must agree with HAS_MORE in _Fields and with case 1 in Standard.read.
    static final TField HAS_MORE_FIELD_DESC = new TField("hasMore", (byte) 2, (short) 1);
    // Thrift type 15 (list), field id 2, matching HISTORY_LIST and case 2 in Standard.read.
    static final TField HISTORY_LIST_FIELD_DESC = new TField("historyList", (byte) 15, (short) 2);
    // Thrift type 12 (struct), field id 3, matching BALANCE and case 3 in Standard.read.
    static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 12, (short) 3);

    // read and write look up iprot.getScheme() in this map, so only protocols that report
    // StandardScheme or TupleScheme can be handled.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Assigning this public field directly leaves __isset_hasMore as it was, so the value is
    // neither written nor compared until the flag is set; setHasMore(boolean) sets both.
    public boolean hasMore;
    // Being null is what makes this field unset; it has no separate flag.
    public List<CoinHistory> historyList;
    public CoinBalance balance;
    // A boolean cannot be null and false is both its default and a real value, so this flag alone
    // tells whether hasMore was given.
    private boolean __isset_hasMore;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        HAS_MORE((short) 1, "hasMore"),
        HISTORY_LIST((short) 2, "historyList"),
        BALANCE((short) 3, "balance");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; an id with no match, such as 0 or 4, gives
            // null.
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

    // Built once when the class loads and registered with FieldMetaData under ChatDetail.class;
    // callers get a read-only view.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields order, whatever order they are put in.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.HAS_MORE, new FieldMetaData("hasMore", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.HISTORY_LIST, new FieldMetaData("historyList", (byte) 3, new ListMetaData(new StructMetaData(CoinHistory.class))));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3, new StructMetaData(CoinBalance.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChatDetail.class, metaDataMap);
    }

    public ChatDetail() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChatDetail(ChatDetail other) {
        // Value and flag are copied together, so an unset hasMore stays unset in the copy even
        // though its stored boolean is carried over.
        this.hasMore = other.hasMore;
        this.__isset_hasMore = other.__isset_hasMore;
        if (other.historyList != null) {
            // A new ArrayList, so adding to or removing from one struct's list leaves the other's
            // list alone, while both hold the same CoinHistory objects.
            this.historyList = new ArrayList(other.historyList);
        }
        // The same CoinBalance object is referenced by both structs, so a change made through one
        // balance shows in the other.
        this.balance = other.balance;
    }

    // Only as deep as the copy constructor: a new list, with shared elements and a shared balance.
    public ChatDetail deepCopy() {
        return new ChatDetail(this);
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    // Also sets the presence flag, so the value is written and compared afterwards; returns this
    // so setters can be chained.
    public ChatDetail setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        this.__isset_hasMore = true;
        return this;
    }

    // Only clears the flag; hasMore keeps its stored value, which equals then ignores but toString
    // still prints.
    public void unsetHasMore() {
        this.__isset_hasMore = false;
    }

    /** Whether hasMore holds a value. */
    public boolean isSetHasMore() {
        return this.__isset_hasMore;
    }

    // This method and the three no-argument methods after it all call setHasMoreIsSet(true),
    // marking the current hasMore present without changing its value.
    public void setHasMoreIsSet() {
        setHasMoreIsSet(true);
    }

    public void setHasMore() {
        setHasMoreIsSet(true);
    }

    public void markHasMoreSet() {
        setHasMoreIsSet(true);
    }

    public void setHasMoreSet() {
        setHasMoreIsSet(true);
    }

    public void setHasMoreIsSet(boolean value) {
        this.__isset_hasMore = value;
    }

    public List<CoinHistory> getHistoryList() {
        return this.historyList;
    }

    // Kept by reference, not copied; passing null makes the field unset.
    public ChatDetail setHistoryList(List<CoinHistory> historyList) {
        this.historyList = historyList;
        return this;
    }

    public void unsetHistoryList() {
        this.historyList = null;
    }

    /** Whether historyList holds a value. */
    public boolean isSetHistoryList() {
        return this.historyList != null;
    }

    // These no-argument forms pass true, which setHistoryListIsSet ignores, so only a non-null
    // list makes the field set.
    public void setHistoryListIsSet() {
        setHistoryListIsSet(true);
    }

    public void markHistoryListSet() {
        setHistoryListIsSet(true);
    }

    public void setHistoryListSet() {
        setHistoryListIsSet(true);
    }

    // Only false has an effect, clearing the list; true cannot create a value, so presence keeps
    // following historyList != null.
    public void setHistoryListIsSet(boolean value) {
        if (!value) {
            this.historyList = null;
        }
    }

    public CoinBalance getBalance() {
        return this.balance;
    }

    // Kept by reference; passing null makes the field unset.
    public ChatDetail setBalance(CoinBalance balance) {
        this.balance = balance;
        return this;
    }

    public void unsetBalance() {
        this.balance = null;
    }

    /** Whether balance holds a value. */
    public boolean isSetBalance() {
        return this.balance != null;
    }

    public void setBalanceIsSet() {
        setBalanceIsSet(true);
    }

    public void markBalanceSet() {
        setBalanceIsSet(true);
    }

    public void setBalanceSet() {
        setBalanceIsSet(true);
    }

    // Same rule as for the list: false clears balance and true changes nothing.
    public void setBalanceIsSet(boolean value) {
        if (!value) {
            this.balance = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a ChatDetail, null included, is unequal; a ChatDetail goes to the
        // typed overload.
        if (that instanceof ChatDetail) {
            return equals((ChatDetail) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChatDetail that) {
        if (that == null) {
            return false;
        }
        // Presence must match before any value is looked at. For example, two structs with hasMore
        // unset but different stored booleans are still equal.
        if (this.isSetHasMore() != that.isSetHasMore()) {
            return false;
        }
        if (this.isSetHasMore() && this.hasMore != that.hasMore) {
            return false;
        }
        if (this.isSetHistoryList() != that.isSetHistoryList()) {
            return false;
        }
        // List.equals compares size and then the elements pairwise in order, with
        // CoinHistory.equals.
        if (this.isSetHistoryList() && !this.historyList.equals(that.historyList)) {
            return false;
        }
        if (this.isSetBalance() != that.isSetBalance()) {
            return false;
        }
        if (this.isSetBalance() && !this.balance.equals(that.balance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field contributes its presence flag and, only when present, its value, in the same
        // way equals checks them, so equal structs hash alike. For example, with only balance set
        // the list is [false, false, true, balance].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetHasMore());
        if (isSetHasMore()) {
            list.add(hasMore);
        }
        list.add(isSetHistoryList());
        if (isSetHistoryList()) {
            list.add(historyList);
        }
        list.add(isSetBalance());
        if (isSetBalance()) {
            list.add(balance);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name; other must not be null, because
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChatDetail typedOther = (ChatDetail) other;
        int lastComparison;
        // Boolean order puts unset (false) before set (true), so a struct without hasMore sorts
        // first; values are compared only when both structs have the field.
        lastComparison = Boolean.valueOf(isSetHasMore()).compareTo(typedOther.isSetHasMore());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasMore()) {
            lastComparison = TBaseHelper.compareTo(this.hasMore, typedOther.hasMore);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHistoryList()).compareTo(typedOther.isSetHistoryList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHistoryList()) {
            lastComparison = TBaseHelper.compareTo(this.historyList, typedOther.historyList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBalance()).compareTo(typedOther.isSetBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalance()) {
            // Casts both balances to Comparable, so this step depends on CoinBalance implementing
            // Comparable; otherwise the cast throws ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.balance, (Comparable) typedOther.balance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field ties in presence and value, which agrees with equals.
        return 0;
    }

    // Same linear search as _Fields.findByThriftId; an unknown id gives null.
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
        // Each call gets a fresh scheme object from the factory, and it fills this instance in
        // place, so fields absent from the input keep whatever they held before.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatDetail(");
        // Prints the stored hasMore even when it is unset, and null for an unset list or balance.
        sb.append("hasMore:").append(this.hasMore);
        sb.append(", historyList:").append(this.historyList);
        sb.append(", balance:").append(this.balance);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the Thrift compact encoding of this struct in the object stream,
    // and any TException is rethrown as an IOException.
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

    // No constructor or defaultReadObject runs, so fields start at their defaults (false and null)
    // and only the fields found in the stream become set.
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
            // A new Standard for each read or write; it holds no state of its own.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            ChatDetail struct = (ChatDetail) base;
            // Reads field headers until it reaches the stop marker that write emits through
            // writeFieldStop.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on the field id. Each case reads the value only when the wire type
                // matches (2, 15 or 12) and skips it otherwise, so a mistyped field leaves the
                // struct field as it was.
                switch (schemeField.c) {
                    case 1: // HAS_MORE
                        if (schemeField.b == 2) {
                            struct.hasMore = iprot.readBool();
                            // Without this, the value just read would count as unset for write,
                            // equals and the Tuple scheme.
                            struct.setHasMoreIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // HISTORY_LIST
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // Replaces any earlier list with a new one sized from the list header,
                            // then reads one new CoinHistory for each element the header
                            // announces.
                            struct.historyList = new ArrayList<CoinHistory>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                CoinHistory _e3;
                                _e3 = new CoinHistory();
                                _e3.read(iprot);
                                struct.historyList.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BALANCE
                        if (schemeField.b == 12) {
                            // Always a fresh CoinBalance, which then reads its own nested fields
                            // from the same protocol.
                            struct.balance = new CoinBalance();
                            struct.balance.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so input that carries extra fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after every field, whether it was read or skipped, to keep the protocol's
                // field state in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChatDetail struct = (ChatDetail) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written; an unset hasMore or a null list or balance leaves
            // nothing on the wire, and the reader then keeps its own defaults.
            if (struct.isSetHasMore()) {
                oprot.writeFieldBegin(HAS_MORE_FIELD_DESC);
                oprot.writeBool(struct.hasMore);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHistoryList()) {
                oprot.writeFieldBegin(HISTORY_LIST_FIELD_DESC);
                // The header declares element type 12 (struct) and the current size, so the list
                // must not change size while it is being written.
                oprot.writeListBegin(new TList((byte) 12, struct.historyList.size()));
                for (CoinHistory _elem4 : struct.historyList) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetBalance()) {
                oprot.writeFieldBegin(BALANCE_FIELD_DESC);
                struct.balance.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the field loop in read.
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
            ChatDetail struct = (ChatDetail) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field i+1. For example, with hasMore and balance present and the
            // list null, bits 0 and 2 are set, and then a bool and the balance follow with no list
            // count between them.
            BitSet optionals = new BitSet();
            if (struct.isSetHasMore()) {
                optionals.set(0);
            }
            if (struct.isSetHistoryList()) {
                optionals.set(1);
            }
            if (struct.isSetBalance()) {
                optionals.set(2);
            }
            // Writes exactly three bits and Tuple.read reads three. No ids or types go on the
            // wire, so both sides must share this field list and order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetHasMore()) {
                oprot.writeBool(struct.hasMore);
            }
            if (struct.isSetHistoryList()) {
                // A plain i32 count takes the place of a list header, followed by the elements in
                // list order.
                oprot.writeI32(struct.historyList.size());
                for (CoinHistory _elem5 : struct.historyList) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetBalance()) {
                struct.balance.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChatDetail struct = (ChatDetail) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must be the same width as the writer's three bits, or every value after it is read
            // out of place.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.hasMore = iprot.readBool();
                struct.setHasMoreIsSet(true);
            }
            if (incoming.get(1)) {
                // Builds a local list header with element type 12 and the count read as an i32,
                // because the tuple form sends only the count.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.historyList = new ArrayList<CoinHistory>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    CoinHistory _e8;
                    _e8 = new CoinHistory();
                    _e8.read(iprot);
                    struct.historyList.add(_e8);
                }
            }
            // Always a new CoinBalance, read in place like the Standard case.
            if (incoming.get(2)) {
                struct.balance = new CoinBalance();
                struct.balance.read(iprot);
            }
        }
    }
}
