/*
 * Holds four call arguments (channelId, responseType, a list of scopes and redirectUrl) and moves
 * them to and from a Thrift TProtocol. A field counts as set exactly when it is non-null, and that
 * one rule drives equals, hashCode, compareTo and both encodings. read and write pick a codec from
 * the static schemes map by the class the protocol reports. Standard writes tagged fields and
 * skips unknown ones on read, while Tuple writes a four-bit presence set followed by the present
 * values in id order. Java serialization goes through the same write and read, using a
 * TCompactProtocol over the object stream.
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
 * The arguments of issueRequestTokenWithAuthScheme, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IssueRequestTokenWithAuthSchemeArgs implements Serializable, Cloneable, Comparable, TBase {

    // The stream body is the compact Thrift encoding produced by writeObject, not Java's default
    // field layout.
    private static final long serialVersionUID = 1L;

    // Standard.write uses these descriptors, each pairing a wire name with the byte and id shown.
    // Ids 1 to 4 must stay equal to the _Fields ids and to the case labels in Standard.read, or
    // data written under one id is skipped when read.
    static final TStruct STRUCT_DESC = new TStruct("issueRequestTokenWithAuthScheme_args");
    static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId", (byte) 11, (short) 1);
    static final TField RESPONSE_TYPE_FIELD_DESC = new TField("responseType", (byte) 11, (short) 2);
    static final TField SCOPES_FIELD_DESC = new TField("scopes", (byte) 15, (short) 3);
    static final TField REDIRECT_URL_FIELD_DESC = new TField("redirectUrl", (byte) 11, (short) 4);

    // Keyed by the scheme class a protocol reports in read and write. Only these two keys exist,
    // and each lookup asks the factory for a fresh scheme object.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Callers may assign these public members directly or through the setters. Null is the only
    // unset marker, so assigning null here is the same as calling the matching unset method.
    public String channelId;
    public String responseType;
    // setScopes and getScopes store and return this list by reference, so a caller who changes the
    // list changes this struct. An empty list still counts as set and is written with a count of
    // zero.
    public List<String> scopes;
    public String redirectUrl;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        CHANNEL_ID((short) 1, "channelId"),
        RESPONSE_TYPE((short) 2, "responseType"),
        SCOPES((short) 3, "scopes"),
        REDIRECT_URL((short) 4, "redirectUrl");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan of the four constants: 3 returns SCOPES, while 0 or 5 return null.
            // Callers must handle null for any id this struct does not know.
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
        // An EnumMap keyed by _Fields keeps its entries in declaration order. The map is wrapped
        // as unmodifiable before it is published and registered under this class with
        // FieldMetaData.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CHANNEL_ID, new FieldMetaData("channelId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RESPONSE_TYPE, new FieldMetaData("responseType", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SCOPES, new FieldMetaData("scopes", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.REDIRECT_URL, new FieldMetaData("redirectUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IssueRequestTokenWithAuthSchemeArgs.class, metaDataMap);
    }

    // Leaves all four fields null, so a fresh instance has nothing set. It writes as an empty
    // struct: just the stop marker in Standard, or an empty bit set in Tuple.
    public IssueRequestTokenWithAuthSchemeArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public IssueRequestTokenWithAuthSchemeArgs(IssueRequestTokenWithAuthSchemeArgs other) {
        // Strings are immutable, so sharing them is enough. A null scopes stays null rather than
        // becoming an empty list, which keeps isSetScopes the same on the copy.
        this.channelId = other.channelId;
        this.responseType = other.responseType;
        if (other.scopes != null) {
            this.scopes = new ArrayList(other.scopes);
        }
        this.redirectUrl = other.redirectUrl;
    }

    // Same as the copy constructor: a change to the copied scopes list does not reach the
    // original, but the strings inside it are the same objects.
    public IssueRequestTokenWithAuthSchemeArgs deepCopy() {
        return new IssueRequestTokenWithAuthSchemeArgs(this);
    }

    public String getChannelId() {
        return this.channelId;
    }

    // Returns this so setters can be chained, as in new
    // IssueRequestTokenWithAuthSchemeArgs().setChannelId(id).setScopes(list). Passing null here
    // has the same effect as unsetChannelId.
    public IssueRequestTokenWithAuthSchemeArgs setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public void unsetChannelId() {
        this.channelId = null;
    }

    /** Whether channelId holds a value. */
    public boolean isSetChannelId() {
        return this.channelId != null;
    }

    // Passes true, which setChannelIdIsSet leaves without effect. Set-ness is read from the field
    // being non-null, so only assigning a value makes it set. The same holds for markChannelIdSet
    // and setChannelIdSet.
    public void setChannelIdIsSet() {
        setChannelIdIsSet(true);
    }

    public void markChannelIdSet() {
        setChannelIdIsSet(true);
    }

    public void setChannelIdSet() {
        setChannelIdIsSet(true);
    }

    // Only false has an effect, clearing the value; true cannot give a null field a value.
    public void setChannelIdIsSet(boolean value) {
        if (!value) {
            this.channelId = null;
        }
    }

    public String getResponseType() {
        return this.responseType;
    }

    public IssueRequestTokenWithAuthSchemeArgs setResponseType(String responseType) {
        this.responseType = responseType;
        return this;
    }

    public void unsetResponseType() {
        this.responseType = null;
    }

    /** Whether responseType holds a value. */
    public boolean isSetResponseType() {
        return this.responseType != null;
    }

    // Like the channelId trio, these three calls pass true and so leave responseType unchanged.
    public void setResponseTypeIsSet() {
        setResponseTypeIsSet(true);
    }

    public void markResponseTypeSet() {
        setResponseTypeIsSet(true);
    }

    public void setResponseTypeSet() {
        setResponseTypeIsSet(true);
    }

    public void setResponseTypeIsSet(boolean value) {
        if (!value) {
            this.responseType = null;
        }
    }

    // Returns the stored list itself, not a copy, so edits made through it change what write
    // sends.
    public List<String> getScopes() {
        return this.scopes;
    }

    public IssueRequestTokenWithAuthSchemeArgs setScopes(List<String> scopes) {
        this.scopes = scopes;
        return this;
    }

    public void unsetScopes() {
        this.scopes = null;
    }

    /** Whether scopes holds a value. */
    public boolean isSetScopes() {
        return this.scopes != null;
    }

    // Same pattern as above: scopes becomes set only when a non-null list is assigned.
    public void setScopesIsSet() {
        setScopesIsSet(true);
    }

    public void markScopesSet() {
        setScopesIsSet(true);
    }

    public void setScopesSet() {
        setScopesIsSet(true);
    }

    public void setScopesIsSet(boolean value) {
        if (!value) {
            this.scopes = null;
        }
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public IssueRequestTokenWithAuthSchemeArgs setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public void unsetRedirectUrl() {
        this.redirectUrl = null;
    }

    /** Whether redirectUrl holds a value. */
    public boolean isSetRedirectUrl() {
        return this.redirectUrl != null;
    }

    // Same pattern for redirectUrl: these three calls leave the field as it is.
    public void setRedirectUrlIsSet() {
        setRedirectUrlIsSet(true);
    }

    public void markRedirectUrlSet() {
        setRedirectUrlIsSet(true);
    }

    public void setRedirectUrlSet() {
        setRedirectUrlIsSet(true);
    }

    public void setRedirectUrlIsSet(boolean value) {
        if (!value) {
            this.redirectUrl = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not an instance, null included, fails instanceof and yields false.
        if (that instanceof IssueRequestTokenWithAuthSchemeArgs) {
            return equals((IssueRequestTokenWithAuthSchemeArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(IssueRequestTokenWithAuthSchemeArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is checked in two steps. The set flags must agree first, and only if the
        // field is set are the values compared; the first step keeps the equals call in the second
        // from running on a null.
        if (this.isSetChannelId() != that.isSetChannelId()) {
            return false;
        }
        if (this.isSetChannelId() && !this.channelId.equals(that.channelId)) {
            return false;
        }
        if (this.isSetResponseType() != that.isSetResponseType()) {
            return false;
        }
        if (this.isSetResponseType() && !this.responseType.equals(that.responseType)) {
            return false;
        }
        if (this.isSetScopes() != that.isSetScopes()) {
            return false;
        }
        // List.equals compares element by element in order, so ["a","b"] and ["b","a"] differ, as
        // do an empty list and an unset one.
        if (this.isSetScopes() && !this.scopes.equals(that.scopes)) {
            return false;
        }
        if (this.isSetRedirectUrl() != that.isSetRedirectUrl()) {
            return false;
        }
        if (this.isSetRedirectUrl() && !this.redirectUrl.equals(that.redirectUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each field adds its set flag and, only if set, its value, so equal
        // structs hash alike. For example, with only channelId "c1" set the list is [true, "c1",
        // false, false, false], and its List.hashCode is the result.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetChannelId());
        if (isSetChannelId()) {
            list.add(channelId);
        }
        list.add(isSetResponseType());
        if (isSetResponseType()) {
            list.add(responseType);
        }
        list.add(isSetScopes());
        if (isSetScopes()) {
            list.add(scopes);
        }
        list.add(isSetRedirectUrl());
        if (isSetRedirectUrl()) {
            list.add(redirectUrl);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class are ordered by their class names instead of by field values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        IssueRequestTokenWithAuthSchemeArgs typedOther = (IssueRequestTokenWithAuthSchemeArgs) other;
        int lastComparison;
        // Fields are compared in id order, set flag first, and the first nonzero result decides.
        // Boolean false sorts before true, so an instance with channelId unset comes before one
        // with it set (false.compareTo(true) is -1), whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetChannelId()).compareTo(typedOther.isSetChannelId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelId()) {
            lastComparison = TBaseHelper.compareTo(this.channelId, typedOther.channelId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetResponseType()).compareTo(typedOther.isSetResponseType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResponseType()) {
            lastComparison = TBaseHelper.compareTo(this.responseType, typedOther.responseType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetScopes()).compareTo(typedOther.isSetScopes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScopes()) {
            lastComparison = TBaseHelper.compareTo(this.scopes, typedOther.scopes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRedirectUrl()).compareTo(typedOther.isSetRedirectUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRedirectUrl()) {
            lastComparison = TBaseHelper.compareTo(this.redirectUrl, typedOther.redirectUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same linear search as _Fields.findByThriftId, returning null for an unknown id.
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
        // The factory is chosen by the class iprot.getScheme returns, and only StandardScheme and
        // TupleScheme are keys in the map. Reading fills fields in place, so fields absent from
        // the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same lookup for writing. Tuple casts the protocol to TTupleProtocol, so that scheme
        // needs a protocol of that type.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Null fields print as "null" and scopes uses List.toString, giving for example
        // IssueRequestTokenWithAuthSchemeArgs(channelId:c1, responseType:null, scopes:[a, b],
        // redirectUrl:null).
        StringBuilder sb = new StringBuilder("IssueRequestTokenWithAuthSchemeArgs(");
        sb.append("channelId:").append(this.channelId);
        sb.append(", responseType:").append(this.responseType);
        sb.append(", scopes:").append(this.scopes);
        sb.append(", redirectUrl:").append(this.redirectUrl);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization sends the object through write with a TCompactProtocol over the stream,
    // rather than using the default field layout.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            // A TException raised while encoding is rethrown as an IOException so that it fits the
            // serialization method's signature.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserialization does not run the no-argument constructor, so the fields start null and read
    // fills only what the stream holds.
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
            // Returns a new Standard on each call. Standard keeps no state, so this costs only an
            // allocation.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            IssueRequestTokenWithAuthSchemeArgs struct = (IssueRequestTokenWithAuthSchemeArgs) base;
            iprot.readStructBegin();
            // Reads one field header per pass until the stop header written by writeFieldStop. The
            // order of fields in the input does not matter, because each one is dispatched by the
            // switch.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Cases 1 to 4 match the ids in the field descriptors. Each case reads only when b
                // equals the byte its descriptor declares (11 for the strings, 15 for scopes).
                // Otherwise TProtocolUtil.skip consumes the value, so the stream stays aligned and
                // the member keeps its old value.
                switch (schemeField.c) {
                    case 1: // CHANNEL_ID
                        if (schemeField.b == 11) {
                            struct.channelId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // RESPONSE_TYPE
                        if (schemeField.b == 11) {
                            struct.responseType = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SCOPES
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // The ArrayList is presized from the list header and replaces any
                            // earlier list. readListEnd must follow the last element to keep the
                            // protocol in step.
                            struct.scopes = new ArrayList<String>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                String _e3;
                                _e3 = iprot.readString();
                                struct.scopes.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // REDIRECT_URL
                        if (schemeField.b == 11) {
                            struct.redirectUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so input that carries extra fields can still be
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the stop header. With no required fields, it accepts any combination of
            // set fields.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            IssueRequestTokenWithAuthSchemeArgs struct = (IssueRequestTokenWithAuthSchemeArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, so a null member leaves no trace. A reader filling a
            // fresh instance therefore gets null back for it.
            if (struct.isSetChannelId()) {
                oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
                oprot.writeString(struct.channelId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetResponseType()) {
                oprot.writeFieldBegin(RESPONSE_TYPE_FIELD_DESC);
                oprot.writeString(struct.responseType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetScopes()) {
                oprot.writeFieldBegin(SCOPES_FIELD_DESC);
                // The list header carries byte 11 and the element count. For example, ["a","b"]
                // writes a count of 2 and then both strings.
                oprot.writeListBegin(new TList((byte) 11, struct.scopes.size()));
                for (String _elem4 : struct.scopes) {
                    oprot.writeString(_elem4);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetRedirectUrl()) {
                oprot.writeFieldBegin(REDIRECT_URL_FIELD_DESC);
                oprot.writeString(struct.redirectUrl);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field loop in Standard.read. Without it, the reader would
            // go on consuming bytes past this struct.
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
            IssueRequestTokenWithAuthSchemeArgs struct = (IssueRequestTokenWithAuthSchemeArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, with channelId and scopes set, bits 0
            // and 2 are on; writeBitSet sends the four bits, and only those two values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetChannelId()) {
                optionals.set(0);
            }
            if (struct.isSetResponseType()) {
                optionals.set(1);
            }
            if (struct.isSetScopes()) {
                optionals.set(2);
            }
            if (struct.isSetRedirectUrl()) {
                optionals.set(3);
            }
            // The width 4 must match readBitSet(4) in read. Unlike Standard, no ids or stop marker
            // are written, so both sides must use this same field order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetChannelId()) {
                oprot.writeString(struct.channelId);
            }
            if (struct.isSetResponseType()) {
                oprot.writeString(struct.responseType);
            }
            if (struct.isSetScopes()) {
                // Scopes go as an i32 count followed by each string, with no element-type byte. An
                // empty list sends just 0 and still reads back as set.
                oprot.writeI32(struct.scopes.size());
                for (String _elem5 : struct.scopes) {
                    oprot.writeString(_elem5);
                }
            }
            if (struct.isSetRedirectUrl()) {
                oprot.writeString(struct.redirectUrl);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            IssueRequestTokenWithAuthSchemeArgs struct = (IssueRequestTokenWithAuthSchemeArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the four presence bits, then the values in the same order write emitted them.
            // A clear bit leaves that member untouched rather than setting it to null.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.channelId = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.responseType = iprot.readString();
            }
            if (incoming.get(2)) {
                // The TList is built locally from the count just read, with byte 11 filled in to
                // match write. It only supplies the loop bound and the list capacity.
                TList _h6 = new TList((byte) 11, iprot.readI32());
                struct.scopes = new ArrayList<String>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    String _e8;
                    _e8 = iprot.readString();
                    struct.scopes.add(_e8);
                }
            }
            if (incoming.get(3)) {
                struct.redirectUrl = iprot.readString();
            }
        }
    }
}
