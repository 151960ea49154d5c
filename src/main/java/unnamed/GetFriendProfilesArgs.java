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
 * The arguments of getFriendProfiles, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GetFriendProfilesArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("getFriendProfiles_args");
    static final TField SENDER_IDS_FIELD_DESC = new TField("senderIds", (byte) 15, (short) 1);
    static final TField IMAGE_TYPE_FIELD_DESC = new TField("imageType", (byte) 8, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public List<String> senderIds;
    public ProfileImageRequest imageType;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        SENDER_IDS((short) 1, "senderIds"),
        IMAGE_TYPE((short) 2, "imageType");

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
        tmpMap.put(_Fields.SENDER_IDS, new FieldMetaData("senderIds", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.IMAGE_TYPE, new FieldMetaData("imageType", (byte) 3, new EnumMetaData(ProfileImageRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetFriendProfilesArgs.class, metaDataMap);
    }

    public GetFriendProfilesArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public GetFriendProfilesArgs(GetFriendProfilesArgs other) {
        if (other.senderIds != null) {
            this.senderIds = new ArrayList(other.senderIds);
        }
        this.imageType = other.imageType;
    }

    public GetFriendProfilesArgs deepCopy() {
        return new GetFriendProfilesArgs(this);
    }

    public List<String> getSenderIds() {
        return this.senderIds;
    }

    public GetFriendProfilesArgs setSenderIds(List<String> senderIds) {
        this.senderIds = senderIds;
        return this;
    }

    public void unsetSenderIds() {
        this.senderIds = null;
    }

    /** Whether senderIds holds a value. */
    public boolean isSetSenderIds() {
        return this.senderIds != null;
    }

    public void setSenderIdsIsSet() {
        setSenderIdsIsSet(true);
    }

    public void markSenderIdsSet() {
        setSenderIdsIsSet(true);
    }

    public void setSenderIdsSet() {
        setSenderIdsIsSet(true);
    }

    public void setSenderIdsIsSet(boolean value) {
        if (!value) {
            this.senderIds = null;
        }
    }

    public ProfileImageRequest getImageType() {
        return this.imageType;
    }

    public GetFriendProfilesArgs setImageType(ProfileImageRequest imageType) {
        this.imageType = imageType;
        return this;
    }

    public void unsetImageType() {
        this.imageType = null;
    }

    /** Whether imageType holds a value. */
    public boolean isSetImageType() {
        return this.imageType != null;
    }

    public void setImageTypeIsSet() {
        setImageTypeIsSet(true);
    }

    public void markImageTypeSet() {
        setImageTypeIsSet(true);
    }

    public void setImageTypeSet() {
        setImageTypeIsSet(true);
    }

    public void setImageTypeIsSet(boolean value) {
        if (!value) {
            this.imageType = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof GetFriendProfilesArgs) {
            return equals((GetFriendProfilesArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(GetFriendProfilesArgs that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSenderIds() != that.isSetSenderIds()) {
            return false;
        }
        if (this.isSetSenderIds() && !this.senderIds.equals(that.senderIds)) {
            return false;
        }
        if (this.isSetImageType() != that.isSetImageType()) {
            return false;
        }
        if (this.isSetImageType() && !this.imageType.equals(that.imageType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        list.add(isSetSenderIds());
        if (isSetSenderIds()) {
            list.add(senderIds);
        }
        list.add(isSetImageType());
        if (isSetImageType()) {
            list.add(imageType.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        GetFriendProfilesArgs typedOther = (GetFriendProfilesArgs) other;
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetSenderIds()).compareTo(typedOther.isSetSenderIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSenderIds()) {
            lastComparison = TBaseHelper.compareTo(this.senderIds, typedOther.senderIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImageType()).compareTo(typedOther.isSetImageType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImageType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.imageType, (Comparable) typedOther.imageType);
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
        StringBuilder sb = new StringBuilder("GetFriendProfilesArgs(");
        sb.append("senderIds:").append(this.senderIds);
        sb.append(", imageType:").append(this.imageType);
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
            GetFriendProfilesArgs struct = (GetFriendProfilesArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // SENDER_IDS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            struct.senderIds = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.senderIds.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // IMAGE_TYPE
                        if (schemeField.b == 8) {
                            struct.imageType = ProfileImageRequest.findByValue(iprot.readI32());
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
            GetFriendProfilesArgs struct = (GetFriendProfilesArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSenderIds()) {
                oprot.writeFieldBegin(SENDER_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.senderIds.size()));
                for (String _elem4 : struct.senderIds) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetImageType()) {
                oprot.writeFieldBegin(IMAGE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.imageType.getValue());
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
            GetFriendProfilesArgs struct = (GetFriendProfilesArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSenderIds()) {
                optionals.set(0);
            }
            if (struct.isSetImageType()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSenderIds()) {
                oprot.writeI32(struct.senderIds.size());
                for (String _elem5 : struct.senderIds) {
                    oprot.writeString(_elem5);
                }
            }
            if (struct.isSetImageType()) {
                oprot.writeI32(struct.imageType.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            GetFriendProfilesArgs struct = (GetFriendProfilesArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.senderIds = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.senderIds.add(_e8);
                }
            }
            if (incoming.get(1)) {
                struct.imageType = ProfileImageRequest.findByValue(iprot.readI32());
            }
        }
    }
}
