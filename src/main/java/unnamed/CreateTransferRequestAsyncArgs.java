/*
 * Holds the seven arguments of a createTransferRequestAsync call and moves them to and from a
 * Thrift protocol. A field counts as present exactly when it is non-null, and every setter,
 * presence test, equals, hashCode, compareTo and both encoders rely on that one test. read and
 * write pick one of two encoders by the protocol's scheme class. Standard tags each field with its
 * id and passes over ids it does not know, while Tuple writes a presence bit set followed by bare
 * values. Java serialization is routed through the same write and read over the compact protocol.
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
 * The arguments of createTransferRequestAsync, numbered in the order the client fills them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CreateTransferRequestAsyncArgs implements Serializable, Cloneable, Comparable, TBase {

    // Fixed at 1, but writeObject and readObject replace the default field layout, so Java
    // serialization's byte form is set by the Thrift fields, not by the Java fields.
    private static final long serialVersionUID = 1L;

    // The struct name given to writeStructBegin in the Standard encoder.
    static final TStruct STRUCT_DESC = new TStruct("createTransferRequestAsync_args");
    // Each descriptor holds a name, a Thrift type code and an id. The ids must match _Fields and
    // the case labels in Standard.read, or written fields would be read into the wrong slot or
    // passed over.
    static final TField ACCESS_TOKEN_FIELD_DESC = new TField("accessToken", (byte) 11, (short) 1);
    static final TField TARGET_ACCOUNT_ID_FIELD_DESC = new TField("targetAccountId", (byte) 11, (short) 2);
    static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) 11, (short) 3);
    // Type 15 is a Thrift list, and its elements are written as structs (type 12) in
    // Standard.write.
    static final TField RECIPIENTS_FIELD_DESC = new TField("recipients", (byte) 15, (short) 4);
    // Type 13 is a Thrift map, with string keys and values (type 11).
    static final TField METADATA_FIELD_DESC = new TField("metadata", (byte) 13, (short) 5);
    static final TField NOTE_FIELD_DESC = new TField("note", (byte) 11, (short) 6);
    static final TField CALLBACK_URL_FIELD_DESC = new TField("callbackUrl", (byte) 11, (short) 7);

    // Keyed by scheme class, and read and write use the protocol's getScheme() result to look up
    // the factory. Each lookup then builds a fresh scheme object, so no state carries over between
    // calls.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public and nullable. A null value means the field is unset, and it is then left out by both
    // encoders.
    public String accessToken;
    public String targetAccountId;
    public String amount;
    // Null means unset, and an empty list is set. Standard then writes the field with zero
    // elements, while Tuple writes its bit and a count of 0.
    public List<RequestTarget> recipients;
    // Null means unset. Key order on the wire follows the HashMap's iteration order, so two writes
    // of equal maps may not match byte for byte.
    public Map<String, String> metadata;
    public String note;
    public String callbackUrl;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        ACCESS_TOKEN((short) 1, "accessToken"),
        TARGET_ACCOUNT_ID((short) 2, "targetAccountId"),
        AMOUNT((short) 3, "amount"),
        RECIPIENTS((short) 4, "recipients"),
        METADATA((short) 5, "metadata"),
        NOTE((short) 6, "note"),
        CALLBACK_URL((short) 7, "callbackUrl");

        /**
         * The same id as the matching descriptor constant and case label.
         */
        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over all seven constants. An id with no match, such as 0 or 8, returns
            // null rather than throwing.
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
        // EnumMap keeps entries in declaration order, so iterating metaDataMap visits fields by
        // ascending id.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every field gets the same requirement code 3, in line with validate having no required
        // fields to check.
        tmpMap.put(_Fields.ACCESS_TOKEN, new FieldMetaData("accessToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TARGET_ACCOUNT_ID, new FieldMetaData("targetAccountId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Records recipients as a list of RequestTarget structs, so generic metadata readers can
        // descend into the element type.
        tmpMap.put(_Fields.RECIPIENTS, new FieldMetaData("recipients", (byte) 3, new ListMetaData(new StructMetaData(RequestTarget.class))));
        tmpMap.put(_Fields.METADATA, new FieldMetaData("metadata", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.NOTE, new FieldMetaData("note", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CALLBACK_URL, new FieldMetaData("callbackUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Read-only view, so callers cannot change the shared metadata after class initialisation.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class, so code that has only the Class object can look up
        // the field descriptions.
        FieldMetaData.addStructMetaDataMap(CreateTransferRequestAsyncArgs.class, metaDataMap);
    }

    public CreateTransferRequestAsyncArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CreateTransferRequestAsyncArgs(CreateTransferRequestAsyncArgs other) {
        // Strings are immutable, so sharing the reference gives the same result as copying it.
        this.accessToken = other.accessToken;
        this.targetAccountId = other.targetAccountId;
        this.amount = other.amount;
        // A null list stays null in the copy, keeping the field unset there too.
        if (other.recipients != null) {
            this.recipients = new ArrayList(other.recipients);
        }
        // The copy is a new HashMap, so adding or removing keys on one object does not affect the
        // other.
        if (other.metadata != null) {
            this.metadata = new HashMap(other.metadata);
        }
        this.note = other.note;
        this.callbackUrl = other.callbackUrl;
    }

    // Returns a new object through the copy constructor. The recipients list is new, but its
    // RequestTarget objects are the same, so a change to one of them shows through both.
    public CreateTransferRequestAsyncArgs deepCopy() {
        return new CreateTransferRequestAsyncArgs(this);
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    // Stores the caller's reference and returns this, so calls can be chained, as in new
    // CreateTransferRequestAsyncArgs().setAccessToken(t).setAmount(a). Passing null unsets the
    // field.
    public CreateTransferRequestAsyncArgs setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    // After this call, isSetAccessToken is false and neither encoder writes the field.
    public void unsetAccessToken() {
        this.accessToken = null;
    }

    /** Whether accessToken holds a value. */
    public boolean isSetAccessToken() {
        return this.accessToken != null;
    }

    // Forwards true to setAccessTokenIsSet(boolean), which then changes nothing, since presence is
    // the field being non-null.
    public void setAccessTokenIsSet() {
        setAccessTokenIsSet(true);
    }

    public void markAccessTokenSet() {
        setAccessTokenIsSet(true);
    }

    public void setAccessTokenSet() {
        setAccessTokenIsSet(true);
    }

    // Only false has an effect, and it clears the field. A field cannot be marked present without
    // a value, so true leaves it as it is.
    public void setAccessTokenIsSet(boolean value) {
        if (!value) {
            this.accessToken = null;
        }
    }

    public String getTargetAccountId() {
        return this.targetAccountId;
    }

    // Chainable setter with the same rules as setAccessToken. Null unsets the field.
    public CreateTransferRequestAsyncArgs setTargetAccountId(String targetAccountId) {
        this.targetAccountId = targetAccountId;
        return this;
    }

    public void unsetTargetAccountId() {
        this.targetAccountId = null;
    }

    /** Whether targetAccountId holds a value. */
    public boolean isSetTargetAccountId() {
        return this.targetAccountId != null;
    }

    public void setTargetAccountIdIsSet() {
        setTargetAccountIdIsSet(true);
    }

    public void markTargetAccountIdSet() {
        setTargetAccountIdIsSet(true);
    }

    public void setTargetAccountIdSet() {
        setTargetAccountIdIsSet(true);
    }

    // Only false clears targetAccountId, and true leaves it unchanged.
    public void setTargetAccountIdIsSet(boolean value) {
        if (!value) {
            this.targetAccountId = null;
        }
    }

    public String getAmount() {
        return this.amount;
    }

    // Chainable setter with the same rules as setAccessToken. The amount is kept as a string and
    // not parsed here.
    public CreateTransferRequestAsyncArgs setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public void unsetAmount() {
        this.amount = null;
    }

    /** Whether amount holds a value. */
    public boolean isSetAmount() {
        return this.amount != null;
    }

    public void setAmountIsSet() {
        setAmountIsSet(true);
    }

    public void markAmountSet() {
        setAmountIsSet(true);
    }

    public void setAmountSet() {
        setAmountIsSet(true);
    }

    // Only false clears amount, and true leaves it unchanged.
    public void setAmountIsSet(boolean value) {
        if (!value) {
            this.amount = null;
        }
    }

    public List<RequestTarget> getRecipients() {
        return this.recipients;
    }

    // Keeps the caller's list itself, not a copy. Later changes by the caller show up here and in
    // the next write.
    public CreateTransferRequestAsyncArgs setRecipients(List<RequestTarget> recipients) {
        this.recipients = recipients;
        return this;
    }

    public void unsetRecipients() {
        this.recipients = null;
    }

    /** Whether recipients holds a value. */
    public boolean isSetRecipients() {
        return this.recipients != null;
    }

    public void setRecipientsIsSet() {
        setRecipientsIsSet(true);
    }

    public void markRecipientsSet() {
        setRecipientsIsSet(true);
    }

    public void setRecipientsSet() {
        setRecipientsIsSet(true);
    }

    // Only false clears recipients, and true leaves the list unchanged.
    public void setRecipientsIsSet(boolean value) {
        if (!value) {
            this.recipients = null;
        }
    }

    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    // Keeps the caller's map itself, so later changes to it affect what write sends.
    public CreateTransferRequestAsyncArgs setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public void unsetMetadata() {
        this.metadata = null;
    }

    /** Whether metadata holds a value. */
    public boolean isSetMetadata() {
        return this.metadata != null;
    }

    public void setMetadataIsSet() {
        setMetadataIsSet(true);
    }

    public void markMetadataSet() {
        setMetadataIsSet(true);
    }

    public void setMetadataSet() {
        setMetadataIsSet(true);
    }

    // Only false clears metadata, and true leaves it unchanged.
    public void setMetadataIsSet(boolean value) {
        if (!value) {
            this.metadata = null;
        }
    }

    public String getNote() {
        return this.note;
    }

    public CreateTransferRequestAsyncArgs setNote(String note) {
        this.note = note;
        return this;
    }

    public void unsetNote() {
        this.note = null;
    }

    /** Whether note holds a value. */
    public boolean isSetNote() {
        return this.note != null;
    }

    public void setNoteIsSet() {
        setNoteIsSet(true);
    }

    public void markNoteSet() {
        setNoteIsSet(true);
    }

    public void setNoteSet() {
        setNoteIsSet(true);
    }

    // Only false clears note, and true leaves it unchanged.
    public void setNoteIsSet(boolean value) {
        if (!value) {
            this.note = null;
        }
    }

    public String getCallbackUrl() {
        return this.callbackUrl;
    }

    public CreateTransferRequestAsyncArgs setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
        return this;
    }

    public void unsetCallbackUrl() {
        this.callbackUrl = null;
    }

    /** Whether callbackUrl holds a value. */
    public boolean isSetCallbackUrl() {
        return this.callbackUrl != null;
    }

    public void setCallbackUrlIsSet() {
        setCallbackUrlIsSet(true);
    }

    public void markCallbackUrlSet() {
        setCallbackUrlIsSet(true);
    }

    public void setCallbackUrlSet() {
        setCallbackUrlIsSet(true);
    }

    // Only false clears callbackUrl, and true leaves it unchanged.
    public void setCallbackUrlIsSet(boolean value) {
        if (!value) {
            this.callbackUrl = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object of another type, including null, is unequal. A CreateTransferRequestAsyncArgs
        // goes to the typed overload.
        if (that instanceof CreateTransferRequestAsyncArgs) {
            return equals((CreateTransferRequestAsyncArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CreateTransferRequestAsyncArgs that) {
        if (that == null) {
            return false;
        }
        // Presence is checked first. One side unset and the other set makes them unequal, and
        // testing presence first keeps the value comparison below from running on a null receiver.
        if (this.isSetAccessToken() != that.isSetAccessToken()) {
            return false;
        }
        if (this.isSetAccessToken() && !this.accessToken.equals(that.accessToken)) {
            return false;
        }
        if (this.isSetTargetAccountId() != that.isSetTargetAccountId()) {
            return false;
        }
        if (this.isSetTargetAccountId() && !this.targetAccountId.equals(that.targetAccountId)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount()) {
            return false;
        }
        if (this.isSetAmount() && !this.amount.equals(that.amount)) {
            return false;
        }
        if (this.isSetRecipients() != that.isSetRecipients()) {
            return false;
        }
        // Uses List.equals, so the same RequestTarget values in the same order are needed. Order
        // matters, and [a, b] is not equal to [b, a].
        if (this.isSetRecipients() && !this.recipients.equals(that.recipients)) {
            return false;
        }
        if (this.isSetMetadata() != that.isSetMetadata()) {
            return false;
        }
        // Uses Map.equals, so entry order does not matter, only the same key-value pairs.
        if (this.isSetMetadata() && !this.metadata.equals(that.metadata)) {
            return false;
        }
        if (this.isSetNote() != that.isSetNote()) {
            return false;
        }
        if (this.isSetNote() && !this.note.equals(that.note)) {
            return false;
        }
        if (this.isSetCallbackUrl() != that.isSetCallbackUrl()) {
            return false;
        }
        if (this.isSetCallbackUrl() && !this.callbackUrl.equals(that.callbackUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds presence flags and values in field order and hashes the list. It matches equals,
        // because equal objects produce equal lists.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetAccessToken());
        if (isSetAccessToken()) {
            list.add(accessToken);
        }
        list.add(isSetTargetAccountId());
        if (isSetTargetAccountId()) {
            list.add(targetAccountId);
        }
        list.add(isSetAmount());
        if (isSetAmount()) {
            list.add(amount);
        }
        list.add(isSetRecipients());
        if (isSetRecipients()) {
            list.add(recipients);
        }
        list.add(isSetMetadata());
        if (isSetMetadata()) {
            list.add(metadata);
        }
        list.add(isSetNote());
        if (isSetNote()) {
            list.add(note);
        }
        list.add(isSetCallbackUrl());
        if (isSetCallbackUrl()) {
            list.add(callbackUrl);
        }
        // List.hashCode combines element hashes in order. With every field unset, the list is
        // seven false values, so all empty instances hash the same.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name and never compared field by
        // field. A null argument fails on getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CreateTransferRequestAsyncArgs typedOther = (CreateTransferRequestAsyncArgs) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an object with accessToken unset sorts
        // before one where it is set. For example, the result is -1 when only the other object has
        // it.
        lastComparison = Boolean.valueOf(isSetAccessToken()).compareTo(typedOther.isSetAccessToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccessToken()) {
            // Values are compared only when both are set. The first field that differs, taken in
            // id order, decides the result.
            lastComparison = TBaseHelper.compareTo(this.accessToken, typedOther.accessToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetAccountId()).compareTo(typedOther.isSetTargetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.targetAccountId, typedOther.targetAccountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(typedOther.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, typedOther.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRecipients()).compareTo(typedOther.isSetRecipients());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecipients()) {
            // Lists are handed to TBaseHelper.compareTo as they are, so their ordering rule is
            // that helper's rule.
            lastComparison = TBaseHelper.compareTo(this.recipients, typedOther.recipients);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMetadata()).compareTo(typedOther.isSetMetadata());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMetadata()) {
            lastComparison = TBaseHelper.compareTo(this.metadata, typedOther.metadata);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNote()).compareTo(typedOther.isSetNote());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNote()) {
            lastComparison = TBaseHelper.compareTo(this.note, typedOther.note);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCallbackUrl()).compareTo(typedOther.isSetCallbackUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallbackUrl()) {
            lastComparison = TBaseHelper.compareTo(this.callbackUrl, typedOther.callbackUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field matched in both presence and value, which agrees with equals returning true.
        return 0;
    }

    // Does the same linear scan as _Fields.findByThriftId, and returns null for an unknown id.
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
        // The protocol reports its scheme class, which picks either the Standard or the Tuple
        // encoder from schemes. Fields not found in the input keep their current values.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Uses the same lookup as read, so the protocol type alone decides whether the tagged or
        // the tuple layout is written.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null. The list and map print through their own toString, so each
        // RequestTarget shows its own text form.
        StringBuilder sb = new StringBuilder("CreateTransferRequestAsyncArgs(");
        sb.append("accessToken:").append(this.accessToken);
        sb.append(", targetAccountId:").append(this.targetAccountId);
        sb.append(", amount:").append(this.amount);
        sb.append(", recipients:").append(this.recipients);
        sb.append(", metadata:").append(this.metadata);
        sb.append(", note:").append(this.note);
        sb.append(", callbackUrl:").append(this.callbackUrl);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes this object with the Thrift compact protocol over the object
    // stream, instead of the default field-by-field form.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Wraps the Thrift error, so the caller sees the IOException that Java serialization
            // declares.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this freshly created object from the compact encoding written by writeObject.
            // Both sides must use the same protocol for the bytes to line up.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Builds the tagged Standard encoder each time read or write asks for one.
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
            // The cast assumes base is this class. read and write always pass this, so the cast
            // holds on those paths.
            CreateTransferRequestAsyncArgs struct = (CreateTransferRequestAsyncArgs) base;
            // Reads field headers one at a time until the header whose b value is 0 ends the loop.
            // Fields may arrive in any order.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on the header's c value, using the same numbers as the field ids in
                // _Fields. A repeated id overwrites the value read earlier.
                switch (schemeField.c) {
                    case 1: // ACCESS_TOKEN
                        if (schemeField.b == 11) {
                            struct.accessToken = iprot.readString();
                        } else {
                            // The header's b value differs from the one this field is written
                            // with, so the value is passed over and the field keeps its earlier
                            // value.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // TARGET_ACCOUNT_ID
                        if (schemeField.b == 11) {
                            struct.targetAccountId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // AMOUNT
                        if (schemeField.b == 11) {
                            struct.amount = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // RECIPIENTS
                        if (schemeField.b == 15) {
                            // A new list replaces any earlier one, so a repeated recipients field
                            // keeps only the last list read.
                            TList _h1 = iprot.readListBegin();
                            // Sized up front from the same header value that bounds the loop, so
                            // adding elements does not grow the list.
                            struct.recipients = new ArrayList<RequestTarget>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                RequestTarget _e3;
                                _e3 = new RequestTarget();
                                // Each element reads its own nested struct from the same protocol,
                                // so it consumes exactly its own bytes before the next element
                                // starts.
                                _e3.read(iprot);
                                struct.recipients.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // METADATA
                        if (schemeField.b == 13) {
                            TMap _h4 = iprot.readMapBegin();
                            // The capacity is twice the loop count, which keeps the default 0.75
                            // load factor from forcing a resize. For example, 3 entries give a
                            // capacity of 6, which rounds to a table of 8 with a threshold of 6.
                            struct.metadata = new HashMap<String, String>(2 * _h4.c);
                            for (int _i5 = 0; _i5 < _h4.c; ++_i5) {
                                String _key6;
                                String _val7;
                                _key6 = iprot.readString();
                                _val7 = iprot.readString();
                                // A repeated key overwrites the earlier value, so the map can end
                                // up with fewer entries than the loop count.
                                struct.metadata.put(_key6, _val7);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // NOTE
                        if (schemeField.b == 11) {
                            struct.note = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // CALLBACK_URL
                        if (schemeField.b == 11) {
                            struct.callbackUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // An id this struct does not know is passed over whole, so input carrying
                    // extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Each field is closed before the next header is read. The stop header breaks out
                // earlier, so no end call is made for it.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is read, so a required-field check added to validate
            // would see the final state.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CreateTransferRequestAsyncArgs struct = (CreateTransferRequestAsyncArgs) base;
            // Validation comes before any bytes are written, so an invalid object would produce no
            // partial output.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in ascending id order. A reader then leaves absent
            // fields at their starting value, which is null for a new object.
            if (struct.isSetAccessToken()) {
                oprot.writeFieldBegin(ACCESS_TOKEN_FIELD_DESC);
                oprot.writeString(struct.accessToken);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTargetAccountId()) {
                oprot.writeFieldBegin(TARGET_ACCOUNT_ID_FIELD_DESC);
                oprot.writeString(struct.targetAccountId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAmount()) {
                oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
                oprot.writeString(struct.amount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRecipients()) {
                oprot.writeFieldBegin(RECIPIENTS_FIELD_DESC);
                // The list header carries the element type 12 (struct) and the count, and the
                // count must match the number of elements written next.
                oprot.writeListBegin(new TList((byte) 12, struct.recipients.size()));
                for (RequestTarget _elem8 : struct.recipients) {
                    _elem8.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetMetadata()) {
                oprot.writeFieldBegin(METADATA_FIELD_DESC);
                // The map header gives the key and value types (both strings) and the entry count,
                // followed by alternating key and value.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.metadata.size()));
                for (Map.Entry<String, String> _entry9 : struct.metadata.entrySet()) {
                    oprot.writeString(_entry9.getKey());
                    oprot.writeString(_entry9.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetNote()) {
                oprot.writeFieldBegin(NOTE_FIELD_DESC);
                oprot.writeString(struct.note);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCallbackUrl()) {
                oprot.writeFieldBegin(CALLBACK_URL_FIELD_DESC);
                oprot.writeString(struct.callbackUrl);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop in Standard.read, so it must follow
            // the last field.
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
            CreateTransferRequestAsyncArgs struct = (CreateTransferRequestAsyncArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1. For example, accessToken and amount set
            // gives bits 0 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetAccessToken()) {
                optionals.set(0);
            }
            if (struct.isSetTargetAccountId()) {
                optionals.set(1);
            }
            if (struct.isSetAmount()) {
                optionals.set(2);
            }
            if (struct.isSetRecipients()) {
                optionals.set(3);
            }
            if (struct.isSetMetadata()) {
                optionals.set(4);
            }
            if (struct.isSetNote()) {
                optionals.set(5);
            }
            if (struct.isSetCallbackUrl()) {
                optionals.set(6);
            }
            // Writes exactly 7 bits, one for each field. Reader and writer must agree on this
            // count and on the field order, since no ids or types follow.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetAccessToken()) {
                oprot.writeString(struct.accessToken);
            }
            if (struct.isSetTargetAccountId()) {
                oprot.writeString(struct.targetAccountId);
            }
            if (struct.isSetAmount()) {
                oprot.writeString(struct.amount);
            }
            if (struct.isSetRecipients()) {
                // Only a count is written, with no element type, and Tuple.read assumes struct
                // elements.
                oprot.writeI32(struct.recipients.size());
                for (RequestTarget _elem10 : struct.recipients) {
                    _elem10.write(oprot);
                }
            }
            if (struct.isSetMetadata()) {
                oprot.writeI32(struct.metadata.size());
                for (Map.Entry<String, String> _entry11 : struct.metadata.entrySet()) {
                    oprot.writeString(_entry11.getKey());
                    oprot.writeString(_entry11.getValue());
                }
            }
            if (struct.isSetNote()) {
                oprot.writeString(struct.note);
            }
            if (struct.isSetCallbackUrl()) {
                oprot.writeString(struct.callbackUrl);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CreateTransferRequestAsyncArgs struct = (CreateTransferRequestAsyncArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 7 bits. A clear bit leaves that field unchanged, and each set bit's
            // value is read in the same order write used.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.accessToken = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.targetAccountId = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.amount = iprot.readString();
            }
            if (incoming.get(3)) {
                // The list header is rebuilt here from the count alone, with the element type
                // fixed at struct, and it only supplies the loop bound.
                TList _h12 = new TList((byte) 12, iprot.readI32());
                struct.recipients = new ArrayList<RequestTarget>(_h12.b);
                for (int _i13 = 0; _i13 < _h12.b; ++_i13) {
                    RequestTarget _e14;
                    _e14 = new RequestTarget();
                    // Each RequestTarget reads itself through the same tuple protocol, so it must
                    // have been written that way as well.
                    _e14.read(iprot);
                    struct.recipients.add(_e14);
                }
            }
            if (incoming.get(4)) {
                TMap _h15 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                // The capacity is twice the loop count, as in Standard.read, and a repeated key
                // overwrites the earlier value.
                struct.metadata = new HashMap<String, String>(2 * _h15.c);
                for (int _i16 = 0; _i16 < _h15.c; ++_i16) {
                    String _key17;
                    String _val18;
                    _key17 = iprot.readString();
                    _val18 = iprot.readString();
                    struct.metadata.put(_key17, _val18);
                }
            }
            // Fields are read in the same order Tuple.write wrote them, and any change to that
            // order on one side misaligns every field after it.
            if (incoming.get(5)) {
                struct.note = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.callbackUrl = iprot.readString();
            }
        }
    }
}
