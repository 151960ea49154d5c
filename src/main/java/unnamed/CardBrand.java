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
 * A Thrift struct; its fields are the ones GetCardBrandsResult, LinePayClient, PaymentServiceClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CardBrand implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("CardBrand");
    static final TField IMAGE_KEY_FIELD_DESC = new TField("imageKey", (byte) 11, (short) 1);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String imageKey;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        IMAGE_KEY((short) 1, "imageKey");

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
        tmpMap.put(_Fields.IMAGE_KEY, new FieldMetaData("imageKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CardBrand.class, metaDataMap);
    }

    public CardBrand() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CardBrand(CardBrand other) {
        this.imageKey = other.imageKey;
    }

    public CardBrand deepCopy() {
        return new CardBrand(this);
    }

    public String getImageKey() {
        return this.imageKey;
    }

    public CardBrand setImageKey(String imageKey) {
        this.imageKey = imageKey;
        return this;
    }

    public void unsetImageKey() {
        this.imageKey = null;
    }

    /** Whether imageKey holds a value. */
    public boolean isSetImageKey() {
        return this.imageKey != null;
    }

    public void setImageKeyIsSet() {
        setImageKeyIsSet(true);
    }

    public void markImageKeySet() {
        setImageKeyIsSet(true);
    }

    public void setImageKeySet() {
        setImageKeyIsSet(true);
    }

    public void setImageKeyIsSet(boolean value) {
        if (!value) {
            this.imageKey = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof CardBrand) {
            return equals((CardBrand) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CardBrand that) {
        if (that == null) {
            return false;
        }
        if (this.isSetImageKey() != that.isSetImageKey()) {
            return false;
        }
        if (this.isSetImageKey() && !this.imageKey.equals(that.imageKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetImageKey());
        if (isSetImageKey()) {
            list.add(imageKey);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CardBrand typedOther = (CardBrand) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetImageKey()).compareTo(typedOther.isSetImageKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImageKey()) {
            lastComparison = TBaseHelper.compareTo(this.imageKey, typedOther.imageKey);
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
        StringBuilder sb = new StringBuilder("CardBrand(");
        sb.append("imageKey:").append(this.imageKey);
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

    public boolean isEqualTo(CardBrand that) {
        return equals(that);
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
            CardBrand struct = (CardBrand) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // IMAGE_KEY
                        if (schemeField.b == 11) {
                            struct.imageKey = iprot.readString();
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
            CardBrand struct = (CardBrand) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetImageKey()) {
                oprot.writeFieldBegin(IMAGE_KEY_FIELD_DESC);
                oprot.writeString(struct.imageKey);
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
            CardBrand struct = (CardBrand) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetImageKey()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetImageKey()) {
                oprot.writeString(struct.imageKey);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CardBrand struct = (CardBrand) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.imageKey = iprot.readString();
            }
        }
    }
}
