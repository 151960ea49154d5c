/*
 * Holds one record of 39 optional fields, numbered 1 to 39, and converts it to and from Thrift
 * protocols. An object field counts as present when it is non-null. Each of the nine primitive
 * fields has a private flag that its setter raises. equals, hashCode, compareTo and both encoders
 * look at presence, not at raw values. read and write choose an encoder through the schemes map,
 * keyed by the protocol's scheme class: Standard writes id-tagged fields and skips ids it does not
 * know, while Tuple writes a presence bit set and then bare values in id order. Java serialization
 * goes through the compact protocol.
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
 * A chat message as the talk service sends it: sender, receiver, content type and text, location,
 * content metadata and the parts of an end-to-end encrypted payload.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IncomingCall implements Serializable, Cloneable, Comparable, TBase {

    // Java serialization still checks this number, even though writeObject and readObject replace
    // the default field layout with Thrift bytes. A stream written under a different value fails
    // with InvalidClassException before readObject is reached.
    private static final long serialVersionUID = 1L;

    // Passed to writeStructBegin by the tagged encoder. The tuple encoder writes no struct header,
    // so this name is used only on the standard path.
    static final TStruct STRUCT_DESC = new TStruct("IncomingCall");
    // Each descriptor pairs a field name with a wire type code and the field id. The id must equal
    // the matching _Fields id and the case label in Standard.read. The code must equal the one
    // that case accepts: here it is 13, which the reader opens with readMapBegin, so a value
    // arriving under id 1 with any other code is skipped and not stored.
    static final TField CONTENT_METADATA_FIELD_DESC = new TField("contentMetadata", (byte) 13, (short) 1);
    // Code 10 is the one the reader pairs with readI64, so all four time fields (ids 2, 3, 9 and
    // 10) travel as 64-bit integers.
    static final TField DELIVERED_TIME_FIELD_DESC = new TField("deliveredTime", (byte) 10, (short) 2);
    static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 3);
    // Code 11 covers both text and raw bytes. msgId is read with readString, while preview under
    // id 7 carries the same code and is read with readBinary.
    static final TField MSG_ID_FIELD_DESC = new TField("msgId", (byte) 11, (short) 4);
    static final TField TEXT_FIELD_DESC = new TField("text", (byte) 11, (short) 5);
    static final TField META_FIELD_DESC = new TField("meta", (byte) 13, (short) 6);
    static final TField PREVIEW_FIELD_DESC = new TField("preview", (byte) 11, (short) 7);
    // Code 8 goes with readI32. For contentType, the 32-bit number becomes the enum through
    // ContentType.findByValue on read and goes back through getValue on write.
    static final TField CONTENT_TYPE_FIELD_DESC = new TField("contentType", (byte) 8, (short) 8);
    static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", (byte) 10, (short) 9);
    static final TField DELETE_TIME_FIELD_DESC = new TField("deleteTime", (byte) 10, (short) 10);
    static final TField FROM_FIELD_DESC = new TField("from", (byte) 11, (short) 11);
    // Code 2 is paired with readBool on input and writeBool on output.
    static final TField HAS_CONTENTS_FIELD_DESC = new TField("hasContents", (byte) 2, (short) 12);
    // Code 12 marks a nested struct. The reader creates a Location2 and lets it read its own
    // fields from the same protocol.
    static final TField LOCATION_FIELD_DESC = new TField("location", (byte) 12, (short) 13);
    static final TField TO_FIELD_DESC = new TField("to", (byte) 11, (short) 14);
    static final TField CHAT_KIND_FIELD_DESC = new TField("chatKind", (byte) 8, (short) 15);
    // Code 3 goes with readByte and writeByte, so sessionId carries one signed byte in the range
    // -128 to 127.
    static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 3, (short) 16);
    // Code 15 marks a list. contents holds string elements, while encryptionParts and chunks (ids
    // 21 and 27) use the same code with binary elements.
    static final TField CONTENTS_FIELD_DESC = new TField("contents", (byte) 15, (short) 17);
    static final TField CHAT_ID_FIELD_DESC = new TField("chatId", (byte) 11, (short) 18);
    static final TField CHAT_INFO_FIELD_DESC = new TField("chatInfo", (byte) 11, (short) 19);
    static final TField SENDER_FIELD_DESC = new TField("sender", (byte) 11, (short) 20);
    static final TField ENCRYPTION_PARTS_FIELD_DESC = new TField("encryptionParts", (byte) 15, (short) 21);
    static final TField META_DATA_MAP_FIELD_DESC = new TField("metaDataMap", (byte) 13, (short) 22);
    static final TField TO_TYPE_FIELD_DESC = new TField("toType", (byte) 8, (short) 23);
    // id (24) is a string field of its own, separate from msgId (4), chatId (18), senderId (33)
    // and roomId (35); nothing in this class ties their values together.
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 24);
    static final TField ENCRYPTION_TYPE_FIELD_DESC = new TField("encryptionType", (byte) 8, (short) 25);
    static final TField CONTENT_PREVIEW_FIELD_DESC = new TField("contentPreview", (byte) 11, (short) 26);
    static final TField CHUNKS_FIELD_DESC = new TField("chunks", (byte) 15, (short) 27);
    static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 11, (short) 28);
    static final TField PARAMETERS_FIELD_DESC = new TField("parameters", (byte) 13, (short) 29);
    static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 30);
    static final TField ATTACHMENT_FIELD_DESC = new TField("attachment", (byte) 11, (short) 31);
    static final TField EXTRAS_FIELD_DESC = new TField("extras", (byte) 13, (short) 32);
    static final TField SENDER_ID_FIELD_DESC = new TField("senderId", (byte) 11, (short) 33);
    static final TField MESSAGE_FLAG_FIELD_DESC = new TField("messageFlag", (byte) 8, (short) 34);
    static final TField ROOM_ID_FIELD_DESC = new TField("roomId", (byte) 11, (short) 35);
    static final TField METADATA_FIELD_DESC = new TField("metadata", (byte) 13, (short) 36);
    // skip is declared with code 8 like the other 32-bit integers, even though the Java field is
    // an Integer whose null means absent.
    static final TField SKIP_FIELD_DESC = new TField("skip", (byte) 8, (short) 37);
    static final TField THUMBNAIL_FIELD_DESC = new TField("thumbnail", (byte) 11, (short) 38);
    // Id 39 is the highest. The tuple encoder relies on exactly 39 ids, one presence bit each, so
    // a new field here needs a new bit and a wider bit set on both sides.
    static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 39);

    // Maps a protocol's scheme class to the factory that builds the matching encoder. read and
    // write look up iprot.getScheme() here, so a protocol must report one of the two keys
    // registered below; for any other key the lookup yields null and the call on it throws
    // NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // StandardScheme selects the id-tagged encoder and TupleScheme the bit-set encoder. Each
        // factory builds a new encoder object for every read or write call.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The fields are public, so callers can assign them directly. For object fields that is
    // enough, because presence is only a null test; assigning null makes the field absent.
    public Map<String, String> contentMetadata;
    // A primitive field: its presence lives in __isset_deliveredTime, not in the value. Assigning
    // msg.deliveredTime = 100 directly leaves isSetDeliveredTime() false, so write omits field 2
    // and equals ignores it. setDeliveredTime(100) stores the value and raises the flag together.
    public long deliveredTime;
    public long createdTime;
    public String msgId;
    public String text;
    public Map<String, String> meta;
    // Read with readBinary and written with writeBinary as a ByteBuffer. contentPreview and
    // thumbnail, by contrast, are kept as byte arrays.
    public ByteBuffer preview;
    public ContentType contentType;
    public long createTime;
    public long deleteTime;
    public String from;
    public boolean hasContents;
    public Location2 location;
    public String to;
    public ChatKind chatKind;
    public byte sessionId;
    public List<String> contents;
    public String chatId;
    public String chatInfo;
    public String sender;
    // The list of byte buffers that addPart grows. null means the field is absent; an empty list
    // is present and goes out with size 0.
    public List<ByteBuffer> encryptionParts;
    public Map<String, String> metaDataMap;
    public ChatKind toType;
    public String id;
    public int encryptionType;
    // Kept as a byte array. Both readers turn the received ByteBuffer into an array with
    // TBaseHelper.byteBufferToByteArray, and both writers wrap the array again with
    // ByteBuffer.wrap before sending it.
    public byte[] contentPreview;
    public List<ByteBuffer> chunks;
    public String description;
    public Map<String, String> parameters;
    // status is the one primitive whose flag is declared next to it. Both readers set
    // __isset_status directly instead of calling a setter, which has the same effect as
    // setStatusIsSet(true).
    public int status;
    private boolean __isset_status;
    public String attachment;
    public Map<String, String> extras;
    public String senderId;
    public int messageFlag;
    public String roomId;
    public Map<String, String> metadata;
    /** 1 when the message is not to be stored (see SendContentRequest). */
    public Integer skip;
    public byte[] thumbnail;
    public String message;
    // Presence flags for the other eight primitives. They start false, so a new instance has no
    // field present. They are raised by the value setters, by the IsSet methods, by the copy
    // constructor and by both readers.
    private boolean __isset_deliveredTime;
    private boolean __isset_createdTime;
    private boolean __isset_createTime;
    private boolean __isset_deleteTime;
    private boolean __isset_hasContents;
    private boolean __isset_sessionId;
    private boolean __isset_encryptionType;
    private boolean __isset_messageFlag;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids run from 1 to 39 in declaration order. The tuple encoder uses bit (id minus 1) for
         * each field, so CONTENT_METADATA is bit 0 and MESSAGE is bit 38.
         */
        CONTENT_METADATA((short) 1, "contentMetadata"),
        DELIVERED_TIME((short) 2, "deliveredTime"),
        CREATED_TIME((short) 3, "createdTime"),
        MSG_ID((short) 4, "msgId"),
        TEXT((short) 5, "text"),
        META((short) 6, "meta"),
        PREVIEW((short) 7, "preview"),
        CONTENT_TYPE((short) 8, "contentType"),
        CREATE_TIME((short) 9, "createTime"),
        DELETE_TIME((short) 10, "deleteTime"),
        FROM((short) 11, "from"),
        HAS_CONTENTS((short) 12, "hasContents"),
        LOCATION((short) 13, "location"),
        TO((short) 14, "to"),
        CHAT_KIND((short) 15, "chatKind"),
        SESSION_ID((short) 16, "sessionId"),
        CONTENTS((short) 17, "contents"),
        CHAT_ID((short) 18, "chatId"),
        CHAT_INFO((short) 19, "chatInfo"),
        SENDER((short) 20, "sender"),
        ENCRYPTION_PARTS((short) 21, "encryptionParts"),
        META_DATA_MAP((short) 22, "metaDataMap"),
        TO_TYPE((short) 23, "toType"),
        ID((short) 24, "id"),
        ENCRYPTION_TYPE((short) 25, "encryptionType"),
        CONTENT_PREVIEW((short) 26, "contentPreview"),
        CHUNKS((short) 27, "chunks"),
        DESCRIPTION((short) 28, "description"),
        PARAMETERS((short) 29, "parameters"),
        STATUS((short) 30, "status"),
        ATTACHMENT((short) 31, "attachment"),
        EXTRAS((short) 32, "extras"),
        SENDER_ID((short) 33, "senderId"),
        MESSAGE_FLAG((short) 34, "messageFlag"),
        ROOM_ID((short) 35, "roomId"),
        METADATA((short) 36, "metadata"),
        SKIP((short) 37, "skip"),
        THUMBNAIL((short) 38, "thumbnail"),
        MESSAGE((short) 39, "message");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // This is a linear scan over all 39 constants. An id outside 1 to 39, such as 0 or 40,
            // matches nothing and yields null.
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

        /**
         * Returns the same text as the name in the matching field descriptor and metadata entry.
         */
        public String getFieldName() {
            return fieldName;
        }
    }

    // Per-field descriptions keyed by _Fields. The static block below fills the map once, and it
    // is read-only after that.
    public static final Map<_Fields, FieldMetaData> fieldMetaData;
    static {
        // An EnumMap keeps its entries in _Fields declaration order, which is also id order, for
        // any code that iterates the map.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry repeats the field name and passes the same second argument, 3, for all 39
        // fields. It describes the value with the same type code as the field descriptor. All six
        // maps in the record are string to string, with code 11 for both key and value.
        tmpMap.put(_Fields.CONTENT_METADATA, new FieldMetaData("contentMetadata", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.DELIVERED_TIME, new FieldMetaData("deliveredTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MSG_ID, new FieldMetaData("msgId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TEXT, new FieldMetaData("text", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.META, new FieldMetaData("meta", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.PREVIEW, new FieldMetaData("preview", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The enum-valued fields (contentType, chatKind and toType) name their enum class instead
        // of a type code. chatKind and toType share ChatKind.
        tmpMap.put(_Fields.CONTENT_TYPE, new FieldMetaData("contentType", (byte) 3, new EnumMetaData(ContentType.class)));
        tmpMap.put(_Fields.CREATE_TIME, new FieldMetaData("createTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DELETE_TIME, new FieldMetaData("deleteTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.FROM, new FieldMetaData("from", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.HAS_CONTENTS, new FieldMetaData("hasContents", (byte) 3, new FieldValueMetaData((byte) 2)));
        // location is described by its struct class, Location2, not by a type code.
        tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", (byte) 3, new StructMetaData(Location2.class)));
        tmpMap.put(_Fields.TO, new FieldMetaData("to", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHAT_KIND, new FieldMetaData("chatKind", (byte) 3, new EnumMetaData(ChatKind.class)));
        tmpMap.put(_Fields.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 3)));
        // contents describes its string elements with the one-argument value description.
        tmpMap.put(_Fields.CONTENTS, new FieldMetaData("contents", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.CHAT_ID, new FieldMetaData("chatId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHAT_INFO, new FieldMetaData("chatInfo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SENDER, new FieldMetaData("sender", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Only the two ByteBuffer lists, encryptionParts and chunks, pass an extra true to their
        // element description. The single ByteBuffer field preview and the byte-array fields
        // contentPreview and thumbnail do not.
        tmpMap.put(_Fields.ENCRYPTION_PARTS, new FieldMetaData("encryptionParts", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11, true))));
        tmpMap.put(_Fields.META_DATA_MAP, new FieldMetaData("metaDataMap", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.TO_TYPE, new FieldMetaData("toType", (byte) 3, new EnumMetaData(ChatKind.class)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ENCRYPTION_TYPE, new FieldMetaData("encryptionType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CONTENT_PREVIEW, new FieldMetaData("contentPreview", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHUNKS, new FieldMetaData("chunks", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11, true))));
        tmpMap.put(_Fields.DESCRIPTION, new FieldMetaData("description", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PARAMETERS, new FieldMetaData("parameters", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        // status, encryptionType and messageFlag are plain 32-bit integers with no enum class
        // attached, unlike contentType, chatKind and toType.
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ATTACHMENT, new FieldMetaData("attachment", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EXTRAS, new FieldMetaData("extras", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.SENDER_ID, new FieldMetaData("senderId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MESSAGE_FLAG, new FieldMetaData("messageFlag", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ROOM_ID, new FieldMetaData("roomId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.METADATA, new FieldMetaData("metadata", (byte) 3, new MapMetaData(new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
        // skip is described with code 8, which matches the readI32 and writeI32 that both encoders
        // use for it.
        tmpMap.put(_Fields.SKIP, new FieldMetaData("skip", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.THUMBNAIL, new FieldMetaData("thumbnail", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The map is published only as an unmodifiable view, so a later put on fieldMetaData
        // throws UnsupportedOperationException.
        fieldMetaData = Collections.unmodifiableMap(tmpMap);
        // Registers the finished map under IncomingCall.class with FieldMetaData, once, when the
        // class is initialized.
        FieldMetaData.addStructMetaDataMap(IncomingCall.class, fieldMetaData);
    }

    // Leaves every field absent: object fields are null, and primitive values are 0 or false with
    // their flags false.
    public IncomingCall() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public IncomingCall(IncomingCall other) {
        // Copies other field by field, and other must not be null. Each of the six maps and the
        // three lists gets a new container holding the same keys and elements. Adding or removing
        // an entry in the copy therefore leaves the original's container alone.
        if (other.contentMetadata != null) {
            this.contentMetadata = new HashMap(other.contentMetadata);
        }
        this.deliveredTime = other.deliveredTime;
        // Each primitive is copied together with its flag. A field that is unset in other stays
        // unset in the copy, even though its leftover value is copied as well.
        this.__isset_deliveredTime = other.__isset_deliveredTime;
        this.createdTime = other.createdTime;
        this.__isset_createdTime = other.__isset_createdTime;
        this.msgId = other.msgId;
        this.text = other.text;
        if (other.meta != null) {
            this.meta = new HashMap<String, String>(other.meta);
        }
        // preview is the same ByteBuffer object in both instances. A relative get through one
        // moves the position the other sees, and writes to its bytes show in both.
        this.preview = other.preview;
        this.contentType = other.contentType;
        this.createTime = other.createTime;
        this.__isset_createTime = other.__isset_createTime;
        this.deleteTime = other.deleteTime;
        this.__isset_deleteTime = other.__isset_deleteTime;
        this.from = other.from;
        this.hasContents = other.hasContents;
        this.__isset_hasContents = other.__isset_hasContents;
        // location shares the Location2 object, so changing a field of copy.location changes
        // other.location as well.
        this.location = other.location;
        this.to = other.to;
        this.chatKind = other.chatKind;
        this.sessionId = other.sessionId;
        this.__isset_sessionId = other.__isset_sessionId;
        if (other.contents != null) {
            this.contents = new ArrayList(other.contents);
        }
        this.chatId = other.chatId;
        this.chatInfo = other.chatInfo;
        this.sender = other.sender;
        // The new list holds the same ByteBuffer objects. Parts can be added to or removed from
        // one record's list without touching the other, but each part's bytes stay shared.
        if (other.encryptionParts != null) {
            this.encryptionParts = new ArrayList(other.encryptionParts);
        }
        if (other.metaDataMap != null) {
            this.metaDataMap = new HashMap(other.metaDataMap);
        }
        this.toType = other.toType;
        this.id = other.id;
        this.encryptionType = other.encryptionType;
        this.__isset_encryptionType = other.__isset_encryptionType;
        // contentPreview, and thumbnail further down, keep the same byte array.
        // copy.contentPreview[0] = 1 would also change other.contentPreview[0].
        this.contentPreview = other.contentPreview;
        if (other.chunks != null) {
            this.chunks = new ArrayList(other.chunks);
        }
        this.description = other.description;
        if (other.parameters != null) {
            this.parameters = new HashMap(other.parameters);
        }
        this.status = other.status;
        this.__isset_status = other.__isset_status;
        this.attachment = other.attachment;
        if (other.extras != null) {
            this.extras = new HashMap(other.extras);
        }
        this.senderId = other.senderId;
        this.messageFlag = other.messageFlag;
        this.__isset_messageFlag = other.__isset_messageFlag;
        this.roomId = other.roomId;
        if (other.metadata != null) {
            this.metadata = new HashMap(other.metadata);
        }
        // skip is an Integer, which cannot change, so sharing the reference is the same as copying
        // the value.
        this.skip = other.skip;
        this.thumbnail = other.thumbnail;
        this.message = other.message;
    }

    public IncomingCall deepCopy() {
        // Delegates to the copy constructor. The containers are new, but ByteBuffers, byte arrays
        // and location are shared as described there.
        return new IncomingCall(this);
    }

    public Map<String, String> getContentMetadata() {
        // Returns the stored map itself, not a copy. Changes made through it change this record
        // and whatever write sends next.
        return this.contentMetadata;
    }

    public IncomingCall setContentMetadata(Map<String, String> contentMetadata) {
        // Stores the map reference without copying it and returns this, so calls can chain, as in
        // new IncomingCall().setMsgId("a").setText("b"). Passing null makes the field absent.
        this.contentMetadata = contentMetadata;
        return this;
    }

    public void unsetContentMetadata() {
        this.contentMetadata = null;
    }

    /** Whether contentMetadata holds a value. */
    public boolean isSetContentMetadata() {
        return this.contentMetadata != null;
    }

    public void setContentMetadataIsSet() {
        // The three no-argument IsSet variants all pass true to setContentMetadataIsSet, which
        // changes nothing for an object field. Presence comes only from a non-null map.
        setContentMetadataIsSet(true);
    }

    public void markContentMetadataSet() {
        setContentMetadataIsSet(true);
    }

    public void setContentMetadataSet() {
        setContentMetadataIsSet(true);
    }

    public void setContentMetadataIsSet(boolean value) {
        // false clears the value and true is ignored, so a map field cannot be marked present
        // without holding a map.
        if (!value) {
            this.contentMetadata = null;
        }
    }

    public long getDeliveredTime() {
        return this.deliveredTime;
    }

    public IncomingCall setDeliveredTime(long deliveredTime) {
        // Stores the value and raises the flag in one step. The flag is what makes the value count
        // for write, equals, hashCode and compareTo.
        this.deliveredTime = deliveredTime;
        this.__isset_deliveredTime = true;
        return this;
    }

    public void unsetDeliveredTime() {
        // Lowers the flag but keeps the number. After setDeliveredTime(5) and then
        // unsetDeliveredTime(), getDeliveredTime() still returns 5 while isSetDeliveredTime() is
        // false, so write leaves field 2 out.
        this.__isset_deliveredTime = false;
    }

    /** Whether deliveredTime holds a value. */
    public boolean isSetDeliveredTime() {
        return this.__isset_deliveredTime;
    }

    public void setDeliveredTimeIsSet() {
        setDeliveredTimeIsSet(true);
    }

    // Overloads setDeliveredTime(long). With no argument it only raises the flag and keeps the
    // current value. On a new instance that marks 0 as present, so write would then send
    // deliveredTime as 0.
    public void setDeliveredTime() {
        setDeliveredTimeIsSet(true);
    }

    public void markDeliveredTimeSet() {
        setDeliveredTimeIsSet(true);
    }

    public void setDeliveredTimeSet() {
        setDeliveredTimeIsSet(true);
    }

    public void setDeliveredTimeIsSet(boolean value) {
        // Sets the flag to the argument and leaves the value alone. The other flag methods for
        // this field all end up here.
        this.__isset_deliveredTime = value;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public IncomingCall setCreatedTime(long createdTime) {
        // createdTime (id 3) and createTime (id 9) are separate longs, each with its own value and
        // flag; setting one leaves the other absent.
        this.createdTime = createdTime;
        this.__isset_createdTime = true;
        return this;
    }

    public void unsetCreatedTime() {
        this.__isset_createdTime = false;
    }

    /** Whether createdTime holds a value. */
    public boolean isSetCreatedTime() {
        return this.__isset_createdTime;
    }

    public void setCreatedTimeIsSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTime() {
        setCreatedTimeIsSet(true);
    }

    public void markCreatedTimeSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTimeSet() {
        setCreatedTimeIsSet(true);
    }

    public void setCreatedTimeIsSet(boolean value) {
        this.__isset_createdTime = value;
    }

    public String getMsgId() {
        return this.msgId;
    }

    // Any non-null string, whatever its content, makes msgId present, because presence is only a
    // null test.
    public IncomingCall setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public void unsetMsgId() {
        this.msgId = null;
    }

    /** Whether msgId holds a value. */
    public boolean isSetMsgId() {
        return this.msgId != null;
    }

    public void setMsgIdIsSet() {
        setMsgIdIsSet(true);
    }

    public void markMsgIdSet() {
        setMsgIdIsSet(true);
    }

    public void setMsgIdSet() {
        setMsgIdIsSet(true);
    }

    public void setMsgIdIsSet(boolean value) {
        if (!value) {
            this.msgId = null;
        }
    }

    public String getText() {
        return this.text;
    }

    // text (id 5) and message (id 39) are separate string fields; each is read, written and
    // compared on its own.
    public IncomingCall setText(String text) {
        this.text = text;
        return this;
    }

    public void unsetText() {
        this.text = null;
    }

    /** Whether text holds a value. */
    public boolean isSetText() {
        return this.text != null;
    }

    public void setTextIsSet() {
        setTextIsSet(true);
    }

    public void markTextSet() {
        setTextIsSet(true);
    }

    public void setTextSet() {
        setTextIsSet(true);
    }

    public void setTextIsSet(boolean value) {
        if (!value) {
            this.text = null;
        }
    }

    public Map<String, String> getMeta() {
        return this.meta;
    }

    // meta is a second string map with id 6 and tuple bit 5. It is handled the same way as
    // contentMetadata but independently of it.
    public IncomingCall setMeta(Map<String, String> meta) {
        this.meta = meta;
        return this;
    }

    public void unsetMeta() {
        this.meta = null;
    }

    /** Whether meta holds a value. */
    public boolean isSetMeta() {
        return this.meta != null;
    }

    public void setMetaIsSet() {
        setMetaIsSet(true);
    }

    public void markMetaSet() {
        setMetaIsSet(true);
    }

    public void setMetaSet() {
        setMetaIsSet(true);
    }

    public void setMetaIsSet(boolean value) {
        if (!value) {
            this.meta = null;
        }
    }

    public ByteBuffer getPreview() {
        return this.preview;
    }

    // The buffer is stored as given. write passes it to writeBinary, and Thrift's protocols send
    // the bytes between its position and limit at that moment.
    public IncomingCall setPreview(ByteBuffer preview) {
        this.preview = preview;
        return this;
    }

    public void unsetPreview() {
        this.preview = null;
    }

    /** Whether preview holds a value. */
    public boolean isSetPreview() {
        return this.preview != null;
    }

    public void setPreviewIsSet() {
        setPreviewIsSet(true);
    }

    public void markPreviewSet() {
        setPreviewIsSet(true);
    }

    public void setPreviewSet() {
        setPreviewIsSet(true);
    }

    public void setPreviewIsSet(boolean value) {
        if (!value) {
            this.preview = null;
        }
    }

    public ContentType getContentType() {
        return this.contentType;
    }

    // A null enum makes the field absent. hashCode, write and the tuple form all use
    // contentType.getValue(), the number that goes on the wire.
    public IncomingCall setContentType(ContentType contentType) {
        this.contentType = contentType;
        return this;
    }

    public void unsetContentType() {
        this.contentType = null;
    }

    /** Whether contentType holds a value. */
    public boolean isSetContentType() {
        return this.contentType != null;
    }

    public void setContentTypeIsSet() {
        setContentTypeIsSet(true);
    }

    public void markContentTypeSet() {
        setContentTypeIsSet(true);
    }

    public void setContentTypeSet() {
        setContentTypeIsSet(true);
    }

    public void setContentTypeIsSet(boolean value) {
        if (!value) {
            this.contentType = null;
        }
    }

    public long getCreateTime() {
        return this.createTime;
    }

    // As with the other long fields, the flag decides presence, not a non-zero value:
    // setCreateTime(0) is present and is written as 0.
    public IncomingCall setCreateTime(long createTime) {
        this.createTime = createTime;
        this.__isset_createTime = true;
        return this;
    }

    public void unsetCreateTime() {
        this.__isset_createTime = false;
    }

    /** Whether createTime holds a value. */
    public boolean isSetCreateTime() {
        return this.__isset_createTime;
    }

    public void setCreateTimeIsSet() {
        setCreateTimeIsSet(true);
    }

    public void setCreateTime() {
        setCreateTimeIsSet(true);
    }

    public void markCreateTimeSet() {
        setCreateTimeIsSet(true);
    }

    public void setCreateTimeSet() {
        setCreateTimeIsSet(true);
    }

    public void setCreateTimeIsSet(boolean value) {
        this.__isset_createTime = value;
    }

    public long getDeleteTime() {
        return this.deleteTime;
    }

    public IncomingCall setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
        this.__isset_deleteTime = true;
        return this;
    }

    public void unsetDeleteTime() {
        this.__isset_deleteTime = false;
    }

    /** Whether deleteTime holds a value. */
    public boolean isSetDeleteTime() {
        return this.__isset_deleteTime;
    }

    public void setDeleteTimeIsSet() {
        setDeleteTimeIsSet(true);
    }

    public void setDeleteTime() {
        setDeleteTimeIsSet(true);
    }

    public void markDeleteTimeSet() {
        setDeleteTimeIsSet(true);
    }

    public void setDeleteTimeSet() {
        setDeleteTimeIsSet(true);
    }

    public void setDeleteTimeIsSet(boolean value) {
        this.__isset_deleteTime = value;
    }

    public String getFrom() {
        return this.from;
    }

    // from (id 11), to (id 14), sender (id 20) and senderId (id 33) are four independent string
    // fields, each with its own presence.
    public IncomingCall setFrom(String from) {
        this.from = from;
        return this;
    }

    public void unsetFrom() {
        this.from = null;
    }

    /** Whether from holds a value. */
    public boolean isSetFrom() {
        return this.from != null;
    }

    public void setFromIsSet() {
        setFromIsSet(true);
    }

    public void markFromSet() {
        setFromIsSet(true);
    }

    public void setFromSet() {
        setFromIsSet(true);
    }

    public void setFromIsSet(boolean value) {
        if (!value) {
            this.from = null;
        }
    }

    // Returns the stored boolean whether or not it is present. A new instance answers false while
    // isSetHasContents() is also false, so only the flag tells an explicit false from an absent
    // value.
    public boolean isHasContents() {
        return this.hasContents;
    }

    public IncomingCall setHasContents(boolean hasContents) {
        this.hasContents = hasContents;
        this.__isset_hasContents = true;
        return this;
    }

    public void unsetHasContents() {
        this.__isset_hasContents = false;
    }

    /** Whether hasContents holds a value. */
    public boolean isSetHasContents() {
        return this.__isset_hasContents;
    }

    public void setHasContentsIsSet() {
        setHasContentsIsSet(true);
    }

    public void setHasContents() {
        setHasContentsIsSet(true);
    }

    public void markHasContentsSet() {
        setHasContentsIsSet(true);
    }

    public void setHasContentsSet() {
        setHasContentsIsSet(true);
    }

    public void setHasContentsIsSet(boolean value) {
        this.__isset_hasContents = value;
    }

    public Location2 getLocation() {
        return this.location;
    }

    public IncomingCall setLocation(Location2 location) {
        // Stores the Location2 reference. Later changes to that object show up here and in what
        // write sends, because write asks location to write itself at that time.
        this.location = location;
        return this;
    }

    public void unsetLocation() {
        this.location = null;
    }

    /** Whether location holds a value. */
    public boolean isSetLocation() {
        return this.location != null;
    }

    public void setLocationIsSet() {
        setLocationIsSet(true);
    }

    public void markLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationSet() {
        setLocationIsSet(true);
    }

    public void setLocationIsSet(boolean value) {
        if (!value) {
            this.location = null;
        }
    }

    public String getTo() {
        return this.to;
    }

    public IncomingCall setTo(String to) {
        this.to = to;
        return this;
    }

    public void unsetTo() {
        this.to = null;
    }

    /** Whether to holds a value. */
    public boolean isSetTo() {
        return this.to != null;
    }

    public void setToIsSet() {
        setToIsSet(true);
    }

    public void markToSet() {
        setToIsSet(true);
    }

    public void setToSet() {
        setToIsSet(true);
    }

    public void setToIsSet(boolean value) {
        if (!value) {
            this.to = null;
        }
    }

    public ChatKind getChatKind() {
        return this.chatKind;
    }

    public IncomingCall setChatKind(ChatKind chatKind) {
        // chatKind (id 15) and toType (id 23) both hold ChatKind values, but they are separate
        // fields with separate presence.
        this.chatKind = chatKind;
        return this;
    }

    public void unsetChatKind() {
        this.chatKind = null;
    }

    /** Whether chatKind holds a value. */
    public boolean isSetChatKind() {
        return this.chatKind != null;
    }

    public void setChatKindIsSet() {
        setChatKindIsSet(true);
    }

    public void markChatKindSet() {
        setChatKindIsSet(true);
    }

    public void setChatKindSet() {
        setChatKindIsSet(true);
    }

    public void setChatKindIsSet(boolean value) {
        if (!value) {
            this.chatKind = null;
        }
    }

    public byte getSessionId() {
        return this.sessionId;
    }

    public IncomingCall setSessionId(byte sessionId) {
        // Stores one byte and raises its flag; both writers send it with writeByte.
        this.sessionId = sessionId;
        this.__isset_sessionId = true;
        return this;
    }

    public void unsetSessionId() {
        this.__isset_sessionId = false;
    }

    /** Whether sessionId holds a value. */
    public boolean isSetSessionId() {
        return this.__isset_sessionId;
    }

    public void setSessionIdIsSet() {
        setSessionIdIsSet(true);
    }

    public void setSessionId() {
        setSessionIdIsSet(true);
    }

    public void markSessionIdSet() {
        setSessionIdIsSet(true);
    }

    public void setSessionIdSet() {
        setSessionIdIsSet(true);
    }

    public void setSessionIdIsSet(boolean value) {
        this.__isset_sessionId = value;
    }

    public List<String> getContents() {
        return this.contents;
    }

    public IncomingCall setContents(List<String> contents) {
        // Stores the list itself. Order and duplicates are kept as given, and write sends the
        // elements in list order.
        this.contents = contents;
        return this;
    }

    public void unsetContents() {
        this.contents = null;
    }

    /** Whether contents holds a value. */
    public boolean isSetContents() {
        return this.contents != null;
    }

    public void setContentsIsSet() {
        setContentsIsSet(true);
    }

    public void markContentsSet() {
        setContentsIsSet(true);
    }

    public void setContentsSet() {
        setContentsIsSet(true);
    }

    public void setContentsIsSet(boolean value) {
        if (!value) {
            this.contents = null;
        }
    }

    public String getChatId() {
        return this.chatId;
    }

    public IncomingCall setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    public void unsetChatId() {
        this.chatId = null;
    }

    /** Whether chatId holds a value. */
    public boolean isSetChatId() {
        return this.chatId != null;
    }

    public void setChatIdIsSet() {
        setChatIdIsSet(true);
    }

    public void markChatIdSet() {
        setChatIdIsSet(true);
    }

    public void setChatIdSet() {
        setChatIdIsSet(true);
    }

    public void setChatIdIsSet(boolean value) {
        if (!value) {
            this.chatId = null;
        }
    }

    public String getChatInfo() {
        return this.chatInfo;
    }

    public IncomingCall setChatInfo(String chatInfo) {
        this.chatInfo = chatInfo;
        return this;
    }

    public void unsetChatInfo() {
        this.chatInfo = null;
    }

    /** Whether chatInfo holds a value. */
    public boolean isSetChatInfo() {
        return this.chatInfo != null;
    }

    public void setChatInfoIsSet() {
        setChatInfoIsSet(true);
    }

    public void markChatInfoSet() {
        setChatInfoIsSet(true);
    }

    public void setChatInfoSet() {
        setChatInfoIsSet(true);
    }

    public void setChatInfoIsSet(boolean value) {
        if (!value) {
            this.chatInfo = null;
        }
    }

    public String getSender() {
        return this.sender;
    }

    public IncomingCall setSender(String sender) {
        this.sender = sender;
        return this;
    }

    public void unsetSender() {
        this.sender = null;
    }

    /** Whether sender holds a value. */
    public boolean isSetSender() {
        return this.sender != null;
    }

    public void setSenderIsSet() {
        setSenderIsSet(true);
    }

    public void markSenderSet() {
        setSenderIsSet(true);
    }

    public void setSenderSet() {
        setSenderIsSet(true);
    }

    public void setSenderIsSet(boolean value) {
        if (!value) {
            this.sender = null;
        }
    }

    public List<ByteBuffer> getEncryptionParts() {
        return this.encryptionParts;
    }

    public IncomingCall setEncryptionParts(List<ByteBuffer> encryptionParts) {
        // Replaces the list that addPart appends to. After setEncryptionParts(list), addPart adds
        // to that same list object, so the caller's list grows as well.
        this.encryptionParts = encryptionParts;
        return this;
    }

    public void unsetEncryptionParts() {
        this.encryptionParts = null;
    }

    /** Whether encryptionParts holds a value. */
    public boolean isSetEncryptionParts() {
        return this.encryptionParts != null;
    }

    public void setEncryptionPartsIsSet() {
        setEncryptionPartsIsSet(true);
    }

    public void markEncryptionPartsSet() {
        setEncryptionPartsIsSet(true);
    }

    public void setEncryptionPartsSet() {
        setEncryptionPartsIsSet(true);
    }

    public void setEncryptionPartsIsSet(boolean value) {
        if (!value) {
            this.encryptionParts = null;
        }
    }

    public Map<String, String> getMetaDataMap() {
        return this.metaDataMap;
    }

    public IncomingCall setMetaDataMap(Map<String, String> metaDataMap) {
        this.metaDataMap = metaDataMap;
        return this;
    }

    public void unsetMetaDataMap() {
        this.metaDataMap = null;
    }

    /** Whether metaDataMap holds a value. */
    public boolean isSetMetaDataMap() {
        return this.metaDataMap != null;
    }

    public void setMetaDataMapIsSet() {
        setMetaDataMapIsSet(true);
    }

    public void markMetaDataMapSet() {
        setMetaDataMapIsSet(true);
    }

    public void setMetaDataMapSet() {
        setMetaDataMapIsSet(true);
    }

    public void setMetaDataMapIsSet(boolean value) {
        if (!value) {
            this.metaDataMap = null;
        }
    }

    public ChatKind getToType() {
        return this.toType;
    }

    public IncomingCall setToType(ChatKind toType) {
        this.toType = toType;
        return this;
    }

    public void unsetToType() {
        this.toType = null;
    }

    /** Whether toType holds a value. */
    public boolean isSetToType() {
        return this.toType != null;
    }

    public void setToTypeIsSet() {
        setToTypeIsSet(true);
    }

    public void markToTypeSet() {
        setToTypeIsSet(true);
    }

    public void setToTypeSet() {
        setToTypeIsSet(true);
    }

    public void setToTypeIsSet(boolean value) {
        if (!value) {
            this.toType = null;
        }
    }

    public String getId() {
        return this.id;
    }

    public IncomingCall setId(String id) {
        this.id = id;
        return this;
    }

    public void unsetId() {
        this.id = null;
    }

    /** Whether id holds a value. */
    public boolean isSetId() {
        return this.id != null;
    }

    public void setIdIsSet() {
        setIdIsSet(true);
    }

    public void markIdSet() {
        setIdIsSet(true);
    }

    public void setIdSet() {
        setIdIsSet(true);
    }

    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public int getEncryptionType() {
        return this.encryptionType;
    }

    public IncomingCall setEncryptionType(int encryptionType) {
        // Any int is accepted. The value is sent as a 32-bit integer only while its flag is
        // raised.
        this.encryptionType = encryptionType;
        this.__isset_encryptionType = true;
        return this;
    }

    public void unsetEncryptionType() {
        this.__isset_encryptionType = false;
    }

    /** Whether encryptionType holds a value. */
    public boolean isSetEncryptionType() {
        return this.__isset_encryptionType;
    }

    public void setEncryptionTypeIsSet() {
        setEncryptionTypeIsSet(true);
    }

    public void setEncryptionType() {
        setEncryptionTypeIsSet(true);
    }

    public void markEncryptionTypeSet() {
        setEncryptionTypeIsSet(true);
    }

    public void setEncryptionTypeSet() {
        setEncryptionTypeIsSet(true);
    }

    public void setEncryptionTypeIsSet(boolean value) {
        this.__isset_encryptionType = value;
    }

    public byte[] getContentPreview() {
        return this.contentPreview;
    }

    public IncomingCall setContentPreview(byte[] contentPreview) {
        // Stores the array reference. equals compares the bytes, so two records holding different
        // arrays with the same bytes are equal.
        this.contentPreview = contentPreview;
        return this;
    }

    public void unsetContentPreview() {
        this.contentPreview = null;
    }

    /** Whether contentPreview holds a value. */
    public boolean isSetContentPreview() {
        return this.contentPreview != null;
    }

    public void setContentPreviewIsSet() {
        setContentPreviewIsSet(true);
    }

    public void markContentPreviewSet() {
        setContentPreviewIsSet(true);
    }

    public void setContentPreviewSet() {
        setContentPreviewIsSet(true);
    }

    public void setContentPreviewIsSet(boolean value) {
        if (!value) {
            this.contentPreview = null;
        }
    }

    public List<ByteBuffer> getChunks() {
        return this.chunks;
    }

    public IncomingCall setChunks(List<ByteBuffer> chunks) {
        // chunks is read, written and compared like encryptionParts, but it has no append helper,
        // so the list has to be built before it is set.
        this.chunks = chunks;
        return this;
    }

    public void unsetChunks() {
        this.chunks = null;
    }

    /** Whether chunks holds a value. */
    public boolean isSetChunks() {
        return this.chunks != null;
    }

    public void setChunksIsSet() {
        setChunksIsSet(true);
    }

    public void markChunksSet() {
        setChunksIsSet(true);
    }

    public void setChunksSet() {
        setChunksIsSet(true);
    }

    public void setChunksIsSet(boolean value) {
        if (!value) {
            this.chunks = null;
        }
    }

    public String getDescription() {
        return this.description;
    }

    public IncomingCall setDescription(String description) {
        this.description = description;
        return this;
    }

    public void unsetDescription() {
        this.description = null;
    }

    /** Whether description holds a value. */
    public boolean isSetDescription() {
        return this.description != null;
    }

    public void setDescriptionIsSet() {
        setDescriptionIsSet(true);
    }

    public void markDescriptionSet() {
        setDescriptionIsSet(true);
    }

    public void setDescriptionSet() {
        setDescriptionIsSet(true);
    }

    public void setDescriptionIsSet(boolean value) {
        if (!value) {
            this.description = null;
        }
    }

    public Map<String, String> getParameters() {
        return this.parameters;
    }

    public IncomingCall setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
        return this;
    }

    public void unsetParameters() {
        this.parameters = null;
    }

    /** Whether parameters holds a value. */
    public boolean isSetParameters() {
        return this.parameters != null;
    }

    public void setParametersIsSet() {
        setParametersIsSet(true);
    }

    public void markParametersSet() {
        setParametersIsSet(true);
    }

    public void setParametersSet() {
        setParametersIsSet(true);
    }

    public void setParametersIsSet(boolean value) {
        if (!value) {
            this.parameters = null;
        }
    }

    public int getStatus() {
        return this.status;
    }

    public IncomingCall setStatus(int status) {
        // setStatus(0) makes status present, and 0 is then sent. A status that was never set is
        // absent, even though getStatus() also reads 0.
        this.status = status;
        this.__isset_status = true;
        return this;
    }

    public void unsetStatus() {
        this.__isset_status = false;
    }

    /** Whether status holds a value. */
    public boolean isSetStatus() {
        return this.__isset_status;
    }

    public void setStatusIsSet() {
        setStatusIsSet(true);
    }

    public void markStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusSet() {
        setStatusIsSet(true);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_status = value;
    }

    public String getAttachment() {
        return this.attachment;
    }

    public IncomingCall setAttachment(String attachment) {
        this.attachment = attachment;
        return this;
    }

    public void unsetAttachment() {
        this.attachment = null;
    }

    /** Whether attachment holds a value. */
    public boolean isSetAttachment() {
        return this.attachment != null;
    }

    public void setAttachmentIsSet() {
        setAttachmentIsSet(true);
    }

    public void markAttachmentSet() {
        setAttachmentIsSet(true);
    }

    public void setAttachmentSet() {
        setAttachmentIsSet(true);
    }

    public void setAttachmentIsSet(boolean value) {
        if (!value) {
            this.attachment = null;
        }
    }

    public Map<String, String> getExtras() {
        return this.extras;
    }

    public IncomingCall setExtras(Map<String, String> extras) {
        this.extras = extras;
        return this;
    }

    public void unsetExtras() {
        this.extras = null;
    }

    /** Whether extras holds a value. */
    public boolean isSetExtras() {
        return this.extras != null;
    }

    public void setExtrasIsSet() {
        setExtrasIsSet(true);
    }

    public void markExtrasSet() {
        setExtrasIsSet(true);
    }

    public void setExtrasSet() {
        setExtrasIsSet(true);
    }

    public void setExtrasIsSet(boolean value) {
        if (!value) {
            this.extras = null;
        }
    }

    public String getSenderId() {
        return this.senderId;
    }

    public IncomingCall setSenderId(String senderId) {
        this.senderId = senderId;
        return this;
    }

    public void unsetSenderId() {
        this.senderId = null;
    }

    /** Whether senderId holds a value. */
    public boolean isSetSenderId() {
        return this.senderId != null;
    }

    public void setSenderIdIsSet() {
        setSenderIdIsSet(true);
    }

    public void markSenderIdSet() {
        setSenderIdIsSet(true);
    }

    public void setSenderIdSet() {
        setSenderIdIsSet(true);
    }

    public void setSenderIdIsSet(boolean value) {
        if (!value) {
            this.senderId = null;
        }
    }

    public int getMessageFlag() {
        return this.messageFlag;
    }

    public IncomingCall setMessageFlag(int messageFlag) {
        this.messageFlag = messageFlag;
        this.__isset_messageFlag = true;
        return this;
    }

    public void unsetMessageFlag() {
        this.__isset_messageFlag = false;
    }

    /** Whether messageFlag holds a value. */
    public boolean isSetMessageFlag() {
        return this.__isset_messageFlag;
    }

    public void setMessageFlagIsSet() {
        setMessageFlagIsSet(true);
    }

    public void setMessageFlag() {
        setMessageFlagIsSet(true);
    }

    public void markMessageFlagSet() {
        setMessageFlagIsSet(true);
    }

    public void setMessageFlagSet() {
        setMessageFlagIsSet(true);
    }

    public void setMessageFlagIsSet(boolean value) {
        this.__isset_messageFlag = value;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public IncomingCall setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public void unsetRoomId() {
        this.roomId = null;
    }

    /** Whether roomId holds a value. */
    public boolean isSetRoomId() {
        return this.roomId != null;
    }

    public void setRoomIdIsSet() {
        setRoomIdIsSet(true);
    }

    public void markRoomIdSet() {
        setRoomIdIsSet(true);
    }

    public void setRoomIdSet() {
        setRoomIdIsSet(true);
    }

    public void setRoomIdIsSet(boolean value) {
        if (!value) {
            this.roomId = null;
        }
    }

    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    public IncomingCall setMetadata(Map<String, String> metadata) {
        // metadata (id 36) and metaDataMap (id 22) are distinct string maps, with tuple bits 35
        // and 21.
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

    public void setMetadataIsSet(boolean value) {
        if (!value) {
            this.metadata = null;
        }
    }

    public Integer getSkip() {
        return this.skip;
    }

    public IncomingCall setSkip(Integer skip) {
        // Because skip is an Integer, passing null here makes it absent, and getSkip() then
        // returns null. Unboxing that result into an int would throw NullPointerException.
        this.skip = skip;
        return this;
    }

    public void unsetSkip() {
        this.skip = null;
    }

    /** Whether skip holds a value. */
    public boolean isSetSkip() {
        return this.skip != null;
    }

    public void setSkipIsSet() {
        setSkipIsSet(true);
    }

    public void markSkipSet() {
        setSkipIsSet(true);
    }

    public void setSkipSet() {
        setSkipIsSet(true);
    }

    public void setSkipIsSet(boolean value) {
        if (!value) {
            this.skip = null;
        }
    }

    public byte[] getThumbnail() {
        return this.thumbnail;
    }

    public IncomingCall setThumbnail(byte[] thumbnail) {
        // Stores the array reference. hashCode wraps it in a ByteBuffer, so the hash follows the
        // bytes and agrees with the Arrays.equals test in equals.
        this.thumbnail = thumbnail;
        return this;
    }

    public void unsetThumbnail() {
        this.thumbnail = null;
    }

    /** Whether thumbnail holds a value. */
    public boolean isSetThumbnail() {
        return this.thumbnail != null;
    }

    public void setThumbnailIsSet() {
        setThumbnailIsSet(true);
    }

    public void markThumbnailSet() {
        setThumbnailIsSet(true);
    }

    public void setThumbnailSet() {
        setThumbnailIsSet(true);
    }

    public void setThumbnailIsSet(boolean value) {
        if (!value) {
            this.thumbnail = null;
        }
    }

    public String getMessage() {
        return this.message;
    }

    public IncomingCall setMessage(String message) {
        // message is the last field: id 39, tuple bit 38. Any non-null string makes it present.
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

    public void setMessageIsSet() {
        setMessageIsSet(true);
    }

    public void markMessageSet() {
        setMessageIsSet(true);
    }

    public void setMessageSet() {
        setMessageIsSet(true);
    }

    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an IncomingCall, null included, is unequal. An instance of a
        // subclass passes the instanceof test and is then compared field by field.
        if (that instanceof IncomingCall) {
            return equals((IncomingCall) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(IncomingCall that) {
        if (that == null) {
            return false;
        }
        // Each field gets two checks. Presence must agree first, and values are compared only when
        // both sides hold one. So two records that both have deliveredTime unset are equal even if
        // one still holds 5 and the other 0.
        if (this.isSetContentMetadata() != that.isSetContentMetadata()) {
            return false;
        }
        // isSetContentMetadata() being true guarantees this map is non-null, so calling equals on
        // it cannot fail. The check above has already ensured that the other side's map is
        // non-null too.
        if (this.isSetContentMetadata() && !this.contentMetadata.equals(that.contentMetadata)) {
            return false;
        }
        if (this.isSetDeliveredTime() != that.isSetDeliveredTime()) {
            return false;
        }
        // Primitive values are compared with != directly; there is no boxing on this path.
        if (this.isSetDeliveredTime() && this.deliveredTime != that.deliveredTime) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime()) {
            return false;
        }
        if (this.isSetCreatedTime() && this.createdTime != that.createdTime) {
            return false;
        }
        if (this.isSetMsgId() != that.isSetMsgId()) {
            return false;
        }
        if (this.isSetMsgId() && !this.msgId.equals(that.msgId)) {
            return false;
        }
        if (this.isSetText() != that.isSetText()) {
            return false;
        }
        if (this.isSetText() && !this.text.equals(that.text)) {
            return false;
        }
        if (this.isSetMeta() != that.isSetMeta()) {
            return false;
        }
        if (this.isSetMeta() && !this.meta.equals(that.meta)) {
            return false;
        }
        if (this.isSetPreview() != that.isSetPreview()) {
            return false;
        }
        // ByteBuffer.equals compares only the remaining bytes, from position to limit. Two buffers
        // with the same content but different positions can therefore compare unequal.
        if (this.isSetPreview() && !this.preview.equals(that.preview)) {
            return false;
        }
        if (this.isSetContentType() != that.isSetContentType()) {
            return false;
        }
        if (this.isSetContentType() && !this.contentType.equals(that.contentType)) {
            return false;
        }
        if (this.isSetCreateTime() != that.isSetCreateTime()) {
            return false;
        }
        if (this.isSetCreateTime() && this.createTime != that.createTime) {
            return false;
        }
        if (this.isSetDeleteTime() != that.isSetDeleteTime()) {
            return false;
        }
        if (this.isSetDeleteTime() && this.deleteTime != that.deleteTime) {
            return false;
        }
        if (this.isSetFrom() != that.isSetFrom()) {
            return false;
        }
        if (this.isSetFrom() && !this.from.equals(that.from)) {
            return false;
        }
        if (this.isSetHasContents() != that.isSetHasContents()) {
            return false;
        }
        if (this.isSetHasContents() && this.hasContents != that.hasContents) {
            return false;
        }
        if (this.isSetLocation() != that.isSetLocation()) {
            return false;
        }
        // The nested struct is compared by Location2's own equals.
        if (this.isSetLocation() && !this.location.equals(that.location)) {
            return false;
        }
        if (this.isSetTo() != that.isSetTo()) {
            return false;
        }
        if (this.isSetTo() && !this.to.equals(that.to)) {
            return false;
        }
        if (this.isSetChatKind() != that.isSetChatKind()) {
            return false;
        }
        if (this.isSetChatKind() && !this.chatKind.equals(that.chatKind)) {
            return false;
        }
        if (this.isSetSessionId() != that.isSetSessionId()) {
            return false;
        }
        if (this.isSetSessionId() && this.sessionId != that.sessionId) {
            return false;
        }
        if (this.isSetContents() != that.isSetContents()) {
            return false;
        }
        if (this.isSetContents() && !this.contents.equals(that.contents)) {
            return false;
        }
        if (this.isSetChatId() != that.isSetChatId()) {
            return false;
        }
        if (this.isSetChatId() && !this.chatId.equals(that.chatId)) {
            return false;
        }
        if (this.isSetChatInfo() != that.isSetChatInfo()) {
            return false;
        }
        if (this.isSetChatInfo() && !this.chatInfo.equals(that.chatInfo)) {
            return false;
        }
        if (this.isSetSender() != that.isSetSender()) {
            return false;
        }
        if (this.isSetSender() && !this.sender.equals(that.sender)) {
            return false;
        }
        if (this.isSetEncryptionParts() != that.isSetEncryptionParts()) {
            return false;
        }
        // List equality compares elements pairwise and in order, and each ByteBuffer compares by
        // its remaining content. The same parts in a different order are unequal.
        if (this.isSetEncryptionParts() && !this.encryptionParts.equals(that.encryptionParts)) {
            return false;
        }
        if (this.isSetMetaDataMap() != that.isSetMetaDataMap()) {
            return false;
        }
        if (this.isSetMetaDataMap() && !this.metaDataMap.equals(that.metaDataMap)) {
            return false;
        }
        if (this.isSetToType() != that.isSetToType()) {
            return false;
        }
        if (this.isSetToType() && !this.toType.equals(that.toType)) {
            return false;
        }
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        if (this.isSetEncryptionType() != that.isSetEncryptionType()) {
            return false;
        }
        if (this.isSetEncryptionType() && this.encryptionType != that.encryptionType) {
            return false;
        }
        if (this.isSetContentPreview() != that.isSetContentPreview()) {
            return false;
        }
        // Byte arrays need Arrays.equals, because == and Object.equals on arrays compare identity,
        // not content.
        if (this.isSetContentPreview() && !java.util.Arrays.equals(this.contentPreview, that.contentPreview)) {
            return false;
        }
        if (this.isSetChunks() != that.isSetChunks()) {
            return false;
        }
        if (this.isSetChunks() && !this.chunks.equals(that.chunks)) {
            return false;
        }
        if (this.isSetDescription() != that.isSetDescription()) {
            return false;
        }
        if (this.isSetDescription() && !this.description.equals(that.description)) {
            return false;
        }
        if (this.isSetParameters() != that.isSetParameters()) {
            return false;
        }
        // Map equality ignores order: two maps with the same key-value pairs are equal, whatever
        // order they were filled in.
        if (this.isSetParameters() && !this.parameters.equals(that.parameters)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus()) {
            return false;
        }
        if (this.isSetStatus() && this.status != that.status) {
            return false;
        }
        if (this.isSetAttachment() != that.isSetAttachment()) {
            return false;
        }
        if (this.isSetAttachment() && !this.attachment.equals(that.attachment)) {
            return false;
        }
        if (this.isSetExtras() != that.isSetExtras()) {
            return false;
        }
        if (this.isSetExtras() && !this.extras.equals(that.extras)) {
            return false;
        }
        if (this.isSetSenderId() != that.isSetSenderId()) {
            return false;
        }
        if (this.isSetSenderId() && !this.senderId.equals(that.senderId)) {
            return false;
        }
        if (this.isSetMessageFlag() != that.isSetMessageFlag()) {
            return false;
        }
        if (this.isSetMessageFlag() && this.messageFlag != that.messageFlag) {
            return false;
        }
        if (this.isSetRoomId() != that.isSetRoomId()) {
            return false;
        }
        if (this.isSetRoomId() && !this.roomId.equals(that.roomId)) {
            return false;
        }
        if (this.isSetMetadata() != that.isSetMetadata()) {
            return false;
        }
        if (this.isSetMetadata() && !this.metadata.equals(that.metadata)) {
            return false;
        }
        if (this.isSetSkip() != that.isSetSkip()) {
            return false;
        }
        // Integer.equals compares values, so two separate Integer objects both holding 1 are
        // equal.
        if (this.isSetSkip() && !this.skip.equals(that.skip)) {
            return false;
        }
        if (this.isSetThumbnail() != that.isSetThumbnail()) {
            return false;
        }
        if (this.isSetThumbnail() && !java.util.Arrays.equals(this.thumbnail, that.thumbnail)) {
            return false;
        }
        if (this.isSetMessage() != that.isSetMessage()) {
            return false;
        }
        if (this.isSetMessage() && !this.message.equals(that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list holding each field's presence flag, followed by its value when present,
        // and then hashes that list. Records that are equal under equals produce identical lists
        // and so identical hashes. A new instance hashes as a list of 39 Boolean.FALSE entries.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetContentMetadata());
        if (isSetContentMetadata()) {
            list.add(contentMetadata);
        }
        list.add(isSetDeliveredTime());
        if (isSetDeliveredTime()) {
            // Primitive values are auto-boxed into the list, so an unset value is never added and
            // cannot affect the hash.
            list.add(deliveredTime);
        }
        list.add(isSetCreatedTime());
        if (isSetCreatedTime()) {
            list.add(createdTime);
        }
        list.add(isSetMsgId());
        if (isSetMsgId()) {
            list.add(msgId);
        }
        list.add(isSetText());
        if (isSetText()) {
            list.add(text);
        }
        list.add(isSetMeta());
        if (isSetMeta()) {
            list.add(meta);
        }
        list.add(isSetPreview());
        if (isSetPreview()) {
            // preview is added as the buffer itself, whose hash follows its remaining bytes.
            // Moving the buffer's position therefore changes this record's hash.
            list.add(preview);
        }
        list.add(isSetContentType());
        if (isSetContentType()) {
            // Enums are hashed through getValue(), their wire number, rather than through the enum
            // object's own hash.
            list.add(contentType.getValue());
        }
        list.add(isSetCreateTime());
        if (isSetCreateTime()) {
            list.add(createTime);
        }
        list.add(isSetDeleteTime());
        if (isSetDeleteTime()) {
            list.add(deleteTime);
        }
        list.add(isSetFrom());
        if (isSetFrom()) {
            list.add(from);
        }
        list.add(isSetHasContents());
        if (isSetHasContents()) {
            list.add(hasContents);
        }
        list.add(isSetLocation());
        if (isSetLocation()) {
            list.add(location);
        }
        list.add(isSetTo());
        if (isSetTo()) {
            list.add(to);
        }
        list.add(isSetChatKind());
        if (isSetChatKind()) {
            list.add(chatKind.getValue());
        }
        list.add(isSetSessionId());
        if (isSetSessionId()) {
            list.add(sessionId);
        }
        list.add(isSetContents());
        if (isSetContents()) {
            list.add(contents);
        }
        list.add(isSetChatId());
        if (isSetChatId()) {
            list.add(chatId);
        }
        list.add(isSetChatInfo());
        if (isSetChatInfo()) {
            list.add(chatInfo);
        }
        list.add(isSetSender());
        if (isSetSender()) {
            list.add(sender);
        }
        list.add(isSetEncryptionParts());
        if (isSetEncryptionParts()) {
            list.add(encryptionParts);
        }
        list.add(isSetMetaDataMap());
        if (isSetMetaDataMap()) {
            list.add(metaDataMap);
        }
        list.add(isSetToType());
        if (isSetToType()) {
            list.add(toType.getValue());
        }
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetEncryptionType());
        if (isSetEncryptionType()) {
            list.add(encryptionType);
        }
        list.add(isSetContentPreview());
        if (isSetContentPreview()) {
            // The array is wrapped so that the content-based ByteBuffer.hashCode is used. A bare
            // array would hash by identity and would not agree with the Arrays.equals test in
            // equals.
            list.add(ByteBuffer.wrap(contentPreview));
        }
        list.add(isSetChunks());
        if (isSetChunks()) {
            list.add(chunks);
        }
        list.add(isSetDescription());
        if (isSetDescription()) {
            list.add(description);
        }
        list.add(isSetParameters());
        if (isSetParameters()) {
            list.add(parameters);
        }
        list.add(isSetStatus());
        if (isSetStatus()) {
            list.add(status);
        }
        list.add(isSetAttachment());
        if (isSetAttachment()) {
            list.add(attachment);
        }
        list.add(isSetExtras());
        if (isSetExtras()) {
            list.add(extras);
        }
        list.add(isSetSenderId());
        if (isSetSenderId()) {
            list.add(senderId);
        }
        list.add(isSetMessageFlag());
        if (isSetMessageFlag()) {
            list.add(messageFlag);
        }
        list.add(isSetRoomId());
        if (isSetRoomId()) {
            list.add(roomId);
        }
        list.add(isSetMetadata());
        if (isSetMetadata()) {
            list.add(metadata);
        }
        list.add(isSetSkip());
        if (isSetSkip()) {
            list.add(skip);
        }
        list.add(isSetThumbnail());
        if (isSetThumbnail()) {
            list.add(ByteBuffer.wrap(thumbnail));
        }
        list.add(isSetMessage());
        if (isSetMessage()) {
            list.add(message);
        }
        // List.hashCode combines the entries in order, so the same values placed in different
        // fields give different hashes.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. other must not be null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        IncomingCall typedOther = (IncomingCall) other;
        int lastComparison;
        // Presence is compared first, and Boolean false sorts before true. A record without
        // contentMetadata therefore sorts before one that has it, whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetContentMetadata()).compareTo(typedOther.isSetContentMetadata());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContentMetadata()) {
            // When both sides are present, the values go to TBaseHelper.compareTo, and the first
            // non-zero result decides. Fields are visited in id order, so contentMetadata outranks
            // every later field.
            lastComparison = TBaseHelper.compareTo(this.contentMetadata, typedOther.contentMetadata);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeliveredTime()).compareTo(typedOther.isSetDeliveredTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliveredTime()) {
            lastComparison = TBaseHelper.compareTo(this.deliveredTime, typedOther.deliveredTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMsgId()).compareTo(typedOther.isSetMsgId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMsgId()) {
            lastComparison = TBaseHelper.compareTo(this.msgId, typedOther.msgId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetText()).compareTo(typedOther.isSetText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetText()) {
            lastComparison = TBaseHelper.compareTo(this.text, typedOther.text);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMeta()).compareTo(typedOther.isSetMeta());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMeta()) {
            lastComparison = TBaseHelper.compareTo(this.meta, typedOther.meta);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreview()).compareTo(typedOther.isSetPreview());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreview()) {
            lastComparison = TBaseHelper.compareTo(this.preview, typedOther.preview);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContentType()).compareTo(typedOther.isSetContentType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContentType()) {
            // Enum and struct values are cast to Comparable before they are handed to the helper.
            lastComparison = TBaseHelper.compareTo((Comparable) this.contentType, (Comparable) typedOther.contentType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(typedOther.isSetCreateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreateTime()) {
            lastComparison = TBaseHelper.compareTo(this.createTime, typedOther.createTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeleteTime()).compareTo(typedOther.isSetDeleteTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeleteTime()) {
            lastComparison = TBaseHelper.compareTo(this.deleteTime, typedOther.deleteTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFrom()).compareTo(typedOther.isSetFrom());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFrom()) {
            lastComparison = TBaseHelper.compareTo(this.from, typedOther.from);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasContents()).compareTo(typedOther.isSetHasContents());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasContents()) {
            lastComparison = TBaseHelper.compareTo(this.hasContents, typedOther.hasContents);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocation()).compareTo(typedOther.isSetLocation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocation()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.location, (Comparable) typedOther.location);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTo()).compareTo(typedOther.isSetTo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTo()) {
            lastComparison = TBaseHelper.compareTo(this.to, typedOther.to);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChatKind()).compareTo(typedOther.isSetChatKind());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatKind()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.chatKind, (Comparable) typedOther.chatKind);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(typedOther.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContents()).compareTo(typedOther.isSetContents());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContents()) {
            lastComparison = TBaseHelper.compareTo(this.contents, typedOther.contents);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChatId()).compareTo(typedOther.isSetChatId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatId()) {
            lastComparison = TBaseHelper.compareTo(this.chatId, typedOther.chatId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChatInfo()).compareTo(typedOther.isSetChatInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChatInfo()) {
            lastComparison = TBaseHelper.compareTo(this.chatInfo, typedOther.chatInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSender()).compareTo(typedOther.isSetSender());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSender()) {
            lastComparison = TBaseHelper.compareTo(this.sender, typedOther.sender);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEncryptionParts()).compareTo(typedOther.isSetEncryptionParts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptionParts()) {
            lastComparison = TBaseHelper.compareTo(this.encryptionParts, typedOther.encryptionParts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMetaDataMap()).compareTo(typedOther.isSetMetaDataMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMetaDataMap()) {
            lastComparison = TBaseHelper.compareTo(this.metaDataMap, typedOther.metaDataMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetToType()).compareTo(typedOther.isSetToType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetToType()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.toType, (Comparable) typedOther.toType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEncryptionType()).compareTo(typedOther.isSetEncryptionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptionType()) {
            lastComparison = TBaseHelper.compareTo(this.encryptionType, typedOther.encryptionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContentPreview()).compareTo(typedOther.isSetContentPreview());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContentPreview()) {
            lastComparison = TBaseHelper.compareTo(this.contentPreview, typedOther.contentPreview);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChunks()).compareTo(typedOther.isSetChunks());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChunks()) {
            lastComparison = TBaseHelper.compareTo(this.chunks, typedOther.chunks);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDescription()).compareTo(typedOther.isSetDescription());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDescription()) {
            lastComparison = TBaseHelper.compareTo(this.description, typedOther.description);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParameters()).compareTo(typedOther.isSetParameters());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParameters()) {
            lastComparison = TBaseHelper.compareTo(this.parameters, typedOther.parameters);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttachment()).compareTo(typedOther.isSetAttachment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttachment()) {
            lastComparison = TBaseHelper.compareTo(this.attachment, typedOther.attachment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtras()).compareTo(typedOther.isSetExtras());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtras()) {
            lastComparison = TBaseHelper.compareTo(this.extras, typedOther.extras);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSenderId()).compareTo(typedOther.isSetSenderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSenderId()) {
            lastComparison = TBaseHelper.compareTo(this.senderId, typedOther.senderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessageFlag()).compareTo(typedOther.isSetMessageFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageFlag()) {
            lastComparison = TBaseHelper.compareTo(this.messageFlag, typedOther.messageFlag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRoomId()).compareTo(typedOther.isSetRoomId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRoomId()) {
            lastComparison = TBaseHelper.compareTo(this.roomId, typedOther.roomId);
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
        lastComparison = Boolean.valueOf(isSetSkip()).compareTo(typedOther.isSetSkip());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkip()) {
            lastComparison = TBaseHelper.compareTo(this.skip, typedOther.skip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThumbnail()).compareTo(typedOther.isSetThumbnail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThumbnail()) {
            lastComparison = TBaseHelper.compareTo(this.thumbnail, typedOther.thumbnail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessage()).compareTo(typedOther.isSetMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessage()) {
            lastComparison = TBaseHelper.compareTo(this.message, typedOther.message);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The result is zero only after all 39 fields tie in presence and, where present, in
        // value.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // The same linear scan as _Fields.findByThriftId; an unknown id gives null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // Asks the protocol which scheme class it uses, gets a new encoder from the matching
        // factory, and lets that encoder fill this instance from the input.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Same dispatch as read. The chosen encoder reads this instance's fields and presence
        // flags.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, present or not. Absent primitives show their current value, such as
        // deliveredTime:0 on a new instance, and absent object fields print as null.
        StringBuilder sb = new StringBuilder("IncomingCall(");
        sb.append("contentMetadata:").append(this.contentMetadata);
        sb.append(", deliveredTime:").append(this.deliveredTime);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", msgId:").append(this.msgId);
        sb.append(", text:").append(this.text);
        sb.append(", meta:").append(this.meta);
        sb.append(", preview:").append(this.preview);
        sb.append(", contentType:").append(this.contentType);
        sb.append(", createTime:").append(this.createTime);
        sb.append(", deleteTime:").append(this.deleteTime);
        sb.append(", from:").append(this.from);
        sb.append(", hasContents:").append(this.hasContents);
        sb.append(", location:").append(this.location);
        sb.append(", to:").append(this.to);
        sb.append(", chatKind:").append(this.chatKind);
        sb.append(", sessionId:").append(this.sessionId);
        sb.append(", contents:").append(this.contents);
        sb.append(", chatId:").append(this.chatId);
        sb.append(", chatInfo:").append(this.chatInfo);
        sb.append(", sender:").append(this.sender);
        sb.append(", encryptionParts:").append(this.encryptionParts);
        sb.append(", metaDataMap:").append(this.metaDataMap);
        sb.append(", toType:").append(this.toType);
        sb.append(", id:").append(this.id);
        sb.append(", encryptionType:").append(this.encryptionType);
        sb.append(", contentPreview:").append(this.contentPreview);
        sb.append(", chunks:").append(this.chunks);
        sb.append(", description:").append(this.description);
        sb.append(", parameters:").append(this.parameters);
        sb.append(", status:").append(this.status);
        sb.append(", attachment:").append(this.attachment);
        sb.append(", extras:").append(this.extras);
        sb.append(", senderId:").append(this.senderId);
        sb.append(", messageFlag:").append(this.messageFlag);
        sb.append(", roomId:").append(this.roomId);
        sb.append(", metadata:").append(this.metadata);
        sb.append(", skip:").append(this.skip);
        sb.append(", thumbnail:").append(this.thumbnail);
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
            // Java serialization writes this record as compact-protocol Thrift bytes on the object
            // stream, not in the default field layout. A Thrift error surfaces as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization fills a fresh instance from those bytes. Java does not run this
            // class's constructor here, so fields absent from the stream stay null, 0 or false.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /** Appends one part of the encrypted payload. */
    public void addPart(ByteBuffer part) {
        // Creates the list on first use, which also makes encryptionParts present. Later parts are
        // appended in call order.
        if (encryptionParts == null) {
            encryptionParts = new ArrayList<ByteBuffer>();
        }
        encryptionParts.add(part);
    }
    public boolean isEqualTo(IncomingCall that) {
        // Gives the same result as equals(IncomingCall), including false for null.
        return equals(that);
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Returns a new Standard on each call; the encoder keeps no state between calls.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Decodes into the given instance without clearing it first. A field missing from the
            // input keeps the value and flag it already had, so a reused record can carry values
            // over from an earlier read.
            IncomingCall struct = (IncomingCall) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A header carrying type code 0 is the stop marker that write puts after the last
                // field with writeFieldStop, so the loop ends there.
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatches on the field id. The labels 1 to 39 must stay in step with the ids in
                // the field descriptors and in _Fields.
                switch (schemeField.c) {
                    case 1: // CONTENT_METADATA
                        // The field is read only when its wire type code is 13, the map code. Any
                        // other code goes to TProtocolUtil.skip in the else branch.
                        if (schemeField.b == 13) {
                            TMap _h1 = iprot.readMapBegin();
                            // The capacity is twice the announced entry count. With HashMap's
                            // default load factor of 0.75, that holds 1.5 times the count before
                            // growing: a map of 4 entries gets capacity 8 and does not resize
                            // while filling.
                            struct.contentMetadata = new HashMap<String, String>(2 * _h1.c);
                            for (int _i2 = 0; _i2 < _h1.c; ++_i2) {
                                String _key3;
                                String _val4;
                                _key3 = iprot.readString();
                                _val4 = iprot.readString();
                                // Each key is read before its value, one pair at a time. A key
                                // sent twice keeps only the value that arrived last, because put
                                // overwrites.
                                struct.contentMetadata.put(_key3, _val4);
                            }
                            iprot.readMapEnd();
                        } else {
                            // The skip consumes the whole mistyped value, including any nested
                            // contents, so the next readFieldBegin starts at a real header.
                            // contentMetadata is left as it was.
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DELIVERED_TIME
                        if (schemeField.b == 10) {
                            struct.deliveredTime = iprot.readI64();
                            // A primitive read raises the presence flag right after the value, so
                            // the field counts as present even when the value read is 0.
                            struct.setDeliveredTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // CREATED_TIME
                        if (schemeField.b == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MSG_ID
                        if (schemeField.b == 11) {
                            // String fields need nothing but the value, since being non-null
                            // already makes them present.
                            struct.msgId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // TEXT
                        if (schemeField.b == 11) {
                            struct.text = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // META
                        if (schemeField.b == 13) {
                            // meta decodes the same way as contentMetadata, but under id 6 and
                            // into its own map.
                            TMap _hMeta = iprot.readMapBegin();
                            struct.meta = new HashMap<String, String>(2 * _hMeta.c);
                            for (int _iMeta = 0; _iMeta < _hMeta.c; ++_iMeta) {
                                String _keyMeta = iprot.readString();
                                String _valMeta = iprot.readString();
                                struct.meta.put(_keyMeta, _valMeta);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // PREVIEW
                        if (schemeField.b == 11) {
                            // The ByteBuffer is stored exactly as readBinary returns it.
                            struct.preview = iprot.readBinary();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // CONTENT_TYPE
                        if (schemeField.b == 8) {
                            // The wire number is converted by ContentType.findByValue. Whatever
                            // that returns for a number it does not recognize decides whether
                            // contentType counts as present.
                            struct.contentType = ContentType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // CREATE_TIME
                        if (schemeField.b == 10) {
                            struct.createTime = iprot.readI64();
                            struct.setCreateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10: // DELETE_TIME
                        if (schemeField.b == 10) {
                            struct.deleteTime = iprot.readI64();
                            struct.setDeleteTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // FROM
                        if (schemeField.b == 11) {
                            struct.from = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // HAS_CONTENTS
                        if (schemeField.b == 2) {
                            struct.hasContents = iprot.readBool();
                            struct.setHasContentsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // LOCATION
                        if (schemeField.b == 12) {
                            // A nested struct: a new Location2 reads its own fields and its own
                            // stop marker from the same protocol, and then the outer loop
                            // continues.
                            struct.location = new Location2();
                            struct.location.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // TO
                        if (schemeField.b == 11) {
                            struct.to = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // CHAT_KIND
                        if (schemeField.b == 8) {
                            struct.chatKind = ChatKind.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16: // SESSION_ID
                        if (schemeField.b == 3) {
                            struct.sessionId = iprot.readByte();
                            struct.setSessionIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17: // CONTENTS
                        if (schemeField.b == 15) {
                            TList _h5 = iprot.readListBegin();
                            // The list is sized to the announced element count. Elements are
                            // appended in the order received, duplicates included.
                            struct.contents = new ArrayList<String>(_h5.b);
                            for (int _i6 = 0; _i6 < _h5.b; ++_i6) {
                                String _e7;
                                _e7 = iprot.readString();
                                struct.contents.add(_e7);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18: // CHAT_ID
                        if (schemeField.b == 11) {
                            struct.chatId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19: // CHAT_INFO
                        if (schemeField.b == 11) {
                            struct.chatInfo = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20: // SENDER
                        if (schemeField.b == 11) {
                            struct.sender = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 21: // ENCRYPTION_PARTS
                        if (schemeField.b == 15) {
                            TList _h8 = iprot.readListBegin();
                            struct.encryptionParts = new ArrayList<ByteBuffer>(_h8.b);
                            for (int _i9 = 0; _i9 < _h8.b; ++_i9) {
                                ByteBuffer _e10;
                                // Each part arrives as a separate binary value and is kept as its
                                // own ByteBuffer.
                                _e10 = iprot.readBinary();
                                struct.encryptionParts.add(_e10);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 22: // META_DATA_MAP
                        if (schemeField.b == 13) {
                            TMap _h11 = iprot.readMapBegin();
                            struct.metaDataMap = new HashMap<String, String>(2 * _h11.c);
                            for (int _i12 = 0; _i12 < _h11.c; ++_i12) {
                                String _key13;
                                String _val14;
                                _key13 = iprot.readString();
                                _val14 = iprot.readString();
                                struct.metaDataMap.put(_key13, _val14);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 23: // TO_TYPE
                        if (schemeField.b == 8) {
                            struct.toType = ChatKind.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 24: // ID
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 25: // ENCRYPTION_TYPE
                        if (schemeField.b == 8) {
                            struct.encryptionType = iprot.readI32();
                            struct.setEncryptionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 26: // CONTENT_PREVIEW
                        if (schemeField.b == 11) {
                            // Converted to a plain byte array to match the field's type.
                            struct.contentPreview = TBaseHelper.byteBufferToByteArray(iprot.readBinary());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 27: // CHUNKS
                        if (schemeField.b == 15) {
                            TList _h15 = iprot.readListBegin();
                            struct.chunks = new ArrayList<ByteBuffer>(_h15.b);
                            for (int _i16 = 0; _i16 < _h15.b; ++_i16) {
                                ByteBuffer _e17;
                                _e17 = iprot.readBinary();
                                struct.chunks.add(_e17);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 28: // DESCRIPTION
                        if (schemeField.b == 11) {
                            struct.description = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 29: // PARAMETERS
                        if (schemeField.b == 13) {
                            TMap _h18 = iprot.readMapBegin();
                            struct.parameters = new HashMap<String, String>(2 * _h18.c);
                            for (int _i19 = 0; _i19 < _h18.c; ++_i19) {
                                String _key20;
                                String _val21;
                                _key20 = iprot.readString();
                                _val21 = iprot.readString();
                                struct.parameters.put(_key20, _val21);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 30: // STATUS
                        if (schemeField.b == 8) {
                            struct.status = iprot.readI32();
                            // The flag is set directly here; this is the one primitive whose
                            // reader does not call an IsSet setter.
                            struct.__isset_status = true;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 31: // ATTACHMENT
                        if (schemeField.b == 11) {
                            struct.attachment = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 32: // EXTRAS
                        if (schemeField.b == 13) {
                            TMap _h22 = iprot.readMapBegin();
                            struct.extras = new HashMap<String, String>(2 * _h22.c);
                            for (int _i23 = 0; _i23 < _h22.c; ++_i23) {
                                String _key24;
                                String _val25;
                                _key24 = iprot.readString();
                                _val25 = iprot.readString();
                                struct.extras.put(_key24, _val25);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 33: // SENDER_ID
                        if (schemeField.b == 11) {
                            struct.senderId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 34: // MESSAGE_FLAG
                        if (schemeField.b == 8) {
                            struct.messageFlag = iprot.readI32();
                            struct.setMessageFlagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 35: // ROOM_ID
                        if (schemeField.b == 11) {
                            struct.roomId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 36: // METADATA
                        if (schemeField.b == 13) {
                            TMap _h26 = iprot.readMapBegin();
                            struct.metadata = new HashMap<String, String>(2 * _h26.c);
                            for (int _i27 = 0; _i27 < _h26.c; ++_i27) {
                                String _key28;
                                String _val29;
                                _key28 = iprot.readString();
                                _val29 = iprot.readString();
                                struct.metadata.put(_key28, _val29);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 37: // SKIP
                        if (schemeField.b == 8) {
                            // Boxed with Integer.valueOf, which never returns null, so a skip that
                            // is received is always present.
                            struct.skip = Integer.valueOf(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 38: // THUMBNAIL
                        if (schemeField.b == 11) {
                            // thumbnail is converted to a byte array in the same way as
                            // contentPreview.
                            struct.thumbnail = TBaseHelper.byteBufferToByteArray(iprot.readBinary());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 39: // MESSAGE
                        if (schemeField.b == 11) {
                            // message has the last known id. After its case, the loop goes on
                            // reading headers until it meets the stop marker.
                            struct.message = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids this code does not know, for example 40, are skipped, so input carrying
                    // extra fields still decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has an empty body, so nothing about required fields is checked after
            // reading.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            // Writes only the present fields, in ascending id order, each framed by
            // writeFieldBegin and writeFieldEnd.
            IncomingCall struct = (IncomingCall) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetContentMetadata()) {
                oprot.writeFieldBegin(CONTENT_METADATA_FIELD_DESC);
                // The map header states string keys, string values and the entry count. The
                // entries follow in the map's own iteration order, so two equal maps may be
                // written with their pairs in different orders.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.contentMetadata.size()));
                for (Map.Entry<String, String> _entry30 : struct.contentMetadata.entrySet()) {
                    oprot.writeString(_entry30.getKey());
                    oprot.writeString(_entry30.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeliveredTime()) {
                oprot.writeFieldBegin(DELIVERED_TIME_FIELD_DESC);
                // Longs go out with writeI64, matching the readI64 that the reader pairs with code
                // 10.
                oprot.writeI64(struct.deliveredTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMsgId()) {
                oprot.writeFieldBegin(MSG_ID_FIELD_DESC);
                oprot.writeString(struct.msgId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetText()) {
                oprot.writeFieldBegin(TEXT_FIELD_DESC);
                oprot.writeString(struct.text);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMeta()) {
                oprot.writeFieldBegin(META_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.meta.size()));
                for (Map.Entry<String, String> _entryMeta : struct.meta.entrySet()) {
                    oprot.writeString(_entryMeta.getKey());
                    oprot.writeString(_entryMeta.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetPreview()) {
                oprot.writeFieldBegin(PREVIEW_FIELD_DESC);
                oprot.writeBinary(struct.preview);
                oprot.writeFieldEnd();
            }
            if (struct.isSetContentType()) {
                oprot.writeFieldBegin(CONTENT_TYPE_FIELD_DESC);
                // Enums go out as their getValue() number, using writeI32.
                oprot.writeI32(struct.contentType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreateTime()) {
                oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.createTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeleteTime()) {
                oprot.writeFieldBegin(DELETE_TIME_FIELD_DESC);
                oprot.writeI64(struct.deleteTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFrom()) {
                oprot.writeFieldBegin(FROM_FIELD_DESC);
                oprot.writeString(struct.from);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasContents()) {
                oprot.writeFieldBegin(HAS_CONTENTS_FIELD_DESC);
                oprot.writeBool(struct.hasContents);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLocation()) {
                oprot.writeFieldBegin(LOCATION_FIELD_DESC);
                // The nested struct writes its own fields and stop marker between this field's
                // begin and end calls.
                struct.location.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTo()) {
                oprot.writeFieldBegin(TO_FIELD_DESC);
                oprot.writeString(struct.to);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatKind()) {
                oprot.writeFieldBegin(CHAT_KIND_FIELD_DESC);
                oprot.writeI32(struct.chatKind.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetSessionId()) {
                oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
                oprot.writeByte(struct.sessionId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetContents()) {
                oprot.writeFieldBegin(CONTENTS_FIELD_DESC);
                // The list header names string elements and gives the count; the elements then
                // follow in list order.
                oprot.writeListBegin(new TList((byte) 11, struct.contents.size()));
                for (String _elem31 : struct.contents) {
                    oprot.writeString(_elem31);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatId()) {
                oprot.writeFieldBegin(CHAT_ID_FIELD_DESC);
                oprot.writeString(struct.chatId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChatInfo()) {
                oprot.writeFieldBegin(CHAT_INFO_FIELD_DESC);
                oprot.writeString(struct.chatInfo);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSender()) {
                oprot.writeFieldBegin(SENDER_FIELD_DESC);
                oprot.writeString(struct.sender);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEncryptionParts()) {
                oprot.writeFieldBegin(ENCRYPTION_PARTS_FIELD_DESC);
                // For a binary list, the header names code 11 elements, and each part is sent with
                // writeBinary in list order.
                oprot.writeListBegin(new TList((byte) 11, struct.encryptionParts.size()));
                for (ByteBuffer _elem32 : struct.encryptionParts) {
                    oprot.writeBinary(_elem32);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetMetaDataMap()) {
                oprot.writeFieldBegin(META_DATA_MAP_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.metaDataMap.size()));
                for (Map.Entry<String, String> _entry33 : struct.metaDataMap.entrySet()) {
                    oprot.writeString(_entry33.getKey());
                    oprot.writeString(_entry33.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetToType()) {
                oprot.writeFieldBegin(TO_TYPE_FIELD_DESC);
                oprot.writeI32(struct.toType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEncryptionType()) {
                oprot.writeFieldBegin(ENCRYPTION_TYPE_FIELD_DESC);
                oprot.writeI32(struct.encryptionType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetContentPreview()) {
                oprot.writeFieldBegin(CONTENT_PREVIEW_FIELD_DESC);
                // The byte array is wrapped, not copied, and then sent as binary.
                oprot.writeBinary(ByteBuffer.wrap(struct.contentPreview));
                oprot.writeFieldEnd();
            }
            if (struct.isSetChunks()) {
                oprot.writeFieldBegin(CHUNKS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.chunks.size()));
                for (ByteBuffer _elem34 : struct.chunks) {
                    oprot.writeBinary(_elem34);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetDescription()) {
                oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
                oprot.writeString(struct.description);
                oprot.writeFieldEnd();
            }
            if (struct.isSetParameters()) {
                oprot.writeFieldBegin(PARAMETERS_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.parameters.size()));
                for (Map.Entry<String, String> _entry35 : struct.parameters.entrySet()) {
                    oprot.writeString(_entry35.getKey());
                    oprot.writeString(_entry35.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeI32(struct.status);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAttachment()) {
                oprot.writeFieldBegin(ATTACHMENT_FIELD_DESC);
                oprot.writeString(struct.attachment);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExtras()) {
                oprot.writeFieldBegin(EXTRAS_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.extras.size()));
                for (Map.Entry<String, String> _entry36 : struct.extras.entrySet()) {
                    oprot.writeString(_entry36.getKey());
                    oprot.writeString(_entry36.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetSenderId()) {
                oprot.writeFieldBegin(SENDER_ID_FIELD_DESC);
                oprot.writeString(struct.senderId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessageFlag()) {
                oprot.writeFieldBegin(MESSAGE_FLAG_FIELD_DESC);
                oprot.writeI32(struct.messageFlag);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRoomId()) {
                oprot.writeFieldBegin(ROOM_ID_FIELD_DESC);
                oprot.writeString(struct.roomId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMetadata()) {
                oprot.writeFieldBegin(METADATA_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.metadata.size()));
                for (Map.Entry<String, String> _entry37 : struct.metadata.entrySet()) {
                    oprot.writeString(_entry37.getKey());
                    oprot.writeString(_entry37.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetSkip()) {
                oprot.writeFieldBegin(SKIP_FIELD_DESC);
                // Unboxed with intValue(); isSetSkip() has already ruled out null.
                oprot.writeI32(struct.skip.intValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetThumbnail()) {
                oprot.writeFieldBegin(THUMBNAIL_FIELD_DESC);
                oprot.writeBinary(ByteBuffer.wrap(struct.thumbnail));
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessage()) {
                oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
                oprot.writeString(struct.message);
                oprot.writeFieldEnd();
            }
            // The stop marker tells Standard.read's loop that no fields follow. Without it, the
            // reader would treat the next bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Returns a new Tuple on each call, like the standard factory does.
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            // The tuple encoder needs TTupleProtocol for its bit-set calls. For any other protocol
            // this cast throws ClassCastException.
            IncomingCall struct = (IncomingCall) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // First pass: one bit per present field, at bit index id minus 1. A record with only
            // msgId and text present sets bits 3 and 4.
            BitSet optionals = new BitSet();
            if (struct.isSetContentMetadata()) {
                optionals.set(0);
            }
            if (struct.isSetDeliveredTime()) {
                optionals.set(1);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(2);
            }
            if (struct.isSetMsgId()) {
                optionals.set(3);
            }
            if (struct.isSetText()) {
                optionals.set(4);
            }
            if (struct.isSetMeta()) {
                optionals.set(5);
            }
            if (struct.isSetPreview()) {
                optionals.set(6);
            }
            if (struct.isSetContentType()) {
                optionals.set(7);
            }
            if (struct.isSetCreateTime()) {
                optionals.set(8);
            }
            if (struct.isSetDeleteTime()) {
                optionals.set(9);
            }
            if (struct.isSetFrom()) {
                optionals.set(10);
            }
            if (struct.isSetHasContents()) {
                optionals.set(11);
            }
            if (struct.isSetLocation()) {
                optionals.set(12);
            }
            if (struct.isSetTo()) {
                optionals.set(13);
            }
            if (struct.isSetChatKind()) {
                optionals.set(14);
            }
            if (struct.isSetSessionId()) {
                optionals.set(15);
            }
            if (struct.isSetContents()) {
                optionals.set(16);
            }
            if (struct.isSetChatId()) {
                optionals.set(17);
            }
            if (struct.isSetChatInfo()) {
                optionals.set(18);
            }
            if (struct.isSetSender()) {
                optionals.set(19);
            }
            if (struct.isSetEncryptionParts()) {
                optionals.set(20);
            }
            if (struct.isSetMetaDataMap()) {
                optionals.set(21);
            }
            if (struct.isSetToType()) {
                optionals.set(22);
            }
            if (struct.isSetId()) {
                optionals.set(23);
            }
            if (struct.isSetEncryptionType()) {
                optionals.set(24);
            }
            if (struct.isSetContentPreview()) {
                optionals.set(25);
            }
            if (struct.isSetChunks()) {
                optionals.set(26);
            }
            if (struct.isSetDescription()) {
                optionals.set(27);
            }
            if (struct.isSetParameters()) {
                optionals.set(28);
            }
            if (struct.isSetStatus()) {
                optionals.set(29);
            }
            if (struct.isSetAttachment()) {
                optionals.set(30);
            }
            if (struct.isSetExtras()) {
                optionals.set(31);
            }
            if (struct.isSetSenderId()) {
                optionals.set(32);
            }
            if (struct.isSetMessageFlag()) {
                optionals.set(33);
            }
            if (struct.isSetRoomId()) {
                optionals.set(34);
            }
            if (struct.isSetMetadata()) {
                optionals.set(35);
            }
            if (struct.isSetSkip()) {
                optionals.set(36);
            }
            if (struct.isSetThumbnail()) {
                optionals.set(37);
            }
            if (struct.isSetMessage()) {
                optionals.set(38);
            }
            // The bit set is written first, with a fixed width of 39, so the reader knows which
            // values follow before it reads any of them.
            oprot.writeBitSet(optionals, 39);
            if (struct.isSetContentMetadata()) {
                // Containers carry only their size, written as an i32, with no element type codes.
                // The reader rebuilds the headers with string types itself.
                oprot.writeI32(struct.contentMetadata.size());
                for (Map.Entry<String, String> _entry38 : struct.contentMetadata.entrySet()) {
                    oprot.writeString(_entry38.getKey());
                    oprot.writeString(_entry38.getValue());
                }
            }
            if (struct.isSetDeliveredTime()) {
                // Second pass: the values follow in the same order as the bits, with no ids or
                // type codes. Writer and reader must therefore agree exactly on both the order and
                // the types.
                oprot.writeI64(struct.deliveredTime);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetMsgId()) {
                oprot.writeString(struct.msgId);
            }
            if (struct.isSetText()) {
                oprot.writeString(struct.text);
            }
            if (struct.isSetMeta()) {
                oprot.writeI32(struct.meta.size());
                for (Map.Entry<String, String> _entryMeta : struct.meta.entrySet()) {
                    oprot.writeString(_entryMeta.getKey());
                    oprot.writeString(_entryMeta.getValue());
                }
            }
            if (struct.isSetPreview()) {
                oprot.writeBinary(struct.preview);
            }
            if (struct.isSetContentType()) {
                oprot.writeI32(struct.contentType.getValue());
            }
            if (struct.isSetCreateTime()) {
                oprot.writeI64(struct.createTime);
            }
            if (struct.isSetDeleteTime()) {
                oprot.writeI64(struct.deleteTime);
            }
            if (struct.isSetFrom()) {
                oprot.writeString(struct.from);
            }
            if (struct.isSetHasContents()) {
                oprot.writeBool(struct.hasContents);
            }
            if (struct.isSetLocation()) {
                // The nested location writes itself through the same tuple protocol.
                struct.location.write(oprot);
            }
            if (struct.isSetTo()) {
                oprot.writeString(struct.to);
            }
            if (struct.isSetChatKind()) {
                oprot.writeI32(struct.chatKind.getValue());
            }
            if (struct.isSetSessionId()) {
                oprot.writeByte(struct.sessionId);
            }
            if (struct.isSetContents()) {
                oprot.writeI32(struct.contents.size());
                for (String _elem39 : struct.contents) {
                    oprot.writeString(_elem39);
                }
            }
            if (struct.isSetChatId()) {
                oprot.writeString(struct.chatId);
            }
            if (struct.isSetChatInfo()) {
                oprot.writeString(struct.chatInfo);
            }
            if (struct.isSetSender()) {
                oprot.writeString(struct.sender);
            }
            if (struct.isSetEncryptionParts()) {
                oprot.writeI32(struct.encryptionParts.size());
                for (ByteBuffer _elem40 : struct.encryptionParts) {
                    oprot.writeBinary(_elem40);
                }
            }
            if (struct.isSetMetaDataMap()) {
                oprot.writeI32(struct.metaDataMap.size());
                for (Map.Entry<String, String> _entry41 : struct.metaDataMap.entrySet()) {
                    oprot.writeString(_entry41.getKey());
                    oprot.writeString(_entry41.getValue());
                }
            }
            if (struct.isSetToType()) {
                oprot.writeI32(struct.toType.getValue());
            }
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetEncryptionType()) {
                oprot.writeI32(struct.encryptionType);
            }
            if (struct.isSetContentPreview()) {
                oprot.writeBinary(ByteBuffer.wrap(struct.contentPreview));
            }
            if (struct.isSetChunks()) {
                oprot.writeI32(struct.chunks.size());
                for (ByteBuffer _elem42 : struct.chunks) {
                    oprot.writeBinary(_elem42);
                }
            }
            if (struct.isSetDescription()) {
                oprot.writeString(struct.description);
            }
            if (struct.isSetParameters()) {
                oprot.writeI32(struct.parameters.size());
                for (Map.Entry<String, String> _entry43 : struct.parameters.entrySet()) {
                    oprot.writeString(_entry43.getKey());
                    oprot.writeString(_entry43.getValue());
                }
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetAttachment()) {
                oprot.writeString(struct.attachment);
            }
            if (struct.isSetExtras()) {
                oprot.writeI32(struct.extras.size());
                for (Map.Entry<String, String> _entry44 : struct.extras.entrySet()) {
                    oprot.writeString(_entry44.getKey());
                    oprot.writeString(_entry44.getValue());
                }
            }
            if (struct.isSetSenderId()) {
                oprot.writeString(struct.senderId);
            }
            if (struct.isSetMessageFlag()) {
                oprot.writeI32(struct.messageFlag);
            }
            if (struct.isSetRoomId()) {
                oprot.writeString(struct.roomId);
            }
            if (struct.isSetMetadata()) {
                oprot.writeI32(struct.metadata.size());
                for (Map.Entry<String, String> _entry45 : struct.metadata.entrySet()) {
                    oprot.writeString(_entry45.getKey());
                    oprot.writeString(_entry45.getValue());
                }
            }
            if (struct.isSetSkip()) {
                oprot.writeI32(struct.skip.intValue());
            }
            if (struct.isSetThumbnail()) {
                oprot.writeBinary(ByteBuffer.wrap(struct.thumbnail));
            }
            if (struct.isSetMessage()) {
                // This is the last value. No end marker follows, because the bit set has already
                // told the reader how many values to expect.
                oprot.writeString(struct.message);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            IncomingCall struct = (IncomingCall) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 39-bit presence set written by Tuple.write; both the width and the bit
            // order must match it exactly.
            BitSet incoming = iprot.readBitSet(39);
            if (incoming.get(0)) {
                // Rebuilds the map header from the size alone, with fixed string key and value
                // codes, and then fills the map the same way the standard reader does.
                TMap _h46 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.contentMetadata = new HashMap<String, String>(2 * _h46.c);
                for (int _i47 = 0; _i47 < _h46.c; ++_i47) {
                    String _key48;
                    String _val49;
                    _key48 = iprot.readString();
                    _val49 = iprot.readString();
                    struct.contentMetadata.put(_key48, _val49);
                }
            }
            if (incoming.get(1)) {
                struct.deliveredTime = iprot.readI64();
                // The same presence handling as the standard reader: the value first, then the
                // flag.
                struct.setDeliveredTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.msgId = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.text = iprot.readString();
            }
            if (incoming.get(5)) {
                TMap _hMeta = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.meta = new HashMap<String, String>(2 * _hMeta.c);
                for (int _iMeta = 0; _iMeta < _hMeta.c; ++_iMeta) {
                    String _keyMeta = iprot.readString();
                    String _valMeta = iprot.readString();
                    struct.meta.put(_keyMeta, _valMeta);
                }
            }
            if (incoming.get(6)) {
                struct.preview = iprot.readBinary();
            }
            if (incoming.get(7)) {
                struct.contentType = ContentType.findByValue(iprot.readI32());
            }
            if (incoming.get(8)) {
                struct.createTime = iprot.readI64();
                struct.setCreateTimeIsSet(true);
            }
            if (incoming.get(9)) {
                struct.deleteTime = iprot.readI64();
                struct.setDeleteTimeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.from = iprot.readString();
            }
            if (incoming.get(11)) {
                struct.hasContents = iprot.readBool();
                struct.setHasContentsIsSet(true);
            }
            if (incoming.get(12)) {
                // The nested struct is decoded through the same tuple protocol.
                struct.location = new Location2();
                struct.location.read(iprot);
            }
            if (incoming.get(13)) {
                struct.to = iprot.readString();
            }
            if (incoming.get(14)) {
                struct.chatKind = ChatKind.findByValue(iprot.readI32());
            }
            if (incoming.get(15)) {
                struct.sessionId = iprot.readByte();
                struct.setSessionIdIsSet(true);
            }
            if (incoming.get(16)) {
                // Lists are likewise rebuilt from the size alone, with a string element type.
                TList _h50 = new TList((byte) 11, iprot.readI32());
                struct.contents = new ArrayList<String>(_h50.b);
                for (int _i51 = 0; _i51 < _h50.b; ++_i51) {
                    String _e52;
                    _e52 = iprot.readString();
                    struct.contents.add(_e52);
                }
            }
            if (incoming.get(17)) {
                struct.chatId = iprot.readString();
            }
            if (incoming.get(18)) {
                struct.chatInfo = iprot.readString();
            }
            if (incoming.get(19)) {
                struct.sender = iprot.readString();
            }
            if (incoming.get(20)) {
                TList _h53 = new TList((byte) 11, iprot.readI32());
                struct.encryptionParts = new ArrayList<ByteBuffer>(_h53.b);
                for (int _i54 = 0; _i54 < _h53.b; ++_i54) {
                    ByteBuffer _e55;
                    _e55 = iprot.readBinary();
                    struct.encryptionParts.add(_e55);
                }
            }
            if (incoming.get(21)) {
                TMap _h56 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.metaDataMap = new HashMap<String, String>(2 * _h56.c);
                for (int _i57 = 0; _i57 < _h56.c; ++_i57) {
                    String _key58;
                    String _val59;
                    _key58 = iprot.readString();
                    _val59 = iprot.readString();
                    struct.metaDataMap.put(_key58, _val59);
                }
            }
            if (incoming.get(22)) {
                struct.toType = ChatKind.findByValue(iprot.readI32());
            }
            if (incoming.get(23)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(24)) {
                struct.encryptionType = iprot.readI32();
                struct.setEncryptionTypeIsSet(true);
            }
            if (incoming.get(25)) {
                struct.contentPreview = TBaseHelper.byteBufferToByteArray(iprot.readBinary());
            }
            if (incoming.get(26)) {
                TList _h60 = new TList((byte) 11, iprot.readI32());
                struct.chunks = new ArrayList<ByteBuffer>(_h60.b);
                for (int _i61 = 0; _i61 < _h60.b; ++_i61) {
                    ByteBuffer _e62;
                    _e62 = iprot.readBinary();
                    struct.chunks.add(_e62);
                }
            }
            if (incoming.get(27)) {
                struct.description = iprot.readString();
            }
            if (incoming.get(28)) {
                TMap _h63 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.parameters = new HashMap<String, String>(2 * _h63.c);
                for (int _i64 = 0; _i64 < _h63.c; ++_i64) {
                    String _key65;
                    String _val66;
                    _key65 = iprot.readString();
                    _val66 = iprot.readString();
                    struct.parameters.put(_key65, _val66);
                }
            }
            if (incoming.get(29)) {
                struct.status = iprot.readI32();
                // status again sets its flag directly rather than through a setter.
                struct.__isset_status = true;
            }
            if (incoming.get(30)) {
                struct.attachment = iprot.readString();
            }
            if (incoming.get(31)) {
                TMap _h67 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.extras = new HashMap<String, String>(2 * _h67.c);
                for (int _i68 = 0; _i68 < _h67.c; ++_i68) {
                    String _key69;
                    String _val70;
                    _key69 = iprot.readString();
                    _val70 = iprot.readString();
                    struct.extras.put(_key69, _val70);
                }
            }
            if (incoming.get(32)) {
                struct.senderId = iprot.readString();
            }
            if (incoming.get(33)) {
                struct.messageFlag = iprot.readI32();
                struct.setMessageFlagIsSet(true);
            }
            if (incoming.get(34)) {
                struct.roomId = iprot.readString();
            }
            if (incoming.get(35)) {
                TMap _h71 = new TMap((byte) 11, (byte) 11, iprot.readI32());
                struct.metadata = new HashMap<String, String>(2 * _h71.c);
                for (int _i72 = 0; _i72 < _h71.c; ++_i72) {
                    String _key73;
                    String _val74;
                    _key73 = iprot.readString();
                    _val74 = iprot.readString();
                    struct.metadata.put(_key73, _val74);
                }
            }
            if (incoming.get(36)) {
                // Boxed here as well, so a skip read in this form is present.
                struct.skip = Integer.valueOf(iprot.readI32());
            }
            if (incoming.get(37)) {
                struct.thumbnail = TBaseHelper.byteBufferToByteArray(iprot.readBinary());
            }
            if (incoming.get(38)) {
                // The last bit, 38, belongs to field id 39. No stop marker follows in this
                // encoding.
                struct.message = iprot.readString();
            }
        }
    }
}
