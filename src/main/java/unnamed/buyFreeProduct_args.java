/*
 * Holds the six arguments of buyFreeProduct, four strings plus an int count and a long price, and
 * converts them to and from a Thrift protocol. The string fields count as set when non-null. count
 * and price have their own flags, which setCount, setPrice and both readers raise and the unset
 * methods clear. read and write pick the Standard or Tuple scheme through the static schemes map:
 * Standard tags each present field with its descriptor, and Tuple sends a six-bit presence set
 * followed by the present values in id order. equals, hashCode and compareTo walk the fields in id
 * order, testing each presence flag before its value.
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
 * The arguments of buyFreeProduct, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class buyFreeProduct_args implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("buyFreeProduct_args");
    // Ids 1 to 6 here must match _Fields and the cases in Standard.read. Through their order they
    // also match the bit indexes 0 to 5 in Tuple.
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 2);
    static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 3);
    static final TField LOCATION_FIELD_DESC = new TField("location", (byte) 11, (short) 4);
    static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 5);
    static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 6);

    // Keyed by the scheme class a protocol reports and filled once in the static block. Any other
    // scheme class gets null from get, and read or write then fail.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String mid;
    public String productId;
    // count is a primitive, so presence lives in __isset_count, and a value of 0 may be either set
    // or unset.
    public int count;
    public String location;
    public String currency;
    public long price;
    // Raised by setCount, setCountIsSet(true) and both readers. Cleared by unsetCount, which
    // leaves the number itself in place.
    private boolean __isset_count;
    private boolean __isset_price;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        MID((short) 1, "mid"),
        PRODUCT_ID((short) 2, "productId"),
        COUNT((short) 3, "count"),
        LOCATION((short) 4, "location"),
        CURRENCY((short) 5, "currency"),
        PRICE((short) 6, "price");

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
        // EnumMap keeps entries in declaration order. The result is wrapped unmodifiable and
        // registered with FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRODUCT_ID, new FieldMetaData("productId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CURRENCY, new FieldMetaData("currency", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(buyFreeProduct_args.class, metaDataMap);
    }

    public buyFreeProduct_args() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public buyFreeProduct_args(buyFreeProduct_args other) {
        // The two presence flags are copied along with the primitives, so a count or price that is
        // unset here stays unset in the copy even if its number is non-zero. Strings are
        // immutable, so sharing them between the two instances is enough.
        this.mid = other.mid;
        this.productId = other.productId;
        this.count = other.count;
        this.__isset_count = other.__isset_count;
        this.location = other.location;
        this.currency = other.currency;
        this.price = other.price;
        this.__isset_price = other.__isset_price;
    }

    public buyFreeProduct_args deepCopy() {
        return new buyFreeProduct_args(this);
    }

    public String getMid() {
        return this.mid;
    }

    public buyFreeProduct_args setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    // Only false has an effect: it nulls mid. True leaves mid as it is, because presence is the
    // null check; the three no-argument variants above pass true.
    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public String getProductId() {
        return this.productId;
    }

    public buyFreeProduct_args setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public void unsetProductId() {
        this.productId = null;
    }

    /** Whether productId holds a value. */
    public boolean isSetProductId() {
        return this.productId != null;
    }

    public void setProductIdIsSet() {
        setProductIdIsSet(true);
    }

    public void markProductIdSet() {
        setProductIdIsSet(true);
    }

    public void setProductIdSet() {
        setProductIdIsSet(true);
    }

    // Same rule as setMidIsSet: false nulls productId and true changes nothing. The same holds for
    // location and currency below.
    public void setProductIdIsSet(boolean value) {
        if (!value) {
            this.productId = null;
        }
    }

    public int getCount() {
        return this.count;
    }

    public buyFreeProduct_args setCount(int count) {
        this.count = count;
        // The flag is raised together with the value, so a later write sends count even when it is
        // 0.
        this.__isset_count = true;
        return this;
    }

    public void unsetCount() {
        // Clears only the flag. count keeps its number, which toString still prints and which
        // counts again if the flag is raised.
        this.__isset_count = false;
    }

    /** Whether count holds a value. */
    public boolean isSetCount() {
        return this.__isset_count;
    }

    public void setCountIsSet() {
        setCountIsSet(true);
    }

    // Overload of setCount(int) that marks the current number as present without changing it.
    public void setCount() {
        setCountIsSet(true);
    }

    public void markCountSet() {
        setCountIsSet(true);
    }

    public void setCountSet() {
        setCountIsSet(true);
    }

    // Unlike the string fields, both true and false change state here, since the flag is the only
    // record of presence.
    public void setCountIsSet(boolean value) {
        this.__isset_count = value;
    }

    public String getLocation() {
        return this.location;
    }

    public buyFreeProduct_args setLocation(String location) {
        this.location = location;
        return this;
    }

    public void unsetLocation() {
        this.location = null;
    }

    /** Whether location holds a value. */
    public boolean isSetLocation() {
        return this.location != null;
    }

    public void setLocationIsSet() {
        setLocationIsSet(true);
    }

    public void markLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationIsSet(boolean value) {
        if (!value) {
            this.location = null;
        }
    }

    public String getCurrency() {
        return this.currency;
    }

    public buyFreeProduct_args setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public void unsetCurrency() {
        this.currency = null;
    }

    /** Whether currency holds a value. */
    public boolean isSetCurrency() {
        return this.currency != null;
    }

    public void setCurrencyIsSet() {
        setCurrencyIsSet(true);
    }

    public void markCurrencySet() {
        setCurrencyIsSet(true);
    }

    public void setCurrencySet() {
        setCurrencyIsSet(true);
    }

    public void setCurrencyIsSet(boolean value) {
        if (!value) {
            this.currency = null;
        }
    }

    public long getPrice() {
        return this.price;
    }

    public buyFreeProduct_args setPrice(long price) {
        this.price = price;
        this.__isset_price = true;
        return this;
    }

    public void unsetPrice() {
        // Like unsetCount, this clears only the flag and leaves the price number in place.
        this.__isset_price = false;
    }

    /** Whether price holds a value. */
    public boolean isSetPrice() {
        return this.__isset_price;
    }

    public void setPriceIsSet() {
        setPriceIsSet(true);
    }

    // Overload of setPrice(long) that marks the current price as present without changing it.
    public void setPrice() {
        setPriceIsSet(true);
    }

    public void markPriceSet() {
        setPriceIsSet(true);
    }

    public void setPriceSet() {
        setPriceIsSet(true);
    }

    public void setPriceIsSet(boolean value) {
        this.__isset_price = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof buyFreeProduct_args) {
            return equals((buyFreeProduct_args) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(buyFreeProduct_args that) {
        if (that == null) {
            return false;
        }
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetProductId() != that.isSetProductId()) {
            return false;
        }
        if (this.isSetProductId() && !this.productId.equals(that.productId)) {
            return false;
        }
        if (this.isSetCount() != that.isSetCount()) {
            return false;
        }
        // The numbers are compared only when both flags are up, so two instances with count unset
        // are equal whatever their count values.
        if (this.isSetCount() && this.count != that.count) {
            return false;
        }
        if (this.isSetLocation() != that.isSetLocation()) {
            return false;
        }
        if (this.isSetLocation() && !this.location.equals(that.location)) {
            return false;
        }
        if (this.isSetCurrency() != that.isSetCurrency()) {
            return false;
        }
        if (this.isSetCurrency() && !this.currency.equals(that.currency)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice()) {
            return false;
        }
        if (this.isSetPrice() && this.price != that.price) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each presence flag precedes its value, which keeps hashCode in line with equals: an
        // unset field adds only false, so leftover numbers do not change the hash. With only mid
        // set to "a", the list is [true, "a", false, false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetProductId());
        if (isSetProductId()) {
            list.add(productId);
        }
        list.add(isSetCount());
        if (isSetCount()) {
            list.add(count);
        }
        list.add(isSetLocation());
        if (isSetLocation()) {
            list.add(location);
        }
        list.add(isSetCurrency());
        if (isSetCurrency()) {
            list.add(currency);
        }
        list.add(isSetPrice());
        if (isSetPrice()) {
            list.add(price);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of other classes are ordered by class name; a null other throws from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        buyFreeProduct_args typedOther = (buyFreeProduct_args) other;
        int lastComparison;
        // The fields are taken in id order. For each one, unset sorts before set, and the first
        // difference decides. If both have mid set, to "a" and "b", the result comes from
        // TBaseHelper.compareTo on those strings and later fields are not looked at.
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductId()).compareTo(typedOther.isSetProductId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductId()) {
            lastComparison = TBaseHelper.compareTo(this.productId, typedOther.productId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocation()).compareTo(typedOther.isSetLocation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocation()) {
            lastComparison = TBaseHelper.compareTo(this.location, typedOther.location);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrency()).compareTo(typedOther.isSetCurrency());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrency()) {
            lastComparison = TBaseHelper.compareTo(this.currency, typedOther.currency);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, typedOther.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Linear scan like _Fields.findByThriftId; an unknown id gives null.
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
        // Fields that the input leaves out keep whatever this instance held before, since reading
        // does not reset it first, so a reused instance can mix old and new values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("buyFreeProduct_args(");
        sb.append("mid:").append(this.mid);
        sb.append(", productId:").append(this.productId);
        // count and price are printed even when unset, showing whatever number they hold.
        sb.append(", count:").append(this.count);
        sb.append(", location:").append(this.location);
        sb.append(", currency:").append(this.currency);
        sb.append(", price:").append(this.price);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization stores the struct in the compact encoding through write; a TException
    // raised there is rethrown as an IOException.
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

    // Mirror of writeObject: fills the fields from the compact encoding, turning a TException into
    // an IOException.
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
            buyFreeProduct_args struct = (buyFreeProduct_args) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A b of 0 ends the loop; otherwise c picks the case, and ids with no case are
                // skipped so that extra fields from the peer do not stop the read.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        // Each case reads only when b matches the type code in its descriptor,
                        // here the one in MID_FIELD_DESC. Otherwise the value is skipped and mid
                        // stays as it was.
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PRODUCT_ID
                        if (schemeField.b == 11) {
                            struct.productId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // COUNT
                        if (schemeField.b == 8) {
                            struct.count = iprot.readI32();
                            // The flag must be raised by hand because count is a primitive.
                            // Without it, write, equals and hashCode would treat the number just
                            // read as absent.
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // LOCATION
                        if (schemeField.b == 11) {
                            struct.location = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // CURRENCY
                        if (schemeField.b == 11) {
                            struct.currency = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PRICE
                        if (schemeField.b == 10) {
                            // Same for price: raising the flag marks the number just read as
                            // present.
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd runs after a read and after a skip alike, so the protocol is in
                // step before the next field header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            buyFreeProduct_args struct = (buyFreeProduct_args) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, each framed by begin and end. An unset count or
            // price is left out even when its number is non-zero.
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProductId()) {
                oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
                oprot.writeString(struct.productId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCount()) {
                oprot.writeFieldBegin(COUNT_FIELD_DESC);
                oprot.writeI32(struct.count);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocation()) {
                oprot.writeFieldBegin(LOCATION_FIELD_DESC);
                oprot.writeString(struct.location);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCurrency()) {
                oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
                oprot.writeString(struct.currency);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrice()) {
                oprot.writeFieldBegin(PRICE_FIELD_DESC);
                oprot.writeI64(struct.price);
                oprot.writeFieldEnd();
            }
            // On the reading side, this stop marker is what ends the while loop in read.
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
            buyFreeProduct_args struct = (buyFreeProduct_args) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i + 1. With only mid and price set, bits 0 and 5 are
            // set, and the values follow as a string and then a 64-bit integer.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetProductId()) {
                optionals.set(1);
            }
            if (struct.isSetCount()) {
                optionals.set(2);
            }
            if (struct.isSetLocation()) {
                optionals.set(3);
            }
            if (struct.isSetCurrency()) {
                optionals.set(4);
            }
            if (struct.isSetPrice()) {
                optionals.set(5);
            }
            // The width 6 must equal the count in readBitSet(6), and the value order below must
            // match the order read uses.
            oprot.writeBitSet(optionals, 6);
            // The values carry no tags, so the reader can only follow the bit set and this fixed
            // id order.
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetProductId()) {
                oprot.writeString(struct.productId);
            }
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetLocation()) {
                oprot.writeString(struct.location);
            }
            if (struct.isSetCurrency()) {
                oprot.writeString(struct.currency);
            }
            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            buyFreeProduct_args struct = (buyFreeProduct_args) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A clear bit leaves that field as it was, so on a reused instance an absent string
            // keeps its old value.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.productId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.count = iprot.readI32();
                // Raises the flag as Standard.read does, so a count read here counts as present.
                struct.setCountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.location = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.currency = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.price = iprot.readI64();
                // price is marked present the same way, so write and equals see the number just
                // read.
                struct.setPriceIsSet(true);
            }
        }
    }
}
