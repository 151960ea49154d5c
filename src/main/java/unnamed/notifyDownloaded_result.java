/*
 * Holds the reply of notifyDownloaded, which is a 64-bit success value or a ServiceException, and
 * moves it to and from Thrift protocols. A primitive long has no null, so a private flag records
 * whether success was set. Every presence check, along with equals, hashCode, compareTo and both
 * coders, goes through isSetSuccess rather than the raw number. read and write look up the
 * protocol's scheme class in the static schemes map and hand the struct to either the field-tagged
 * Standard coder or the bit-set Tuple coder. Java serialization reuses that path over the compact
 * protocol.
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
 * The reply of notifyDownloaded: success (id 0) carries the value, and each declared exception has its
 * own field; a reply sets at most one of them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class notifyDownloaded_result implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("notifyDownloaded_result");
    // The ids 0 and 1 in these descriptors must agree with the _Fields constants and with the
    // cases in Standard.read, or a value written under one id would be read into the other field.
    static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 10, (short) 0);
    static final TField SERVICE_EXCEPTION_FIELD_DESC = new TField("serviceException", (byte) 12, (short) 1);

    // Maps the scheme class a protocol reports to the factory for this struct's coder. read and
    // write both consult it, and only StandardScheme and TupleScheme are registered.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Meaningful only while __isset_success is true. A stored 0 cannot by itself be told apart
    // from a value that was never set.
    public long success;
    public ServiceException serviceException;
    // Presence flag for success. It is raised by setSuccess, by the setSuccessIsSet variants and
    // by both readers, and lowered by unsetSuccess or setSuccessIsSet(false).
    private boolean __isset_success;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SUCCESS((short) 0, "success"),
        SERVICE_EXCEPTION((short) 1, "serviceException");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the two constants. An id that no field carries, such as 5, yields
            // null, so callers must handle that case.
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

    // Per-field metadata, filled once by the static block below and read-only afterwards.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SERVICE_EXCEPTION, new FieldMetaData("serviceException", (byte) 3, new StructMetaData(ServiceException.class)));
        // Made unmodifiable before it is registered with FieldMetaData under this class, so the
        // registered map and this field are the same map and neither can be changed.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(notifyDownloaded_result.class, metaDataMap);
    }

    public notifyDownloaded_result() {
    }

    /** A copy of other; the exception struct is copied too. */
    public notifyDownloaded_result(notifyDownloaded_result other) {
        this.success = other.success;
        // The flag is copied along with the number, so an unset source stays unset in the copy
        // even when its success field holds a leftover value.
        this.__isset_success = other.__isset_success;
        // The exception is copied through ServiceException's copy constructor only when present,
        // so the copy does not share that object with other. An unset source leaves the copy's
        // field null.
        if (other.isSetServiceException()) {
            this.serviceException = new ServiceException(other.serviceException);
        }
    }

    public notifyDownloaded_result deepCopy() {
        return new notifyDownloaded_result(this);
    }

    public long getSuccess() {
        return this.success;
    }

    // Also raises the flag, so setSuccess(0) counts as present and gets written. A fresh instance
    // also has success 0, but there it is unset and omitted. Returns this for chaining.
    public notifyDownloaded_result setSuccess(long success) {
        this.success = success;
        this.__isset_success = true;
        return this;
    }

    // Only lowers the flag. getSuccess still returns the old number, but equals, hashCode,
    // compareTo and both writers now treat success as absent.
    public void unsetSuccess() {
        this.__isset_success = false;
    }

    /** Whether success holds a value. */
    public boolean isSetSuccess() {
        return this.__isset_success;
    }

    // Raises the flag without touching the value, so whatever number success currently holds
    // becomes present.
    public void setSuccessIsSet() {
        setSuccessIsSet(true);
    }

    // Despite its name this takes no value and behaves exactly like setSuccessIsSet(), leaving
    // success as it is.
    public void setSuccess() {
        setSuccessIsSet(true);
    }

    // Same effect as setSuccessIsSet().
    public void markSuccessSet() {
        setSuccessIsSet(true);
    }

    public void setSuccessSet() {
        setSuccessIsSet(true);
    }

    // The only method that writes the flag directly. Both readers call it with true right after
    // storing a received value.
    public void setSuccessIsSet(boolean value) {
        this.__isset_success = value;
    }

    public ServiceException getServiceException() {
        return this.serviceException;
    }

    // Passing null leaves the field unset, because presence for this field is tested by nullness.
    // Returns this for chaining.
    public notifyDownloaded_result setServiceException(ServiceException serviceException) {
        this.serviceException = serviceException;
        return this;
    }

    public void unsetServiceException() {
        this.serviceException = null;
    }

    /** Whether serviceException holds a value. */
    public boolean isSetServiceException() {
        return this.serviceException != null;
    }

    public void setServiceExceptionIsSet() {
        setServiceExceptionIsSet(true);
    }

    public void markServiceExceptionSet() {
        setServiceExceptionIsSet(true);
    }

    public void setServiceExceptionSet() {
        setServiceExceptionIsSet(true);
    }

    // For this field presence is nullness, so true changes nothing and only false clears the
    // reference.
    public void setServiceExceptionIsSet(boolean value) {
        if (!value) {
            this.serviceException = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, null included, is unequal.
        if (that instanceof notifyDownloaded_result) {
            return equals((notifyDownloaded_result) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(notifyDownloaded_result that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSuccess() != that.isSetSuccess()) {
            return false;
        }
        // Numbers are compared only when both sides are set. Two results with success unset are
        // equal even if one stores 0 and the other 7.
        if (this.isSetSuccess() && this.success != that.success) {
            return false;
        }
        if (this.isSetServiceException() != that.isSetServiceException()) {
            return false;
        }
        // Equality of the exception is decided by ServiceException.equals.
        if (this.isSetServiceException() && !this.serviceException.equals(that.serviceException)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes each presence flag, then the value only when present, which keeps it consistent
        // with equals. Two results with success unset hash alike whatever numbers they store.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSuccess());
        if (isSetSuccess()) {
            list.add(success);
        }
        list.add(isSetServiceException());
        if (isSetServiceException()) {
            list.add(serviceException);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by class name, so the cast below only ever
        // sees this class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        notifyDownloaded_result typedOther = (notifyDownloaded_result) other;
        int lastComparison;
        // Boolean order puts unset before set: a result without success sorts below one with
        // success 3. Values are compared only when both are set, and the exception is consulted
        // only when success ties.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceException()).compareTo(typedOther.isSetServiceException());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceException()) {
            // The casts mean this branch needs ServiceException to implement Comparable.
            lastComparison = TBaseHelper.compareTo((Comparable) this.serviceException, (Comparable) typedOther.serviceException);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same linear lookup as _Fields.findByThriftId, returning null for an unknown id.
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
        // Picks the coder from the scheme class the protocol reports. A new scheme object comes
        // from the factory on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Standard and Tuple output differ in layout, so the reader must use a protocol of the
        // same scheme as the writer.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("notifyDownloaded_result(");
        // Prints success without checking its flag, so an unset result shows whatever number is
        // stored, 0 by default.
        sb.append("success:").append(this.success);
        sb.append(", serviceException:").append(this.serviceException);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Lets Java serialization carry the struct by encoding it with the compact protocol onto the
    // object stream. Thrift failures surface as IOException with the cause kept.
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

    // Mirror of writeObject: fills this instance from the compact encoding read off the stream.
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
            notifyDownloaded_result struct = (notifyDownloaded_result) base;
            iprot.readStructBegin();
            // Reads fields until readFieldBegin yields one whose b is 0, the marker written by
            // writeFieldStop. Every other field is dispatched on its c.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 0: // SUCCESS
                        // Takes the value only when b matches the code used in SUCCESS_FIELD_DESC.
                        // Otherwise the field is skipped and success keeps its earlier value and
                        // flag.
                        if (schemeField.b == 10) {
                            struct.success = iprot.readI64();
                            // Raises the flag so a received 0 still counts as present.
                            struct.setSuccessIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 1: // SERVICE_EXCEPTION
                        if (schemeField.b == 12) {
                            // A fresh ServiceException replaces any earlier one before its own
                            // read consumes the nested struct.
                            struct.serviceException = new ServiceException();
                            struct.serviceException.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped whole, so a reply carrying fields this struct does
                    // not declare still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closing each field keeps the protocol in step before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            notifyDownloaded_result struct = (notifyDownloaded_result) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written. A reply with neither set encodes as the struct
            // header and the stop marker alone.
            if (struct.isSetSuccess()) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeI64(struct.success);
                oprot.writeFieldEnd();
            }
            if (struct.isSetServiceException()) {
                oprot.writeFieldBegin(SERVICE_EXCEPTION_FIELD_DESC);
                struct.serviceException.write(oprot);
                oprot.writeFieldEnd();
            }
            // This stop marker is what ends the loop in Standard.read.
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
            notifyDownloaded_result struct = (notifyDownloaded_result) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks success and bit 1 marks serviceException. A reply holding only the
            // exception sets just bit 1, writes that two-bit set, then writes only the exception
            // struct.
            BitSet optionals = new BitSet();
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            if (struct.isSetServiceException()) {
                optionals.set(1);
            }
            // The width 2 must equal the one passed to readBitSet in read. The values follow in
            // bit order with no ids or types, so writer and reader must agree on field order.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSuccess()) {
                oprot.writeI64(struct.success);
            }
            if (struct.isSetServiceException()) {
                struct.serviceException.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            notifyDownloaded_result struct = (notifyDownloaded_result) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Each bit decides whether the next untagged value is read. Reading the exception
            // before success would misalign the stream.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.success = iprot.readI64();
                // Raises the flag, as Standard.read does, so a received 0 counts as present.
                struct.setSuccessIsSet(true);
            }
            if (incoming.get(1)) {
                // A fresh ServiceException replaces any earlier one before reading.
                struct.serviceException = new ServiceException();
                struct.serviceException.read(iprot);
            }
        }
    }
}
