/*
 * Carries one gift purchase request as a Thrift struct of six fields, each optional: a field
 * counts as set exactly when it is non-null, so there are no separate set flags. Reading and
 * writing look up an encoding in the schemes table by the protocol's scheme class. The Standard
 * encoding tags each field with its id, and the Tuple encoding sends a six-bit presence mask
 * followed by the values. Java serialization uses neither default: writeObject and readObject run
 * the same write and read over a compact protocol on the object stream. equals, hashCode and
 * compareTo all check set-ness before they compare values.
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
 * A present (gift) request: the product type and id given, the message template chosen with its
 * values, the price shown to the giver and the locale the request is made in.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PresentRequest implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Written by the Standard encoding at the start of each struct; Tuple writes no struct header.
    static final TStruct STRUCT_DESC = new TStruct("PresentRequest");
    // Each descriptor pairs a field name with its Thrift type code and its field id. The ids 1 to
    // 6 must match _Fields and the case labels in Standard.read. The type codes are the standard
    // Thrift ones: 8 is i32, carrying the enum value, 11 is string, 12 is a nested struct and 13
    // is a map.
    static final TField PRODUCT_TYPE_FIELD_DESC = new TField("productType", (byte) 8, (short) 1);
    static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 2);
    static final TField TEMPLATE_KEY_FIELD_DESC = new TField("templateKey", (byte) 11, (short) 3);
    static final TField PRICE_FIELD_DESC = new TField("price", (byte) 12, (short) 4);
    static final TField LOCALE_FIELD_DESC = new TField("locale", (byte) 12, (short) 5);
    static final TField TEMPLATE_PARAMS_FIELD_DESC = new TField("templateParams", (byte) 13, (short) 6);

    // Shared by every instance and filled once when the class loads. read and write call
    // get(protocol.getScheme()), so a protocol must report StandardScheme or TupleScheme to find
    // an encoding.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Set when non-null. It travels as its int value, and on reading that int goes back through
    // ProductType3.findByValue.
    public ProductType3 productType;
    public String productId;
    /** The mid of the friend a present goes to (PresentKey's templateKey); null for a purchase for oneself. */
    public String templateKey;
    public PriceInfo price;
    // Despite the name, this is a nested ProductReference struct, read and written through its own
    // read and write.
    public ProductReference locale;
    // Travels as a string-to-string map. Null means unset. An empty map still counts as set and is
    // written with size 0.
    public Map<String, String> templateParams;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant's id and name must agree with the matching *_FIELD_DESC constant above.
         */
        PRODUCT_TYPE((short) 1, "productType"),
        PRODUCT_ID((short) 2, "productId"),
        TEMPLATE_KEY((short) 3, "templateKey"),
        PRICE((short) 4, "price"),
        LOCALE((short) 5, "locale"),
        TEMPLATE_PARAMS((short) 6, "templateParams");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the six constants. An id that no field uses, such as 7, falls
            // through to null.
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

    // Built in field order from an EnumMap, wrapped as read-only, and registered for this class
    // when the class initializes. The byte 3 passed to every entry is Thrift's default requirement
    // level, which matches validate checking nothing. Value type 16 marks productType as an enum.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRODUCT_TYPE, new FieldMetaData("productType", (byte) 3, new FieldValueMetaData((byte) 16)));
        tmpMap.put(_Fields.PRODUCT_ID, new FieldMetaData("productId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TEMPLATE_KEY, new FieldMetaData("templateKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new StructMetaData(PriceInfo.class)));
        tmpMap.put(_Fields.LOCALE, new FieldMetaData("locale", (byte) 3, new StructMetaData(ProductReference.class)));
        tmpMap.put(_Fields.TEMPLATE_PARAMS, new FieldMetaData("templateParams", (byte) 3, new FieldValueMetaData((byte) 13)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PresentRequest.class, metaDataMap);
    }

    public PresentRequest() {
    }

    // Keeps the references exactly as passed, so the caller's templateParams map becomes this
    // object's map.
    public PresentRequest(ProductType3 productType, String productId, String templateKey, PriceInfo price, ProductReference locale, Map<String, String> templateParams) {
        this.productType = productType;
        this.productId = productId;
        this.templateKey = templateKey;
        this.price = price;
        this.locale = locale;
        this.templateParams = templateParams;
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PresentRequest(PresentRequest other) {
        this.productType = other.productType;
        this.productId = other.productId;
        this.templateKey = other.templateKey;
        // price and locale are shared with other rather than copied, so changing a nested struct
        // through the copy also changes it in the original.
        this.price = other.price;
        this.locale = other.locale;
        this.templateParams = other.templateParams != null ? new HashMap<String, String>(other.templateParams) : null;
    }

    // Returns the copy constructor's result, so only templateParams is a fresh map; the price and
    // locale objects stay shared.
    public PresentRequest deepCopy() {
        return new PresentRequest(this);
    }

    public ProductType3 getProductType() {
        return this.productType;
    }

    // Returns this, so setters can be chained, for example new
    // PresentRequest().setProductId(id).setPrice(p).
    public PresentRequest setProductType(ProductType3 productType) {
        this.productType = productType;
        return this;
    }

    public void unsetProductType() {
        this.productType = null;
    }

    /** Whether productType holds a value. */
    public boolean isSetProductType() {
        return this.productType != null;
    }

    // Passing true does nothing, because set-ness comes only from a non-null value; passing false
    // clears the field.
    public void setProductTypeIsSet(boolean value) {
        if (!value) {
            this.productType = null;
        }
    }

    public String getProductId() {
        return this.productId;
    }

    public PresentRequest setProductId(String productId) {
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

    public void setProductIdIsSet(boolean value) {
        if (!value) {
            this.productId = null;
        }
    }

    public String getTemplateKey() {
        return this.templateKey;
    }

    public PresentRequest setTemplateKey(String templateKey) {
        this.templateKey = templateKey;
        return this;
    }

    public void unsetTemplateKey() {
        this.templateKey = null;
    }

    /** Whether templateKey holds a value. */
    public boolean isSetTemplateKey() {
        return this.templateKey != null;
    }

    public void setTemplateKeyIsSet(boolean value) {
        if (!value) {
            this.templateKey = null;
        }
    }

    public PriceInfo getPrice() {
        return this.price;
    }

    public PresentRequest setPrice(PriceInfo price) {
        this.price = price;
        return this;
    }

    public void unsetPrice() {
        this.price = null;
    }

    /** Whether price holds a value. */
    public boolean isSetPrice() {
        return this.price != null;
    }

    public void setPriceIsSet(boolean value) {
        if (!value) {
            this.price = null;
        }
    }

    public ProductReference getLocale() {
        return this.locale;
    }

    public PresentRequest setLocale(ProductReference locale) {
        this.locale = locale;
        return this;
    }

    public void unsetLocale() {
        this.locale = null;
    }

    /** Whether locale holds a value. */
    public boolean isSetLocale() {
        return this.locale != null;
    }

    public void setLocaleIsSet(boolean value) {
        if (!value) {
            this.locale = null;
        }
    }

    public Map<String, String> getTemplateParams() {
        return this.templateParams;
    }

    public PresentRequest setTemplateParams(Map<String, String> templateParams) {
        this.templateParams = templateParams;
        return this;
    }

    public void unsetTemplateParams() {
        this.templateParams = null;
    }

    /** Whether templateParams holds a value. */
    public boolean isSetTemplateParams() {
        return this.templateParams != null;
    }

    public void setTemplateParamsIsSet(boolean value) {
        if (!value) {
            this.templateParams = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // A null argument or an object of another class fails instanceof and gives false.
        if (that instanceof PresentRequest) {
            return equals((PresentRequest) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PresentRequest that) {
        if (that == null) {
            return false;
        }
        // The set flags are compared first, so the value comparison that follows runs only when
        // both sides are set and cannot dereference null.
        if (this.isSetProductType() != that.isSetProductType()) {
            return false;
        }
        if (this.isSetProductType() && !this.productType.equals(that.productType)) {
            return false;
        }
        if (this.isSetProductId() != that.isSetProductId()) {
            return false;
        }
        if (this.isSetProductId() && !this.productId.equals(that.productId)) {
            return false;
        }
        if (this.isSetTemplateKey() != that.isSetTemplateKey()) {
            return false;
        }
        if (this.isSetTemplateKey() && !this.templateKey.equals(that.templateKey)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice()) {
            return false;
        }
        if (this.isSetPrice() && !this.price.equals(that.price)) {
            return false;
        }
        if (this.isSetLocale() != that.isSetLocale()) {
            return false;
        }
        if (this.isSetLocale() && !this.locale.equals(that.locale)) {
            return false;
        }
        if (this.isSetTemplateParams() != that.isSetTemplateParams()) {
            return false;
        }
        // Uses Map.equals, so two maps with the same entries are equal whatever order they were
        // filled in.
        if (this.isSetTemplateParams() && !this.templateParams.equals(that.templateParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field adds its set flag, and its value only when set. This keeps the hash
        // consistent with equals, so two requests with all six fields unset hash the same list of
        // six false values. productType contributes its int value rather than the enum constant.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProductType());
        if (isSetProductType()) {
            list.add(productType.getValue());
        }
        list.add(isSetProductId());
        if (isSetProductId()) {
            list.add(productId);
        }
        list.add(isSetTemplateKey());
        if (isSetTemplateKey()) {
            list.add(templateKey);
        }
        list.add(isSetPrice());
        if (isSetPrice()) {
            list.add(price);
        }
        list.add(isSetLocale());
        if (isSetLocale()) {
            list.add(locale);
        }
        list.add(isSetTemplateParams());
        if (isSetTemplateParams()) {
            list.add(templateParams);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. A null argument throws
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PresentRequest typedOther = (PresentRequest) other;
        int lastComparison;
        // Boolean ordering puts false before true, so a request with productType unset sorts
        // before one with it set: the comparison returns -1 without looking at values. Fields are
        // compared in id order, and the first difference decides.
        lastComparison = Boolean.valueOf(isSetProductType()).compareTo(typedOther.isSetProductType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.productType, (Comparable) typedOther.productType);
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
        lastComparison = Boolean.valueOf(isSetTemplateKey()).compareTo(typedOther.isSetTemplateKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTemplateKey()) {
            lastComparison = TBaseHelper.compareTo(this.templateKey, typedOther.templateKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(typedOther.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.price, (Comparable) typedOther.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocale()).compareTo(typedOther.isSetLocale());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocale()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.locale, (Comparable) typedOther.locale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTemplateParams()).compareTo(typedOther.isSetTemplateParams());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTemplateParams()) {
            // Maps are passed to the Map overload of the helper, so their order comes from that
            // helper and not from hashCode.
            lastComparison = TBaseHelper.compareTo((Map) this.templateParams, (Map) typedOther.templateParams);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Dispatches to the scheme matching the protocol, which fills this instance in place;
        // fields absent from the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PresentRequest(");
        sb.append("productType:").append(this.productType);
        sb.append(", productId:").append(this.productId);
        sb.append(", templateKey:").append(this.templateKey);
        sb.append(", price:").append(this.price);
        sb.append(", locale:").append(this.locale);
        sb.append(", templateParams:").append(this.templateParams);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Encodes the fields with the compact protocol straight onto the object stream and wraps any
    // TException as an IOException. The bytes therefore follow the Standard layout rather than
    // Java field serialization.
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

    // Fills the fields of the instance being deserialized from the compact encoding that
    // writeObject produced, and turns a decoding TException into an IOException.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Creates a new scheme object on every call; read and write ask for one each time they run.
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
            PresentRequest struct = (PresentRequest) base;
            iprot.readStructBegin();
            // Reads fields until the stop marker, so fields may arrive in any order. A field id
            // that appears twice keeps the later value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PRODUCT_TYPE
                        // A field whose wire type is not the expected one is skipped rather than
                        // misread, and its value stays as it was.
                        if (schemeField.b == 8) {
                            struct.productType = ProductType3.findByValue(iprot.readI32());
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
                    case 3: // TEMPLATE_KEY
                        if (schemeField.b == 11) {
                            struct.templateKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PRICE
                        if (schemeField.b == 12) {
                            struct.price = new PriceInfo();
                            struct.price.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // LOCALE
                        if (schemeField.b == 12) {
                            struct.locale = new ProductReference();
                            struct.locale.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // TEMPLATE_PARAMS
                        if (schemeField.b == 13) {
                            TMap _m = iprot.readMapBegin();
                            // The initial capacity is twice the announced entry count. Each entry
                            // is read as a key string followed by a value string, and a repeated
                            // key keeps its last value.
                            struct.templateParams = new HashMap<String, String>(2 * _m.c);
                            for (int _i = 0; _i < _m.c; ++_i) {
                                String _key = iprot.readString();
                                String _val = iprot.readString();
                                struct.templateParams.put(_key, _val);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Skipping ids this struct does not know lets a reader accept input from a
                        // peer that sends more fields.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Called after every field, including skipped ones, to close the field the
                // protocol opened.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PresentRequest struct = (PresentRequest) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, in id order, and the stop marker after the last one
            // ends the struct for the reader's loop.
            if (struct.isSetProductType()) {
                oprot.writeFieldBegin(PRODUCT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.productType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetProductId()) {
                oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
                oprot.writeString(struct.productId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTemplateKey()) {
                oprot.writeFieldBegin(TEMPLATE_KEY_FIELD_DESC);
                oprot.writeString(struct.templateKey);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrice()) {
                oprot.writeFieldBegin(PRICE_FIELD_DESC);
                struct.price.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocale()) {
                oprot.writeFieldBegin(LOCALE_FIELD_DESC);
                struct.locale.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTemplateParams()) {
                oprot.writeFieldBegin(TEMPLATE_PARAMS_FIELD_DESC);
                // The map header declares string keys and values (type 11) and the entry count.
                // Entries follow in the HashMap's iteration order.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.templateParams.size()));
                for (Map.Entry<String, String> _e : struct.templateParams.entrySet()) {
                    oprot.writeString(_e.getKey());
                    oprot.writeString(_e.getValue());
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
        @Override
        public void write(TProtocol prot, TBase base) {
            PresentRequest struct = (PresentRequest) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1. With only productId and price set, for example,
            // bits 1 and 3 are on and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetProductType()) {
                optionals.set(0);
            }
            if (struct.isSetProductId()) {
                optionals.set(1);
            }
            if (struct.isSetTemplateKey()) {
                optionals.set(2);
            }
            if (struct.isSetPrice()) {
                optionals.set(3);
            }
            if (struct.isSetLocale()) {
                optionals.set(4);
            }
            if (struct.isSetTemplateParams()) {
                optionals.set(5);
            }
            // Writes exactly six bits; the reader must ask for the same count, or the values after
            // the mask are misaligned.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetProductType()) {
                oprot.writeI32(struct.productType.getValue());
            }
            if (struct.isSetProductId()) {
                oprot.writeString(struct.productId);
            }
            if (struct.isSetTemplateKey()) {
                oprot.writeString(struct.templateKey);
            }
            if (struct.isSetPrice()) {
                struct.price.write(oprot);
            }
            if (struct.isSetLocale()) {
                struct.locale.write(oprot);
            }
            if (struct.isSetTemplateParams()) {
                // The map goes out as a bare count followed by key and value pairs, with no type
                // header; the reader assumes string keys and values.
                oprot.writeI32(struct.templateParams.size());
                for (Map.Entry<String, String> _e : struct.templateParams.entrySet()) {
                    oprot.writeString(_e.getKey());
                    oprot.writeString(_e.getValue());
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PresentRequest struct = (PresentRequest) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // There are no field ids or types on the wire, so the reader must take the values in
            // exactly the order the writer sent them, guided only by the six-bit mask.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.productType = ProductType3.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.productId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.templateKey = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.price = new PriceInfo();
                struct.price.read(iprot);
            }
            if (incoming.get(4)) {
                struct.locale = new ProductReference();
                struct.locale.read(iprot);
            }
            if (incoming.get(5)) {
                // Builds a map header locally from the count just read, with both types fixed to
                // string, so the loop below can read entries the same way the Standard reader
                // does.
                TMap _m = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.templateParams = new HashMap<String, String>(2 * _m.c);
                for (int _i = 0; _i < _m.c; ++_i) {
                    String _key = iprot.readString();
                    String _val = iprot.readString();
                    struct.templateParams.put(_key, _val);
                }
            }
        }
    }
}
