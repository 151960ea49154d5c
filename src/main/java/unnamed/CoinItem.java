/*
 * Holds one coin-priced item (product id, product text, integer price) and converts it to and from
 * Thrift protocols. Presence is tracked per field: the two strings count as set when non-null, and
 * price uses a separate boolean because an int cannot be null. read and write pick a scheme from
 * the static schemes map by the protocol's scheme class: the standard scheme writes tagged fields,
 * and the tuple scheme writes a presence bit set followed by values. Java serialization goes
 * through the same write/read path over a compact protocol. equals, hashCode and compareTo all
 * check presence before comparing values.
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
 * One item of a coin payment: product id, its text and its price in coins.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CoinItem implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The ids 1 to 3 in these descriptors must match the _Fields ids and the case labels in
    // Standard.read; code 11 is paired with readString/writeString and 8 with readI32/writeI32.
    static final TStruct STRUCT_DESC = new TStruct("CoinItem");
    static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 1);
    static final TField PRODUCT_TEXT_FIELD_DESC = new TField("productText", (byte) 11, (short) 2);
    static final TField PRICE_FIELD_DESC = new TField("price", (byte) 8, (short) 3);

    // Keyed by scheme class; read and write look up the protocol's getScheme() here, and each
    // factory builds a fresh scheme object on every call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String productId;
    public String productText;
    public int price;
    // Defaults to false, so new CoinItem() reports price as unset even though price holds 0.
    private boolean __isset_price;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PRODUCT_ID((short) 1, "productId"),
        PRODUCT_TEXT((short) 2, "productText"),
        PRICE((short) 3, "price");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the three constants; an id with no constant, such as 0 or 4, yields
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in constant order; the map is wrapped unmodifiable and then
        // registered with FieldMetaData under CoinItem.class when the class initializes.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRODUCT_ID, new FieldMetaData("productId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRODUCT_TEXT, new FieldMetaData("productText", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CoinItem.class, metaDataMap);
    }

    public CoinItem() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CoinItem(CoinItem other) {
        // Strings are immutable, so sharing them leaves the two objects independent; the price
        // flag is copied as well, so an unset price stays unset even if its value is nonzero.
        this.productId = other.productId;
        this.productText = other.productText;
        this.price = other.price;
        this.__isset_price = other.__isset_price;
    }

    public CoinItem deepCopy() {
        // Same result as the copy constructor; there are no mutable members to clone.
        return new CoinItem(this);
    }

    public String getProductId() {
        return this.productId;
    }

    public CoinItem setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public void unsetProductId() {
        // For the string fields, null is the only marker of absence; no separate flag exists.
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

    public void setProductIdIsSet(boolean value) {
        // With true this leaves productId unchanged, because presence follows from a non-null
        // value; only false clears it, so the three no-argument mark methods above have no effect.
        if (!value) {
            this.productId = null;
        }
    }

    public String getProductText() {
        return this.productText;
    }

    public CoinItem setProductText(String productText) {
        this.productText = productText;
        return this;
    }

    public void unsetProductText() {
        this.productText = null;
    }

    /** Whether productText holds a value. */
    public boolean isSetProductText() {
        return this.productText != null;
    }

    public void setProductTextIsSet() {
        setProductTextIsSet(true);
    }

    public void markProductTextSet() {
        setProductTextIsSet(true);
    }

    public void setProductTextSet() {
        setProductTextIsSet(true);
    }

    public void setProductTextIsSet(boolean value) {
        // Same rule as productId: false nulls the text, and true changes nothing.
        if (!value) {
            this.productText = null;
        }
    }

    public int getPrice() {
        return this.price;
    }

    public CoinItem setPrice(int price) {
        // Any value, 0 included, counts as set once it passes through this setter.
        this.price = price;
        this.__isset_price = true;
        return this;
    }

    public void unsetPrice() {
        // Only the flag is cleared; getPrice still returns the old value, but writers, equals and
        // hashCode ignore it.
        this.__isset_price = false;
    }

    /** Whether price holds a value. */
    public boolean isSetPrice() {
        return this.__isset_price;
    }

    public void setPriceIsSet() {
        setPriceIsSet(true);
    }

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
        if (that instanceof CoinItem) {
            return equals((CoinItem) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CoinItem that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first, so a null productId never equals a non-null one, and two
        // nulls pass without calling equals on null.
        if (this.isSetProductId() != that.isSetProductId()) {
            return false;
        }
        if (this.isSetProductId() && !this.productId.equals(that.productId)) {
            return false;
        }
        if (this.isSetProductText() != that.isSetProductText()) {
            return false;
        }
        if (this.isSetProductText() && !this.productText.equals(that.productText)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice()) {
            return false;
        }
        // The stale value of an unset price is not compared, so two items that both have price
        // unset are equal whatever their price values are.
        if (this.isSetPrice() && this.price != that.price) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of presence flags, each followed by the value only when set; a fresh item
        // hashes as the list [false, false, false], which keeps the result consistent with equals.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProductId());
        if (isSetProductId()) {
            list.add(productId);
        }
        list.add(isSetProductText());
        if (isSetProductText()) {
            list.add(productText);
        }
        list.add(isSetPrice());
        if (isSetPrice()) {
            list.add(price);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must be non-null; objects of another class are ordered by class name instead of by
        // content.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CoinItem typedOther = (CoinItem) other;
        int lastComparison;
        // Boolean false sorts before true, so an item missing productId comes before one that has
        // it, regardless of values.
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
        lastComparison = Boolean.valueOf(isSetProductText()).compareTo(typedOther.isSetProductText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductText()) {
            lastComparison = TBaseHelper.compareTo(this.productText, typedOther.productText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For example, an item with price unset sorts before one with price 5, and items with
        // prices 3 and 5 compare by value.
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

    public _Fields fieldForId(int fieldId) {
        // Same scan as _Fields.findByThriftId; null for unknown ids.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The protocol's scheme class must be one of the two keys in schemes; the chosen scheme
        // then fills this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CoinItem(");
        // Prints fields without checking presence, so an unset price still shows its stored value
        // and a missing string shows as null.
        sb.append("productId:").append(this.productId);
        sb.append(", productText:").append(this.productText);
        sb.append(", price:").append(this.price);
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
            // Encodes the whole object with the compact protocol straight onto the object stream;
            // protocol errors are rethrown wrapped in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back what writeObject wrote; fields absent from the stream keep their Java
            // defaults, including a false price flag.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public boolean isEqualTo(CoinItem that) {
        return equals(that);
    }
    public CoinItem(String productId, String productText, int price) {
        this();
        this.productId = productId;
        this.productText = productText;
        this.price = price;
        // The price flag is set even when the value is 0, so this constructor always produces a
        // set price.
        this.__isset_price = true;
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
            CoinItem struct = (CoinItem) base;
            // Reads field headers until one with b equal to 0; each header's c selects the case,
            // and the value is read only when b equals the expected code.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PRODUCT_ID
                        if (schemeField.b == 11) {
                            // A repeated field overwrites the earlier value, so the last
                            // occurrence wins.
                            struct.productId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PRODUCT_TEXT
                        if (schemeField.b == 11) {
                            struct.productText = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PRICE
                        if (schemeField.b == 8) {
                            struct.price = iprot.readI32();
                            // The flag must be set here, since assigning price directly bypasses
                            // setPrice.
                            struct.setPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so data that carries extra fields still
                        // decodes.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Fields missing from the input keep whatever value the struct already held, so
                // reading into a reused object can leave old values behind.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CoinItem struct = (CoinItem) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written; for example, with productText null only fields 1 and 3
            // appear, followed by the stop marker.
            if (struct.isSetProductId()) {
                oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
                oprot.writeString(struct.productId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetProductText()) {
                oprot.writeFieldBegin(PRODUCT_TEXT_FIELD_DESC);
                oprot.writeString(struct.productText);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrice()) {
                oprot.writeFieldBegin(PRICE_FIELD_DESC);
                oprot.writeI32(struct.price);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop in Standard.read.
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
            CoinItem struct = (CoinItem) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for productId, bit 1 for productText and bit 2 for price; for example,
            // an item with only productId and price set writes bits 0 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetProductId()) {
                optionals.set(0);
            }
            if (struct.isSetProductText()) {
                optionals.set(1);
            }
            if (struct.isSetPrice()) {
                optionals.set(2);
            }
            // Exactly 3 bits are written, and the values that follow must come in the same order
            // as the bits, because no field ids are sent.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetProductId()) {
                oprot.writeString(struct.productId);
            }
            if (struct.isSetProductText()) {
                oprot.writeString(struct.productText);
            }
            if (struct.isSetPrice()) {
                oprot.writeI32(struct.price);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CoinItem struct = (CoinItem) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 3 bits in the same order as Tuple.write, or every later value
            // would be misaligned.
            BitSet incoming = iprot.readBitSet(3);
            // A field whose bit is clear is left untouched, including its previous value, and
            // price's flag is set only when bit 2 is on.
            if (incoming.get(0)) {
                struct.productId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.productText = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.price = iprot.readI32();
                struct.setPriceIsSet(true);
            }
        }
    }
}
