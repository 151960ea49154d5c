/*
 * Encodes the arguments of a sendMessage call: a request sequence number and an IncomingCall. The
 * number's presence is kept in a separate flag because an int cannot be null, while the message
 * counts as present when non-null. read and write choose the encoder by asking the protocol for
 * its scheme class: either the field-tagged Standard or the compact Tuple. equals, hashCode and
 * compareTo all check whether a field is present before they look at its value. Java serialization
 * also goes through the Thrift compact protocol.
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
 * A Thrift struct; its fields are the ones ServiceClient read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SendMessageArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("SendMessageArgs");
    // The Standard write puts these descriptors before each field. Their ids 1 and 2 must match
    // _Fields and the case labels in Standard.read. Standard.read checks the type codes 8 and 12
    // before reading a value.
    static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
    static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 12, (short) 2);

    // Maps a protocol's scheme class to the factory for its encoder. read and write look the
    // factory up by getScheme(), so a protocol that reports any other class gets null here and
    // fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Has meaning only while __isset_reqSeq is true. Since 0 is a valid sequence, the flag, not
    // the number, tells whether a value was sent.
    public int reqSeq;
    // Null means unset; isSetMessage, equals and both schemes test presence this way.
    public IncomingCall message;
    // setReqSeq and both read schemes raise this flag. unsetReqSeq lowers it without changing the
    // stored int.
    private boolean __isset_reqSeq;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the field descriptors and the switch in Standard.read. Changing one
         * without the others would send a field to the wrong slot or make it be skipped.
         */
        REQ_SEQ((short) 1, "reqSeq"),
        MESSAGE((short) 2, "message");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Scans both constants in turn; an unknown id such as 3 returns null.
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
        tmpMap.put(_Fields.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 3, new StructMetaData(IncomingCall.class)));
        // The EnumMap keeps entries in declaration order, and the wrapper stops anyone from
        // changing them after class setup.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the field types under this class, so code given only the class can look them
        // up.
        FieldMetaData.addStructMetaDataMap(SendMessageArgs.class, metaDataMap);
    }

    public SendMessageArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public SendMessageArgs(SendMessageArgs other) {
        this.reqSeq = other.reqSeq;
        this.__isset_reqSeq = other.__isset_reqSeq;
        // message is assigned, not copied, so the copy and other share one IncomingCall; deepCopy
        // builds through this constructor and shares it the same way.
        this.message = other.message;
    }

    public SendMessageArgs deepCopy() {
        return new SendMessageArgs(this);
    }

    public int getReqSeq() {
        return this.reqSeq;
    }

    // Stores the value, raises the flag and returns this so calls chain, for example new
    // SendMessageArgs().setReqSeq(7).setMessage(m).
    public SendMessageArgs setReqSeq(int reqSeq) {
        this.reqSeq = reqSeq;
        this.__isset_reqSeq = true;
        return this;
    }

    // Lowers only the flag. reqSeq keeps its old number, which equals, hashCode, compareTo and
    // both write schemes then ignore, though toString still prints it.
    public void unsetReqSeq() {
        this.__isset_reqSeq = false;
    }

    /** Whether reqSeq holds a value. */
    public boolean isSetReqSeq() {
        return this.__isset_reqSeq;
    }

    // This and the next three no-argument forms all raise the flag without changing reqSeq. The
    // current int, 0 on a new instance, becomes the value that is sent.
    public void setReqSeqIsSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeq() {
        setReqSeqIsSet(true);
    }

    public void markReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqSet() {
        setReqSeqIsSet(true);
    }

    public void setReqSeqIsSet(boolean value) {
        this.__isset_reqSeq = value;
    }

    public IncomingCall getMessage() {
        return this.message;
    }

    // Passing null leaves the field unset, the same as unsetMessage.
    public SendMessageArgs setMessage(IncomingCall message) {
        this.message = message;
        return this;
    }

    public void unsetMessage() {
        this.message = null;
    }

    /** Whether message holds a value. */
    public boolean isSetMessage() {
        return this.message != null;
    }

    // This and the next two forms pass true, which setMessageIsSet ignores, so they leave message
    // as it is. Only assigning a non-null value makes it set.
    public void setMessageIsSet() {
        setMessageIsSet(true);
    }

    public void markMessageSet() {
        setMessageIsSet(true);
    }

    public void setMessageSet() {
        setMessageIsSet(true);
    }

    // Presence for message is its non-null state, so false clears the reference and true changes
    // nothing.
    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a SendMessageArgs, null included, is unequal.
        if (that instanceof SendMessageArgs) {
            return equals((SendMessageArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(SendMessageArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetReqSeq() != that.isSetReqSeq()) {
            return false;
        }
        // Values are compared only when both sides are set, so two instances with unset reqSeq are
        // equal whatever ints they hold.
        if (this.isSetReqSeq() && this.reqSeq != that.reqSeq) {
            return false;
        }
        if (this.isSetMessage() != that.isSetMessage()) {
            return false;
        }
        // This side is non-null here, and the presence check above made the other side non-null
        // too.
        if (this.isSetMessage() && !this.message.equals(that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals: each field adds its presence flag and, when set, its value, so an unset
        // field adds only false. Example: reqSeq 5 set and message null give the list [true, 5,
        // false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetReqSeq());
        if (isSetReqSeq()) {
            list.add(reqSeq);
        }
        list.add(isSetMessage());
        if (isSetMessage()) {
            list.add(message);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name. other must be non-null, or getClass
        // throws.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        SendMessageArgs typedOther = (SendMessageArgs) other;
        int lastComparison;
        // Boolean orders false before true, so an instance missing reqSeq sorts before one that
        // has it, whatever the number.
        lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(typedOther.isSetReqSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReqSeq()) {
            lastComparison = TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // message decides the order only when reqSeq is equal or unset in both.
        lastComparison = Boolean.valueOf(isSetMessage()).compareTo(typedOther.isSetMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessage()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.message, (Comparable) typedOther.message);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same linear scan as _Fields.findByThriftId; ids other than 1 and 2 give null.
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
        // Builds a new encoder from the factory on each call. Standard and Tuple hold no state
        // between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Uses the same lookup as read, so a struct written and read under one protocol goes
        // through one scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints both fields whether set or not; an unset message prints as null.
        StringBuilder sb = new StringBuilder("SendMessageArgs(");
        sb.append("reqSeq:").append(this.reqSeq);
        sb.append(", message:").append(this.message);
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
            // Java serialization stores the compact-protocol bytes of the fields that are set, and
            // a TException becomes an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // No constructor of this class runs during deserialization, so fields missing from the
            // stream keep their Java defaults: reqSeq 0 and unset, message null.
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
            SendMessageArgs struct = (SendMessageArgs) base;
            iprot.readStructBegin();
            while (true) {
                // Each pass reads one field header, and a header whose b is 0 ends the loop, so
                // fields may arrive in any order.
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on c against the ids 1 and 2. Any other value is skipped whole, so
                // fields a peer adds later do not break reading.
                switch (schemeField.c) {
                    case 1: // REQ_SEQ
                        // A field with the right id but a type code other than 8 is skipped, not
                        // read, and reqSeq keeps its earlier state.
                        if (schemeField.b == 8) {
                            struct.reqSeq = iprot.readI32();
                            struct.setReqSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MESSAGE
                        if (schemeField.b == 12) {
                            // A new IncomingCall is made for each occurrence, so a repeated field
                            // 2 replaces the earlier value.
                            struct.message = new IncomingCall();
                            struct.message.read(iprot);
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
            // Fields absent from the input are not cleared, so reading into a used instance keeps
            // their earlier values.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            SendMessageArgs struct = (SendMessageArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written. An unset reqSeq is left out entirely and reads back as
            // unset, not as 0.
            if (struct.isSetReqSeq()) {
                oprot.writeFieldBegin(REQ_SEQ_FIELD_DESC);
                oprot.writeI32(struct.reqSeq);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessage()) {
                oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
                struct.message.write(oprot);
                oprot.writeFieldEnd();
            }
            // This marker is what ends the loop in Standard.read.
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
            SendMessageArgs struct = (SendMessageArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks reqSeq and bit 1 marks message, and writeBitSet writes exactly 2 bits.
            // Example: with only message set the bits are {1}, and only the message follows.
            BitSet optionals = new BitSet();
            if (struct.isSetReqSeq()) {
                optionals.set(0);
            }
            if (struct.isSetMessage()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order with no ids or type codes, so reader and writer must
            // agree on the fields and their order.
            if (struct.isSetReqSeq()) {
                oprot.writeI32(struct.reqSeq);
            }
            if (struct.isSetMessage()) {
                struct.message.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            SendMessageArgs struct = (SendMessageArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 2 presence bits, then the values in the order write used. Fields whose bit
            // is clear are left untouched.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.reqSeq = iprot.readI32();
                struct.setReqSeqIsSet(true);
            }
            if (incoming.get(1)) {
                struct.message = new IncomingCall();
                struct.message.read(iprot);
            }
        }
    }
}
