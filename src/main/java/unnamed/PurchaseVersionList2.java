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
 * A Thrift struct; its fields are the ones StickerPackageSyncTask read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PurchaseVersionList2 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("PurchaseVersionList2");
    static final TField PRODUCT_LIST_FIELD_DESC = new TField("productList", (byte) 15, (short) 1);
    static final TField HAS_NEXT_FIELD_DESC = new TField("hasNext", (byte) 2, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public List<ProductInfo> productList;
    public boolean hasNext;
    private boolean __isset_hasNext;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        PRODUCT_LIST((short) 1, "productList"),
        HAS_NEXT((short) 2, "hasNext");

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
        tmpMap.put(_Fields.PRODUCT_LIST, new FieldMetaData("productList", (byte) 3, new ListMetaData(new StructMetaData(ProductInfo.class))));
        tmpMap.put(_Fields.HAS_NEXT, new FieldMetaData("hasNext", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PurchaseVersionList2.class, metaDataMap);
    }

    public PurchaseVersionList2() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PurchaseVersionList2(PurchaseVersionList2 other) {
        if (other.productList != null) {
            this.productList = new ArrayList(other.productList);
        }
        this.hasNext = other.hasNext;
        this.__isset_hasNext = other.__isset_hasNext;
    }

    public PurchaseVersionList2 deepCopy() {
        return new PurchaseVersionList2(this);
    }

    public List<ProductInfo> getProductList() {
        return this.productList;
    }

    public PurchaseVersionList2 setProductList(List<ProductInfo> productList) {
        this.productList = productList;
        return this;
    }

    public void unsetProductList() {
        this.productList = null;
    }

    /** Whether productList holds a value. */
    public boolean isSetProductList() {
        return this.productList != null;
    }

    public void setProductListIsSet() {
        setProductListIsSet(true);
    }

    public void markProductListSet() {
        setProductListIsSet(true);
    }

    public void setProductListSet() {
        setProductListIsSet(true);
    }

    public void setProductListIsSet(boolean value) {
        if (!value) {
            this.productList = null;
        }
    }

    public boolean isHasNext() {
        return this.hasNext;
    }

    public PurchaseVersionList2 setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
        this.__isset_hasNext = true;
        return this;
    }

    public void unsetHasNext() {
        this.__isset_hasNext = false;
    }

    /** Whether hasNext holds a value. */
    public boolean isSetHasNext() {
        return this.__isset_hasNext;
    }

    public void setHasNextIsSet() {
        setHasNextIsSet(true);
    }

    public void setHasNext() {
        setHasNextIsSet(true);
    }

    public void markHasNextSet() {
        setHasNextIsSet(true);
    }

    public void setHasNextSet() {
        setHasNextIsSet(true);
    }

    public void setHasNextIsSet(boolean value) {
        this.__isset_hasNext = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof PurchaseVersionList2) {
            return equals((PurchaseVersionList2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PurchaseVersionList2 that) {
        if (that == null) {
            return false;
        }
        if (this.isSetProductList() != that.isSetProductList()) {
            return false;
        }
        if (this.isSetProductList() && !this.productList.equals(that.productList)) {
            return false;
        }
        if (this.isSetHasNext() != that.isSetHasNext()) {
            return false;
        }
        if (this.isSetHasNext() && this.hasNext != that.hasNext) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetProductList());
        if (isSetProductList()) {
            list.add(productList);
        }
        list.add(isSetHasNext());
        if (isSetHasNext()) {
            list.add(hasNext);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PurchaseVersionList2 typedOther = (PurchaseVersionList2) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetProductList()).compareTo(typedOther.isSetProductList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductList()) {
            lastComparison = TBaseHelper.compareTo(this.productList, typedOther.productList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasNext()).compareTo(typedOther.isSetHasNext());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasNext()) {
            lastComparison = TBaseHelper.compareTo(this.hasNext, typedOther.hasNext);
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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PurchaseVersionList2(");
        sb.append("productList:").append(this.productList);
        sb.append(", hasNext:").append(this.hasNext);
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
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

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
            PurchaseVersionList2 struct = (PurchaseVersionList2) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // PRODUCT_LIST
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            struct.productList = new ArrayList<ProductInfo>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                ProductInfo _e3;
                                _e3 = new ProductInfo();
                                _e3.read(iprot);
                                struct.productList.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // HAS_NEXT
                        if (schemeField.b == 2) {
                            struct.hasNext = iprot.readBool();
                            struct.setHasNextIsSet(true);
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
            PurchaseVersionList2 struct = (PurchaseVersionList2) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetProductList()) {
                oprot.writeFieldBegin(PRODUCT_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 12, struct.productList.size()));
                for (ProductInfo _elem4 : struct.productList) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasNext()) {
                oprot.writeFieldBegin(HAS_NEXT_FIELD_DESC);
                oprot.writeBool(struct.hasNext);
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
            PurchaseVersionList2 struct = (PurchaseVersionList2) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetProductList()) {
                optionals.set(0);
            }
            if (struct.isSetHasNext()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetProductList()) {
                oprot.writeI32(struct.productList.size());
                for (ProductInfo _elem5 : struct.productList) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetHasNext()) {
                oprot.writeBool(struct.hasNext);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PurchaseVersionList2 struct = (PurchaseVersionList2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.productList = new ArrayList<ProductInfo>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    ProductInfo _e8;
                    _e8 = new ProductInfo();
                    _e8.read(iprot);
                    struct.productList.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.hasNext = iprot.readBool();
                struct.setHasNextIsSet(true);
            }
        }
    }
}
