/*
 * Holds one optional boolean, notificationEnabled, plus a flag that records whether it carries a
 * value, and moves it through Thrift protocols and Java serialization. read and write pick an
 * encoder from the schemes map by the protocol's scheme class. Standard writes field-tagged
 * entries ending in a stop marker, while Tuple writes a one-bit presence set followed by the
 * value. The presence flag, not the boolean, decides what equals, hashCode, compareTo and both
 * encoders see, so a value left behind after unsetNotificationEnabled is ignored by all four.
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
 * A Thrift struct; its fields are the ones ChannelService, ChannelServiceClient3, GetChannelSettingsResult read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelSettings implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ChannelSettings");
    // Field id 1 on the wire: Standard.write sends this descriptor when the field is set, and
    // Standard.read matches id 1 in its switch.
    static final TField NOTIFICATION_ENABLED_FIELD_DESC = new TField("notificationEnabled", (byte) 2, (short) 1);

    // Only StandardScheme and TupleScheme are registered, so read and write work only with
    // protocols whose getScheme returns one of these. Any other class gets null from the map and
    // the call fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public boolean notificationEnabled;
    // Kept apart from the value because a Java boolean cannot be absent. False here means the
    // field is unset even when notificationEnabled holds true.
    private boolean __isset_notificationEnabled;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        NOTIFICATION_ENABLED((short) 1, "notificationEnabled");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over one constant: only id 1 matches, and every other id, including 0 or
            // negatives, gives null.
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
        tmpMap.put(_Fields.NOTIFICATION_ENABLED, new FieldMetaData("notificationEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        // Read-only once class init ends, and also registered against ChannelSettings so code
        // holding only the class can look up its field metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChannelSettings.class, metaDataMap);
    }

    public ChannelSettings() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ChannelSettings(ChannelSettings other) {
        // Copies the presence flag as well as the value, so a copy of an unset struct stays unset.
        this.notificationEnabled = other.notificationEnabled;
        this.__isset_notificationEnabled = other.__isset_notificationEnabled;
    }

    public ChannelSettings deepCopy() {
        return new ChannelSettings(this);
    }

    public boolean isNotificationEnabled() {
        return this.notificationEnabled;
    }

    public ChannelSettings setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
        this.__isset_notificationEnabled = true;
        return this;
    }

    public void unsetNotificationEnabled() {
        // Only the flag is cleared. notificationEnabled keeps its old value, which stays readable
        // through isNotificationEnabled and toString.
        this.__isset_notificationEnabled = false;
    }

    /** Whether notificationEnabled holds a value. */
    public boolean isSetNotificationEnabled() {
        return this.__isset_notificationEnabled;
    }

    public void setNotificationEnabledIsSet() {
        setNotificationEnabledIsSet(true);
    }

    // Marks the field set without touching the value, so on a new struct this yields a present
    // false; the two methods below do the same.
    public void setNotificationEnabled() {
        setNotificationEnabledIsSet(true);
    }

    public void markNotificationEnabledSet() {
        setNotificationEnabledIsSet(true);
    }

    public void setNotificationEnabledSet() {
        setNotificationEnabledIsSet(true);
    }

    public void setNotificationEnabledIsSet(boolean value) {
        this.__isset_notificationEnabled = value;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ChannelSettings) {
            return equals((ChannelSettings) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ChannelSettings that) {
        if (that == null) {
            return false;
        }
        if (this.isSetNotificationEnabled() != that.isSetNotificationEnabled()) {
            return false;
        }
        // Values are compared only when both are set: two unset structs holding true and false are
        // equal.
        if (this.isSetNotificationEnabled() && this.notificationEnabled != that.notificationEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: unset hashes the list [false], and set to true hashes [true, true]. The value
        // is added only when set, so equal structs hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetNotificationEnabled());
        if (isSetNotificationEnabled()) {
            list.add(notificationEnabled);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name; a null other throws a
        // NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ChannelSettings typedOther = (ChannelSettings) other;
        int lastComparison;
        // Boolean.compareTo puts false before true, so an unset struct sorts before a set one
        // whatever its value.
        lastComparison = Boolean.valueOf(isSetNotificationEnabled()).compareTo(typedOther.isSetNotificationEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNotificationEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.notificationEnabled, typedOther.notificationEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same search as _Fields.findByThriftId, reached through the instance.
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
        // The factory builds a new encoder on each call, so no decoding state carries over between
        // reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChannelSettings(");
        // Prints the value even when the field is unset, so a new struct shows false.
        sb.append("notificationEnabled:").append(this.notificationEnabled);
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
            // Java serialization writes the struct with the compact protocol over the object
            // stream instead of default field serialization, and a TException is rethrown wrapped
            // in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Has to use the same protocol as writeObject. The flag is set here only if the stream
            // holds field 1.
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
            ChannelSettings struct = (ChannelSettings) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The loop ends when schemeField.b is 0, the stop marker that write emits through
                // writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // NOTIFICATION_ENABLED
                        // Field 1 is taken only when schemeField.b is 2. Otherwise its payload is
                        // skipped, so a mistyped entry leaves the struct as it was instead of
                        // failing the read.
                        if (schemeField.b == 2) {
                            struct.notificationEnabled = iprot.readBool();
                            struct.setNotificationEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so data with fields this struct lacks still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ChannelSettings struct = (ChannelSettings) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // An unset field is left out entirely, and reading that output leaves the reader's
            // flag untouched.
            if (struct.isSetNotificationEnabled()) {
                oprot.writeFieldBegin(NOTIFICATION_ENABLED_FIELD_DESC);
                oprot.writeBool(struct.notificationEnabled);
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
            ChannelSettings struct = (ChannelSettings) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetNotificationEnabled()) {
                optionals.set(0);
            }
            // Width 1 because there is one field. The reader has to call readBitSet(1) and read
            // values in the same order.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetNotificationEnabled()) {
                oprot.writeBool(struct.notificationEnabled);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ChannelSettings struct = (ChannelSettings) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            // When bit 0 is clear the struct is not touched, so a reused instance keeps any
            // earlier value and flag.
            if (incoming.get(0)) {
                struct.notificationEnabled = iprot.readBool();
                struct.setNotificationEnabledIsSet(true);
            }
        }
    }
}
