/*
 * Carries two optional strings, otpId and otp, where presence means non-null. It encodes them
 * through one of two Thrift schemes chosen by the protocol: the standard scheme tags each present
 * field with its id and skips unknown or mistyped ones on read, while the tuple scheme writes a
 * two-bit presence set followed by the present values in id order. equals, hashCode and compareTo
 * all check presence before value, so an unset field differs from any set one. Java serialization
 * reuses write and read over a compact protocol. The presence setters can only clear a field, so
 * setting one means assigning a non-null string.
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
 * A struct read and written by OtpInfoStandardScheme, OtpInfoTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OtpInfo2 implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("OtpInfo2");
    // Both fields have wire type 11 (string), and ids 1 and 2 must match the case labels in the
    // standard read.
    static final TField OTP_ID_FIELD_DESC = new TField("otpId", (byte) 11, (short) 1);
    static final TField OTP_FIELD_DESC = new TField("otp", (byte) 11, (short) 2);

    // Keys are scheme classes; read and write look up the protocol's scheme class here, and each
    // call makes a fresh scheme.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // A null value means the field is unset, in every scheme and in equals, hashCode and
    // compareTo.
    public String otpId;
    public String otp;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Id and name of each field; findByThriftId and fieldForId scan these two constants, and
         * both return null for any other id.
         */
        OTP_ID((short) 1, "otpId"),
        OTP((short) 2, "otp");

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
        tmpMap.put(_Fields.OTP_ID, new FieldMetaData("otpId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OTP, new FieldMetaData("otp", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped unmodifiable before it is registered under OtpInfo2.class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OtpInfo2.class, metaDataMap);
    }

    public OtpInfo2() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public OtpInfo2(OtpInfo2 other) {
        // Strings are immutable, so sharing the references still yields an independent copy.
        this.otpId = other.otpId;
        this.otp = other.otp;
    }

    public OtpInfo2 deepCopy() {
        return new OtpInfo2(this);
    }

    public String getOtpId() {
        return this.otpId;
    }

    // Returns this so calls can be chained; passing null unsets the field.
    public OtpInfo2 setOtpId(String otpId) {
        this.otpId = otpId;
        return this;
    }

    public void unsetOtpId() {
        this.otpId = null;
    }

    /** Whether otpId holds a value. */
    public boolean isSetOtpId() {
        return this.otpId != null;
    }

    // Each of the three no-argument forms calls setOtpIdIsSet(true), and so leaves otpId as it is.
    public void setOtpIdIsSet() {
        setOtpIdIsSet(true);
    }

    public void markOtpIdSet() {
        setOtpIdIsSet(true);
    }

    public void setOtpIdSet() {
        setOtpIdIsSet(true);
    }

    // Passing true changes nothing, because presence is otpId being non-null; passing false clears
    // the value.
    public void setOtpIdIsSet(boolean value) {
        if (!value) {
            this.otpId = null;
        }
    }

    public String getOtp() {
        return this.otp;
    }

    public OtpInfo2 setOtp(String otp) {
        this.otp = otp;
        return this;
    }

    public void unsetOtp() {
        this.otp = null;
    }

    /** Whether otp holds a value. */
    public boolean isSetOtp() {
        return this.otp != null;
    }

    // Like the otpId forms, these three call setOtpIsSet(true) and leave otp unchanged.
    public void setOtpIsSet() {
        setOtpIsSet(true);
    }

    public void markOtpSet() {
        setOtpIsSet(true);
    }

    public void setOtpSet() {
        setOtpIsSet(true);
    }

    // Passing true changes nothing; passing false sets otp to null.
    public void setOtpIsSet(boolean value) {
        if (!value) {
            this.otp = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof OtpInfo2) {
            return equals((OtpInfo2) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(OtpInfo2 that) {
        if (that == null) {
            return false;
        }
        // Presence is compared first. The value is compared only when set here, and by then it is
        // known to be set in that too, so equals is never called on null.
        if (this.isSetOtpId() != that.isSetOtpId()) {
            return false;
        }
        if (this.isSetOtpId() && !this.otpId.equals(that.otpId)) {
            return false;
        }
        if (this.isSetOtp() != that.isSetOtp()) {
            return false;
        }
        if (this.isSetOtp() && !this.otp.equals(that.otp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each presence flag is added before its value. For example, only otp = "x" builds [false,
        // true, "x"], and equal objects build equal lists.
        list.add(isSetOtpId());
        if (isSetOtpId()) {
            list.add(otpId);
        }
        list.add(isSetOtp());
        if (isSetOtp()) {
            list.add(otp);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        OtpInfo2 typedOther = (OtpInfo2) other;
        int lastComparison;
        // An unset field sorts first: otpId null against otpId "a" gives false versus true, a
        // negative result, whatever otp holds.
        lastComparison = Boolean.valueOf(isSetOtpId()).compareTo(typedOther.isSetOtpId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOtpId()) {
            lastComparison = TBaseHelper.compareTo(this.otpId, typedOther.otpId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // otp decides the order only when the otpId presence and value are equal on both sides.
        lastComparison = Boolean.valueOf(isSetOtp()).compareTo(typedOther.isSetOtp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOtp()) {
            lastComparison = TBaseHelper.compareTo(this.otp, typedOther.otp);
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
        StringBuilder sb = new StringBuilder("OtpInfo2(");
        sb.append("otpId:").append(this.otpId);
        sb.append(", otp:").append(this.otp);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Writes through a compact protocol over the object stream and wraps a TException in
    // IOException.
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

    // Reads back what writeObject wrote, through a compact protocol over the object stream.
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
            OtpInfo2 struct = (OtpInfo2) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends when schemeField.b is 0; the switch then dispatches on
                // schemeField.c.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // OTP_ID
                        // A value of any type other than 11 under this id is skipped, and otpId
                        // keeps its earlier value.
                        if (schemeField.b == 11) {
                            struct.otpId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // OTP
                        if (schemeField.b == 11) {
                            struct.otp = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // readFieldEnd follows every field, whether it was kept or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            OtpInfo2 struct = (OtpInfo2) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, so an instance with both fields null encodes as the
            // struct frame and a stop marker.
            if (struct.isSetOtpId()) {
                oprot.writeFieldBegin(OTP_ID_FIELD_DESC);
                oprot.writeString(struct.otpId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOtp()) {
                oprot.writeFieldBegin(OTP_FIELD_DESC);
                oprot.writeString(struct.otp);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop.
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
            OtpInfo2 struct = (OtpInfo2) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for otpId and bit 1 for otp, in field-id order.
            BitSet optionals = new BitSet();
            if (struct.isSetOtpId()) {
                optionals.set(0);
            }
            if (struct.isSetOtp()) {
                optionals.set(1);
            }
            // The width of 2 must equal the width passed to readBitSet, or the reader misreads the
            // stream.
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order. With only otp set, bit 1 alone is raised and the otp
            // string is the only value written.
            if (struct.isSetOtpId()) {
                oprot.writeString(struct.otpId);
            }
            if (struct.isSetOtp()) {
                oprot.writeString(struct.otp);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            OtpInfo2 struct = (OtpInfo2) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the two presence bits and then only the flagged strings, in the same order as
            // write. A field whose bit is clear keeps whatever value the struct already held.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.otpId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.otp = iprot.readString();
            }
        }
    }
}
