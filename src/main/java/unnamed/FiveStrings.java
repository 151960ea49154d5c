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
 * A struct read and written by FiveStringsStandardScheme, FiveStringsTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FiveStrings implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("FiveStrings");
    static final TField FIRST_FIELD_DESC = new TField("first", (byte) 11, (short) 2);
    static final TField SECOND_FIELD_DESC = new TField("second", (byte) 11, (short) 3);
    static final TField THIRD_FIELD_DESC = new TField("third", (byte) 11, (short) 4);
    static final TField FOURTH_FIELD_DESC = new TField("fourth", (byte) 11, (short) 5);
    static final TField FIFTH_FIELD_DESC = new TField("fifth", (byte) 11, (short) 6);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        FIRST((short) 2, "first"),
        SECOND((short) 3, "second"),
        THIRD((short) 4, "third"),
        FOURTH((short) 5, "fourth"),
        FIFTH((short) 6, "fifth");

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
        tmpMap.put(_Fields.FIRST, new FieldMetaData("first", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECOND, new FieldMetaData("second", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.THIRD, new FieldMetaData("third", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FOURTH, new FieldMetaData("fourth", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FIFTH, new FieldMetaData("fifth", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FiveStrings.class, metaDataMap);
    }

    public FiveStrings() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public FiveStrings(FiveStrings other) {
        this.first = other.first;
        this.second = other.second;
        this.third = other.third;
        this.fourth = other.fourth;
        this.fifth = other.fifth;
    }

    public FiveStrings deepCopy() {
        return new FiveStrings(this);
    }

    public String getFirst() {
        return this.first;
    }

    public FiveStrings setFirst(String first) {
        this.first = first;
        return this;
    }

    public void unsetFirst() {
        this.first = null;
    }

    /** Whether first holds a value. */
    public boolean isSetFirst() {
        return this.first != null;
    }

    public void setFirstIsSet() {
        setFirstIsSet(true);
    }

    public void markFirstSet() {
        setFirstIsSet(true);
    }

    public void setFirstSet() {
        setFirstIsSet(true);
    }

    public void setFirstIsSet(boolean value) {
        if (!value) {
            this.first = null;
        }
    }

    public String getSecond() {
        return this.second;
    }

    public FiveStrings setSecond(String second) {
        this.second = second;
        return this;
    }

    public void unsetSecond() {
        this.second = null;
    }

    /** Whether second holds a value. */
    public boolean isSetSecond() {
        return this.second != null;
    }

    public void setSecondIsSet() {
        setSecondIsSet(true);
    }

    public void markSecondSet() {
        setSecondIsSet(true);
    }

    public void setSecondSet() {
        setSecondIsSet(true);
    }

    public void setSecondIsSet(boolean value) {
        if (!value) {
            this.second = null;
        }
    }

    public String getThird() {
        return this.third;
    }

    public FiveStrings setThird(String third) {
        this.third = third;
        return this;
    }

    public void unsetThird() {
        this.third = null;
    }

    /** Whether third holds a value. */
    public boolean isSetThird() {
        return this.third != null;
    }

    public void setThirdIsSet() {
        setThirdIsSet(true);
    }

    public void markThirdSet() {
        setThirdIsSet(true);
    }

    public void setThirdSet() {
        setThirdIsSet(true);
    }

    public void setThirdIsSet(boolean value) {
        if (!value) {
            this.third = null;
        }
    }

    public String getFourth() {
        return this.fourth;
    }

    public FiveStrings setFourth(String fourth) {
        this.fourth = fourth;
        return this;
    }

    public void unsetFourth() {
        this.fourth = null;
    }

    /** Whether fourth holds a value. */
    public boolean isSetFourth() {
        return this.fourth != null;
    }

    public void setFourthIsSet() {
        setFourthIsSet(true);
    }

    public void markFourthSet() {
        setFourthIsSet(true);
    }

    public void setFourthSet() {
        setFourthIsSet(true);
    }

    public void setFourthIsSet(boolean value) {
        if (!value) {
            this.fourth = null;
        }
    }

    public String getFifth() {
        return this.fifth;
    }

    public FiveStrings setFifth(String fifth) {
        this.fifth = fifth;
        return this;
    }

    public void unsetFifth() {
        this.fifth = null;
    }

    /** Whether fifth holds a value. */
    public boolean isSetFifth() {
        return this.fifth != null;
    }

    public void setFifthIsSet() {
        setFifthIsSet(true);
    }

    public void markFifthSet() {
        setFifthIsSet(true);
    }

    public void setFifthSet() {
        setFifthIsSet(true);
    }

    public void setFifthIsSet(boolean value) {
        if (!value) {
            this.fifth = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof FiveStrings) {
            return equals((FiveStrings) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(FiveStrings that) {
        if (that == null) {
            return false;
        }
        if (this.isSetFirst() != that.isSetFirst()) {
            return false;
        }
        if (this.isSetFirst() && !this.first.equals(that.first)) {
            return false;
        }
        if (this.isSetSecond() != that.isSetSecond()) {
            return false;
        }
        if (this.isSetSecond() && !this.second.equals(that.second)) {
            return false;
        }
        if (this.isSetThird() != that.isSetThird()) {
            return false;
        }
        if (this.isSetThird() && !this.third.equals(that.third)) {
            return false;
        }
        if (this.isSetFourth() != that.isSetFourth()) {
            return false;
        }
        if (this.isSetFourth() && !this.fourth.equals(that.fourth)) {
            return false;
        }
        if (this.isSetFifth() != that.isSetFifth()) {
            return false;
        }
        if (this.isSetFifth() && !this.fifth.equals(that.fifth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetFirst());
        if (isSetFirst()) {
            list.add(first);
        }
        list.add(isSetSecond());
        if (isSetSecond()) {
            list.add(second);
        }
        list.add(isSetThird());
        if (isSetThird()) {
            list.add(third);
        }
        list.add(isSetFourth());
        if (isSetFourth()) {
            list.add(fourth);
        }
        list.add(isSetFifth());
        if (isSetFifth()) {
            list.add(fifth);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        FiveStrings typedOther = (FiveStrings) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetFirst()).compareTo(typedOther.isSetFirst());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirst()) {
            lastComparison = TBaseHelper.compareTo(this.first, typedOther.first);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecond()).compareTo(typedOther.isSetSecond());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecond()) {
            lastComparison = TBaseHelper.compareTo(this.second, typedOther.second);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThird()).compareTo(typedOther.isSetThird());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThird()) {
            lastComparison = TBaseHelper.compareTo(this.third, typedOther.third);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFourth()).compareTo(typedOther.isSetFourth());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFourth()) {
            lastComparison = TBaseHelper.compareTo(this.fourth, typedOther.fourth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFifth()).compareTo(typedOther.isSetFifth());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFifth()) {
            lastComparison = TBaseHelper.compareTo(this.fifth, typedOther.fifth);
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
        StringBuilder sb = new StringBuilder("FiveStrings(");
        sb.append("first:").append(this.first);
        sb.append(", second:").append(this.second);
        sb.append(", third:").append(this.third);
        sb.append(", fourth:").append(this.fourth);
        sb.append(", fifth:").append(this.fifth);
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
            FiveStrings struct = (FiveStrings) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 2: // FIRST
                        if (schemeField.b == 11) {
                            struct.first = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SECOND
                        if (schemeField.b == 11) {
                            struct.second = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // THIRD
                        if (schemeField.b == 11) {
                            struct.third = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // FOURTH
                        if (schemeField.b == 11) {
                            struct.fourth = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // FIFTH
                        if (schemeField.b == 11) {
                            struct.fifth = iprot.readString();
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
            FiveStrings struct = (FiveStrings) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetFirst()) {
                oprot.writeFieldBegin(FIRST_FIELD_DESC);
                oprot.writeString(struct.first);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecond()) {
                oprot.writeFieldBegin(SECOND_FIELD_DESC);
                oprot.writeString(struct.second);
                oprot.writeFieldEnd();
            }
            if (struct.isSetThird()) {
                oprot.writeFieldBegin(THIRD_FIELD_DESC);
                oprot.writeString(struct.third);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFourth()) {
                oprot.writeFieldBegin(FOURTH_FIELD_DESC);
                oprot.writeString(struct.fourth);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFifth()) {
                oprot.writeFieldBegin(FIFTH_FIELD_DESC);
                oprot.writeString(struct.fifth);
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
            FiveStrings struct = (FiveStrings) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetFirst()) {
                optionals.set(0);
            }
            if (struct.isSetSecond()) {
                optionals.set(1);
            }
            if (struct.isSetThird()) {
                optionals.set(2);
            }
            if (struct.isSetFourth()) {
                optionals.set(3);
            }
            if (struct.isSetFifth()) {
                optionals.set(4);
            }
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetFirst()) {
                oprot.writeString(struct.first);
            }
            if (struct.isSetSecond()) {
                oprot.writeString(struct.second);
            }
            if (struct.isSetThird()) {
                oprot.writeString(struct.third);
            }
            if (struct.isSetFourth()) {
                oprot.writeString(struct.fourth);
            }
            if (struct.isSetFifth()) {
                oprot.writeString(struct.fifth);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            FiveStrings struct = (FiveStrings) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.first = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.second = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.third = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.fourth = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.fifth = iprot.readString();
            }
        }
    }
}
