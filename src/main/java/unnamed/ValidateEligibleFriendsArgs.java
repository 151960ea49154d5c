/*
 * Packs the two arguments of validateEligibleFriends into a Thrift struct: a list of friend id
 * strings and a ProfileImageRequest enum, which travels as its getValue int. A field counts as set
 * whenever its reference is non-null. Equality, hashing and ordering check that flag first and
 * then the value. read and write hand off to the Standard scheme, which tags each field with its
 * id, or to the Tuple scheme, which sends a two-bit presence set and then the values in id order.
 * Java serialization reuses the same read and write over a compact protocol.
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
 * The arguments of validateEligibleFriends, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ValidateEligibleFriendsArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // The struct name on the wire is validateEligibleFriends_args, not the class name. The
    // descriptors below give friendIds code 15 with id 1 and profileImageRequest code 8 with id 2.
    // Standard.read checks the same codes before reading each field.
    static final TStruct STRUCT_DESC = new TStruct("validateEligibleFriends_args");
    static final TField FRIEND_IDS_FIELD_DESC = new TField("friendIds", (byte) 15, (short) 1);
    static final TField PROFILE_IMAGE_REQUEST_FIELD_DESC = new TField("profileImageRequest", (byte) 8, (short) 2);

    // Lets read and write choose Standard or Tuple from the protocol's scheme class, building a
    // fresh codec per call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Both fields are public and nullable, and null is the only unset state. A direct assignment
    // therefore changes what isSetFriendIds and isSetProfileImageRequest report.
    public List<String> friendIds;
    public ProfileImageRequest profileImageRequest;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 and 2 must agree with the field descriptors and the case labels in Standard.read.
         * Tuple instead uses bits 0 and 1, in this same order.
         */
        FRIEND_IDS((short) 1, "friendIds"),
        PROFILE_IMAGE_REQUEST((short) 2, "profileImageRequest");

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
        // friendIds is described as a list with element code 11, and profileImageRequest as an
        // enum of ProfileImageRequest. The map is then made read-only and registered for this
        // class.
        tmpMap.put(_Fields.FRIEND_IDS, new FieldMetaData("friendIds", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.PROFILE_IMAGE_REQUEST, new FieldMetaData("profileImageRequest", (byte) 3, new EnumMetaData(ProfileImageRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ValidateEligibleFriendsArgs.class, metaDataMap);
    }

    public ValidateEligibleFriendsArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ValidateEligibleFriendsArgs(ValidateEligibleFriendsArgs other) {
        if (other.friendIds != null) {
            // A new ArrayList is built, so adding to or removing from the copy's list leaves
            // other's list unchanged. A null list stays null, so the copy is unset too.
            this.friendIds = new ArrayList(other.friendIds);
        }
        // Enum constants are single shared instances, so copying the reference is enough.
        this.profileImageRequest = other.profileImageRequest;
    }

    public ValidateEligibleFriendsArgs deepCopy() {
        return new ValidateEligibleFriendsArgs(this);
    }

    public List<String> getFriendIds() {
        return this.friendIds;
    }

    // The list is stored as given, not copied, so later changes by the caller show through. Null
    // makes the field unset. Returns this for chaining.
    public ValidateEligibleFriendsArgs setFriendIds(List<String> friendIds) {
        this.friendIds = friendIds;
        return this;
    }

    public void unsetFriendIds() {
        this.friendIds = null;
    }

    /** Whether friendIds holds a value. */
    public boolean isSetFriendIds() {
        return this.friendIds != null;
    }

    // Passing true does nothing, because whether friendIds is set is read from the field itself.
    // This method and the two below are therefore no-ops.
    public void setFriendIdsIsSet() {
        setFriendIdsIsSet(true);
    }

    public void markFriendIdsSet() {
        setFriendIdsIsSet(true);
    }

    public void setFriendIdsSet() {
        setFriendIdsIsSet(true);
    }

    public void setFriendIdsIsSet(boolean value) {
        // Only false has an effect: it drops the list so the field reads as unset.
        if (!value) {
            this.friendIds = null;
        }
    }

    public ProfileImageRequest getProfileImageRequest() {
        return this.profileImageRequest;
    }

    // Returns this for chaining; null makes the field unset.
    public ValidateEligibleFriendsArgs setProfileImageRequest(ProfileImageRequest profileImageRequest) {
        this.profileImageRequest = profileImageRequest;
        return this;
    }

    public void unsetProfileImageRequest() {
        this.profileImageRequest = null;
    }

    /** Whether profileImageRequest holds a value. */
    public boolean isSetProfileImageRequest() {
        return this.profileImageRequest != null;
    }

    // Like the friendIds versions, these three pass true and so leave profileImageRequest
    // unchanged.
    public void setProfileImageRequestIsSet() {
        setProfileImageRequestIsSet(true);
    }

    public void markProfileImageRequestSet() {
        setProfileImageRequestIsSet(true);
    }

    public void setProfileImageRequestSet() {
        setProfileImageRequestIsSet(true);
    }

    public void setProfileImageRequestIsSet(boolean value) {
        // Only false has an effect: it clears the enum so the field reads as unset.
        if (!value) {
            this.profileImageRequest = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ValidateEligibleFriendsArgs) {
            return equals((ValidateEligibleFriendsArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ValidateEligibleFriendsArgs that) {
        if (that == null) {
            return false;
        }
        // Set flags are compared first, so the equals calls below never run on a null field.
        if (this.isSetFriendIds() != that.isSetFriendIds()) {
            return false;
        }
        // List equality is element by element in order, so ["a","b"] and ["b","a"] differ.
        if (this.isSetFriendIds() && !this.friendIds.equals(that.friendIds)) {
            return false;
        }
        if (this.isSetProfileImageRequest() != that.isSetProfileImageRequest()) {
            return false;
        }
        // Reached only when both requests are set. For enum constants, equals is identity.
        if (this.isSetProfileImageRequest() && !this.profileImageRequest.equals(that.profileImageRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each flag is added before its value. An instance with neither field set hashes as the
        // list [false, false]; one with only the list set hashes as [true, friendIds, false].
        list.add(isSetFriendIds());
        if (isSetFriendIds()) {
            list.add(friendIds);
        }
        list.add(isSetProfileImageRequest());
        if (isSetProfileImageRequest()) {
            // The enum's int value is hashed rather than the constant, because Enum.hashCode is
            // identity-based and can differ between runs, while getValue stays fixed.
            list.add(profileImageRequest.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name, so the cast below is reached
        // only for another ValidateEligibleFriendsArgs.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ValidateEligibleFriendsArgs typedOther = (ValidateEligibleFriendsArgs) other;
        int lastComparison;
        // friendIds decides the order first, and the first non-zero result wins. An unset list
        // sorts before a set one because false orders before true.
        lastComparison = Boolean.valueOf(isSetFriendIds()).compareTo(typedOther.isSetFriendIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFriendIds()) {
            // Both lists are set here. Their order comes from TBaseHelper.compareTo and is
            // returned if non-zero.
            lastComparison = TBaseHelper.compareTo(this.friendIds, typedOther.friendIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProfileImageRequest()).compareTo(typedOther.isSetProfileImageRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProfileImageRequest()) {
            // Reached only when the lists tie. The two enums, cast to Comparable, then decide the
            // order, and a tie here returns 0.
            lastComparison = TBaseHelper.compareTo((Comparable) this.profileImageRequest, (Comparable) typedOther.profileImageRequest);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // A linear scan over the two constants; any id other than 1 or 2 gives null.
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
        // Builds a codec for the protocol's scheme class and lets it fill this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints both fields even when unset, so an unset field shows as null.
        StringBuilder sb = new StringBuilder("ValidateEligibleFriendsArgs(");
        sb.append("friendIds:").append(this.friendIds);
        sb.append(", profileImageRequest:").append(this.profileImageRequest);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct as compact Thrift bytes instead of default field
    // serialization. A TException is rethrown as an IOException.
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

    // Counterpart of writeObject: refills this instance from compact Thrift bytes on the stream.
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
            ValidateEligibleFriendsArgs struct = (ValidateEligibleFriendsArgs) base;
            iprot.readStructBegin();
            // Reads field headers until one with a zero code arrives. Fields are matched by id, so
            // their order on the wire does not matter, and a repeated id overwrites the earlier
            // value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // FRIEND_IDS
                        if (schemeField.b == 15) {
                            // The list header gives the element count. A new ArrayList is sized to
                            // it and filled with that many readString calls, replacing any earlier
                            // list.
                            TList _h1 = iprot.readListBegin();
                            struct.friendIds = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.friendIds.add(_e3);
                            }
                            // Closes the list before the field, matching the order in which write
                            // opened them.
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // PROFILE_IMAGE_REQUEST
                        // Only code 8 is read: a 32-bit int turned back into a constant by
                        // ProfileImageRequest.findByValue. Any other code skips the field and
                        // leaves the old value.
                        if (schemeField.b == 8) {
                            struct.profileImageRequest = ProfileImageRequest.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids this struct does not define are skipped so the fields after them can
                        // still be read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ValidateEligibleFriendsArgs struct = (ValidateEligibleFriendsArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out, so only set fields travel. The list goes as a header with
            // element code 11 and the count, followed by each string.
            if (struct.isSetFriendIds()) {
                oprot.writeFieldBegin(FRIEND_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.friendIds.size()));
                for (String _elem4 : struct.friendIds) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetProfileImageRequest()) {
                oprot.writeFieldBegin(PROFILE_IMAGE_REQUEST_FIELD_DESC);
                // The enum travels as its getValue int, the counterpart of the findByValue call in
                // read.
                oprot.writeI32(struct.profileImageRequest.getValue());
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list and is what ends Standard.read's loop.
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
            ValidateEligibleFriendsArgs struct = (ValidateEligibleFriendsArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks friendIds and bit 1 marks profileImageRequest. For example, with only
            // profileImageRequest set the bits are {1}, written as a two-bit set.
            BitSet optionals = new BitSet();
            if (struct.isSetFriendIds()) {
                optionals.set(0);
            }
            if (struct.isSetProfileImageRequest()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order with no field headers. For friendIds ["a","b"] and a set
            // request, the stream is the bits {0,1}, the int 2, "a", "b", then the enum's int.
            if (struct.isSetFriendIds()) {
                oprot.writeI32(struct.friendIds.size());
                for (String _elem5 : struct.friendIds) {
                    oprot.writeString(_elem5);
                }
            }
            if (struct.isSetProfileImageRequest()) {
                oprot.writeI32(struct.profileImageRequest.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ValidateEligibleFriendsArgs struct = (ValidateEligibleFriendsArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Width 2 must match writeBitSet(optionals, 2). The bits then say which values follow,
            // and read takes them in the same order write put them.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // The element count is read as a plain i32, matching the size written by write,
                // and wrapped in a TList with code 11 to drive the loop.
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.friendIds = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.friendIds.add(_e8);
                }
            }
            if (incoming.get(1)) {
                // When bit 1 is off, profileImageRequest keeps the value it held before the read.
                struct.profileImageRequest = ProfileImageRequest.findByValue(iprot.readI32());
            }
        }
    }
}
