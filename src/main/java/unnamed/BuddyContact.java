/*
 * Holds one buddy contact record made of five strings, a favorite flag, a rank and an origin, and
 * moves it through Thrift protocols in two encodings. read and write pick the Standard or Tuple
 * scheme from the schemes map by the protocol's scheme, and each scheme walks the same eight
 * fields in id order. Strings and origin count as present when non-null, while favorite and rank
 * keep presence in two private flags. equals, hashCode, compareTo and both encodings all go by
 * these isSet tests. Java serialization takes the same path with a compact protocol, and the four
 * extra row fields are carried only by the copy constructor.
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
 * A struct read and written by BuddyContactStandardScheme, BuddyContactTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BuddyContact implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Descriptors that Standard.write passes to writeStructBegin and writeFieldBegin; each id here
    // must match its _Fields constant and its case in Standard.read, or written fields land in the
    // wrong slot when read back.
    static final TStruct STRUCT_DESC = new TStruct("BuddyContact");
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    static final TField DISPLAY_NAME_FIELD_DESC = new TField("displayName", (byte) 11, (short) 2);
    static final TField PICTURE_URL_FIELD_DESC = new TField("pictureUrl", (byte) 11, (short) 3);
    static final TField STATUS_MESSAGE_FIELD_DESC = new TField("statusMessage", (byte) 11, (short) 4);
    static final TField THUMBNAIL_URL_FIELD_DESC = new TField("thumbnailUrl", (byte) 11, (short) 5);
    // favorite uses code 2, and rank and origin use code 8, the same codes Standard.read checks
    // before calling readBool and readI32; the five strings use 11, which it checks before
    // readString.
    static final TField FAVORITE_FIELD_DESC = new TField("favorite", (byte) 2, (short) 6);
    static final TField RANK_FIELD_DESC = new TField("rank", (byte) 8, (short) 7);
    static final TField ORIGIN_FIELD_DESC = new TField("origin", (byte) 8, (short) 8);

    // Maps a scheme class to its factory. read and write look up the key returned by the
    // protocol's getScheme, so a protocol reporting any other class gets null here, and the
    // following getScheme call throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Presence of mid, the other strings and origin is just a non-null value, so assigning null to
    // these public fields directly unsets them as surely as the unset methods do.
    public String mid;
    public String displayName;
    public String pictureUrl;
    public String statusMessage;
    public String thumbnailUrl;
    // favorite and rank are primitives, so their presence lives in __isset_favorite and
    // __isset_rank. Assigning these fields directly leaves the flags as they were, and a value
    // whose flag is false is neither compared nor written.
    public boolean favorite;
    public int rank;
    public BeaconOrigin origin;
    /** Row extras of the friend list; kept locally, not part of the wire struct. */
    public int accountTypeCode;
    // Like accountTypeCode, these are copied by the copy constructor but left out of equals,
    // hashCode, compareTo, toString and both schemes, so a write then read round trip returns them
    // at 0 or null.
    public int badgeType;
    public String label;
    public String subtitle;
    // Set to true by setFavorite(boolean), the no-argument markers and both readers; cleared only
    // by unsetFavorite or setFavoriteIsSet(false).
    private boolean __isset_favorite;
    private boolean __isset_rank;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 to 8 are the wire ids. Tuple sets bit id minus one for each field, so MID is bit 0
         * and ORIGIN is bit 7.
         */
        MID((short) 1, "mid"),
        DISPLAY_NAME((short) 2, "displayName"),
        PICTURE_URL((short) 3, "pictureUrl"),
        STATUS_MESSAGE((short) 4, "statusMessage"),
        THUMBNAIL_URL((short) 5, "thumbnailUrl"),
        FAVORITE((short) 6, "favorite"),
        RANK((short) 7, "rank"),
        ORIGIN((short) 8, "origin");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the eight constants, so an id outside 1 to 8, such as 0 or 9, falls
            // through the loop.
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

    // Built once in the static block below and wrapped unmodifiable, so callers can read entries
    // but cannot add or remove them.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps keys in declaration order, which is also id order, so iterating
        // metaDataMap visits MID first and ORIGIN last.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DISPLAY_NAME, new FieldMetaData("displayName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PICTURE_URL, new FieldMetaData("pictureUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS_MESSAGE, new FieldMetaData("statusMessage", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.THUMBNAIL_URL, new FieldMetaData("thumbnailUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FAVORITE, new FieldMetaData("favorite", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORIGIN, new FieldMetaData("origin", (byte) 3, new EnumMetaData(BeaconOrigin.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the finished map with FieldMetaData under BuddyContact.class as the class is
        // initialized.
        FieldMetaData.addStructMetaDataMap(BuddyContact.class, metaDataMap);
    }

    // Leaves every string and origin null and both flags false, so no isSet reports true and
    // Standard.write emits only the struct frame and its stop marker.
    public BuddyContact() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public BuddyContact(BuddyContact other) {
        // Plain assignments share the String and BeaconOrigin references with other. Both flags
        // are copied beside their values, so a rank that is unset stays unset here even when its
        // number is nonzero.
        this.mid = other.mid;
        this.displayName = other.displayName;
        this.pictureUrl = other.pictureUrl;
        this.statusMessage = other.statusMessage;
        this.thumbnailUrl = other.thumbnailUrl;
        this.favorite = other.favorite;
        this.__isset_favorite = other.__isset_favorite;
        this.rank = other.rank;
        this.__isset_rank = other.__isset_rank;
        this.origin = other.origin;
        // Because the extras are copied here, deepCopy keeps them, unlike serializing through
        // either scheme.
        this.accountTypeCode = other.accountTypeCode;
        this.badgeType = other.badgeType;
        this.label = other.label;
        this.subtitle = other.subtitle;
    }

    public BuddyContact deepCopy() {
        // A new object is built, so later assignments to the copy's fields never reach this one.
        return new BuddyContact(this);
    }

    public String getMid() {
        return this.mid;
    }

    // Returns this so setters can be chained; passing null gives the same state as unsetMid.
    public BuddyContact setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public void unsetMid() {
        this.mid = null;
    }

    /** Whether mid holds a value. */
    public boolean isSetMid() {
        return this.mid != null;
    }

    // The three no-argument forms all call setMidIsSet(true), which changes nothing, because mid
    // counts as present exactly when it is non-null.
    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    public void setMidIsSet(boolean value) {
        // Only false has an effect here, clearing mid to null.
        if (!value) {
            this.mid = null;
        }
    }

    public String getDisplayName() {
        return this.displayName;
    }

    // Chainable; null unsets displayName, just as unsetDisplayName does.
    public BuddyContact setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public void unsetDisplayName() {
        this.displayName = null;
    }

    /** Whether displayName holds a value. */
    public boolean isSetDisplayName() {
        return this.displayName != null;
    }

    public void setDisplayNameIsSet() {
        setDisplayNameIsSet(true);
    }

    public void markDisplayNameSet() {
        setDisplayNameIsSet(true);
    }

    public void setDisplayNameSet() {
        setDisplayNameIsSet(true);
    }

    public void setDisplayNameIsSet(boolean value) {
        // As with mid, true leaves displayName alone and false nulls it.
        if (!value) {
            this.displayName = null;
        }
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    // Chainable; null here means pictureUrl is absent.
    public BuddyContact setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        return this;
    }

    public void unsetPictureUrl() {
        this.pictureUrl = null;
    }

    /** Whether pictureUrl holds a value. */
    public boolean isSetPictureUrl() {
        return this.pictureUrl != null;
    }

    public void setPictureUrlIsSet() {
        setPictureUrlIsSet(true);
    }

    public void markPictureUrlSet() {
        setPictureUrlIsSet(true);
    }

    public void setPictureUrlSet() {
        setPictureUrlIsSet(true);
    }

    public void setPictureUrlIsSet(boolean value) {
        // true is a no-op; false nulls pictureUrl.
        if (!value) {
            this.pictureUrl = null;
        }
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    // Chainable; null here means statusMessage is absent.
    public BuddyContact setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public void unsetStatusMessage() {
        this.statusMessage = null;
    }

    /** Whether statusMessage holds a value. */
    public boolean isSetStatusMessage() {
        return this.statusMessage != null;
    }

    public void setStatusMessageIsSet() {
        setStatusMessageIsSet(true);
    }

    public void markStatusMessageSet() {
        setStatusMessageIsSet(true);
    }

    public void setStatusMessageSet() {
        setStatusMessageIsSet(true);
    }

    public void setStatusMessageIsSet(boolean value) {
        // true is a no-op; false nulls statusMessage.
        if (!value) {
            this.statusMessage = null;
        }
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    // Chainable; null here means thumbnailUrl is absent.
    public BuddyContact setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        return this;
    }

    public void unsetThumbnailUrl() {
        this.thumbnailUrl = null;
    }

    /** Whether thumbnailUrl holds a value. */
    public boolean isSetThumbnailUrl() {
        return this.thumbnailUrl != null;
    }

    public void setThumbnailUrlIsSet() {
        setThumbnailUrlIsSet(true);
    }

    public void markThumbnailUrlSet() {
        setThumbnailUrlIsSet(true);
    }

    public void setThumbnailUrlSet() {
        setThumbnailUrlIsSet(true);
    }

    public void setThumbnailUrlIsSet(boolean value) {
        // true is a no-op; false nulls thumbnailUrl.
        if (!value) {
            this.thumbnailUrl = null;
        }
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    // Sets both the value and its flag, so setFavorite(false) still counts as present and is
    // written as false.
    public BuddyContact setFavorite(boolean favorite) {
        this.favorite = favorite;
        this.__isset_favorite = true;
        return this;
    }

    // Clears only the flag. favorite keeps its old value, which isFavorite still returns and
    // toString still prints.
    public void unsetFavorite() {
        this.__isset_favorite = false;
    }

    /** Whether favorite holds a value. */
    public boolean isSetFavorite() {
        return this.__isset_favorite;
    }

    public void setFavoriteIsSet() {
        setFavoriteIsSet(true);
    }

    // Takes no value despite its name: it only marks favorite present and keeps whatever boolean
    // it already holds, which is false on a fresh instance.
    public void setFavorite() {
        setFavoriteIsSet(true);
    }

    public void markFavoriteSet() {
        setFavoriteIsSet(true);
    }

    public void setFavoriteSet() {
        setFavoriteIsSet(true);
    }

    public void setFavoriteIsSet(boolean value) {
        // Both readers call this right after readBool, so a field that arrives on the wire always
        // counts as present.
        this.__isset_favorite = value;
    }

    public int getRank() {
        return this.rank;
    }

    // Worked case: setRank(0) makes rank present with value 0. It is then written, and it differs
    // under equals from a fresh instance whose rank is also 0 but unset.
    public BuddyContact setRank(int rank) {
        this.rank = rank;
        this.__isset_rank = true;
        return this;
    }

    // After setRank(5) and then unsetRank, getRank still returns 5, but isSetRank is false, so
    // neither scheme writes it.
    public void unsetRank() {
        this.__isset_rank = false;
    }

    /** Whether rank holds a value. */
    public boolean isSetRank() {
        return this.__isset_rank;
    }

    public void setRankIsSet() {
        setRankIsSet(true);
    }

    // Marks rank present with its current number, which is 0 on a fresh instance.
    public void setRank() {
        setRankIsSet(true);
    }

    public void markRankSet() {
        setRankIsSet(true);
    }

    public void setRankSet() {
        setRankIsSet(true);
    }

    public void setRankIsSet(boolean value) {
        // Both readers call this right after readI32, mirroring the favorite flag.
        this.__isset_rank = value;
    }

    public BeaconOrigin getOrigin() {
        return this.origin;
    }

    // Chainable; null unsets origin. The readers store whatever BeaconOrigin.findByValue returns
    // in the same field.
    public BuddyContact setOrigin(BeaconOrigin origin) {
        this.origin = origin;
        return this;
    }

    public void unsetOrigin() {
        this.origin = null;
    }

    /** Whether origin holds a value. */
    public boolean isSetOrigin() {
        return this.origin != null;
    }

    public void setOriginIsSet() {
        setOriginIsSet(true);
    }

    public void markOriginSet() {
        setOriginIsSet(true);
    }

    public void setOriginSet() {
        setOriginIsSet(true);
    }

    public void setOriginIsSet(boolean value) {
        // true is a no-op; false nulls origin.
        if (!value) {
            this.origin = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a BuddyContact, null included, is unequal.
        if (that instanceof BuddyContact) {
            return equals((BuddyContact) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(BuddyContact that) {
        if (that == null) {
            return false;
        }
        // For each field, presence must match first, and values are compared only when both sides
        // have one, so the stored value of an unset favorite or rank never matters.
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetDisplayName() != that.isSetDisplayName()) {
            return false;
        }
        if (this.isSetDisplayName() && !this.displayName.equals(that.displayName)) {
            return false;
        }
        if (this.isSetPictureUrl() != that.isSetPictureUrl()) {
            return false;
        }
        if (this.isSetPictureUrl() && !this.pictureUrl.equals(that.pictureUrl)) {
            return false;
        }
        if (this.isSetStatusMessage() != that.isSetStatusMessage()) {
            return false;
        }
        if (this.isSetStatusMessage() && !this.statusMessage.equals(that.statusMessage)) {
            return false;
        }
        if (this.isSetThumbnailUrl() != that.isSetThumbnailUrl()) {
            return false;
        }
        if (this.isSetThumbnailUrl() && !this.thumbnailUrl.equals(that.thumbnailUrl)) {
            return false;
        }
        if (this.isSetFavorite() != that.isSetFavorite()) {
            return false;
        }
        // Primitives are compared with != and never unboxed.
        if (this.isSetFavorite() && this.favorite != that.favorite) {
            return false;
        }
        if (this.isSetRank() != that.isSetRank()) {
            return false;
        }
        if (this.isSetRank() && this.rank != that.rank) {
            return false;
        }
        if (this.isSetOrigin() != that.isSetOrigin()) {
            return false;
        }
        // Enum constants compared with equals, which for enums is identity.
        if (this.isSetOrigin() && !this.origin.equals(that.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Collects each field's presence flag, followed by its value when present, and returns
        // List.hashCode, so objects that equals calls equal get the same hash. With only mid = "a"
        // set, the list is [true, "a", false, false, false, false, false, false, false].
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetDisplayName());
        if (isSetDisplayName()) {
            list.add(displayName);
        }
        list.add(isSetPictureUrl());
        if (isSetPictureUrl()) {
            list.add(pictureUrl);
        }
        list.add(isSetStatusMessage());
        if (isSetStatusMessage()) {
            list.add(statusMessage);
        }
        list.add(isSetThumbnailUrl());
        if (isSetThumbnailUrl()) {
            list.add(thumbnailUrl);
        }
        list.add(isSetFavorite());
        if (isSetFavorite()) {
            list.add(favorite);
        }
        list.add(isSetRank());
        if (isSetRank()) {
            list.add(rank);
        }
        list.add(isSetOrigin());
        if (isSetOrigin()) {
            // Adds origin.getValue() rather than the enum itself, whose hashCode in Java is
            // identity-based and would not match across runs.
            list.add(origin.getValue());
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of other classes are ordered by class name; a null other throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        BuddyContact typedOther = (BuddyContact) other;
        int lastComparison;
        // Fields are compared in id order. Within each field an unset value sorts before a set
        // one, since Boolean false precedes true. Example: if a has mid "x" and b has no mid, true
        // compared to false gives 1, so a sorts after b whatever their later fields hold.
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are present, because the presence test above has
        // already returned on any mismatch.
        if (isSetMid()) {
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDisplayName()).compareTo(typedOther.isSetDisplayName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayName()) {
            lastComparison = TBaseHelper.compareTo(this.displayName, typedOther.displayName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPictureUrl()).compareTo(typedOther.isSetPictureUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPictureUrl()) {
            lastComparison = TBaseHelper.compareTo(this.pictureUrl, typedOther.pictureUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatusMessage()).compareTo(typedOther.isSetStatusMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatusMessage()) {
            lastComparison = TBaseHelper.compareTo(this.statusMessage, typedOther.statusMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThumbnailUrl()).compareTo(typedOther.isSetThumbnailUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThumbnailUrl()) {
            lastComparison = TBaseHelper.compareTo(this.thumbnailUrl, typedOther.thumbnailUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFavorite()).compareTo(typedOther.isSetFavorite());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFavorite()) {
            // Reached only when both have favorite set, so unset flags never compare leftover
            // values.
            lastComparison = TBaseHelper.compareTo(this.favorite, typedOther.favorite);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRank()).compareTo(typedOther.isSetRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRank()) {
            lastComparison = TBaseHelper.compareTo(this.rank, typedOther.rank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrigin()).compareTo(typedOther.isSetOrigin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrigin()) {
            // The casts choose the Comparable overload of TBaseHelper.compareTo for the enum.
            lastComparison = TBaseHelper.compareTo((Comparable) this.origin, (Comparable) typedOther.origin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Same linear search as _Fields.findByThriftId, giving null for an unknown id.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        // The scheme depends only on iprot. Standard and Tuple use different layouts, so data must
        // be read with a protocol of the same scheme that wrote it.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Chooses the encoding the same way read does, so one protocol type always pairs with one
        // scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all eight wire fields whether set or not. Unset strings and origin show as null,
        // while unset favorite and rank show their primitive values. The four extras are left out.
        StringBuilder sb = new StringBuilder("BuddyContact(");
        sb.append("mid:").append(this.mid);
        sb.append(", displayName:").append(this.displayName);
        sb.append(", pictureUrl:").append(this.pictureUrl);
        sb.append(", statusMessage:").append(this.statusMessage);
        sb.append(", thumbnailUrl:").append(this.thumbnailUrl);
        sb.append(", favorite:").append(this.favorite);
        sb.append(", rank:").append(this.rank);
        sb.append(", origin:").append(this.origin);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct through a TCompactProtocol wrapped around the object
    // stream, so only the eight wire fields and their presence survive.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Wrapped because writeObject may throw only IOException among checked exceptions.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this object from the compact stream. The extras and any field absent from the
            // stream stay at 0, false or null, since no constructor of this class runs during
            // deserialization.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            // Protocol failures surface to ObjectInputStream callers as IOException.
            throw new IOException(te);
        }
    }

    private static class StandardFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Standard holds no fields, so a new instance on each call shares nothing between
            // reads.
            return new Standard();
        }
    }

    /** Field-tagged encoding; unknown or mistyped fields are skipped. */
    private static class Standard extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            // Reads field headers until one whose b is 0, then dispatches on c to the case with
            // the matching field id, closing each field with readFieldEnd.
            BuddyContact struct = (BuddyContact) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        // The value is read only when b is 11, the code that write uses for string
                        // fields. Any other b skips the value, so a mismatched field leaves mid as
                        // it was.
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // DISPLAY_NAME
                        if (schemeField.b == 11) {
                            struct.displayName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PICTURE_URL
                        if (schemeField.b == 11) {
                            struct.pictureUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // STATUS_MESSAGE
                        if (schemeField.b == 11) {
                            struct.statusMessage = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // THUMBNAIL_URL
                        if (schemeField.b == 11) {
                            struct.thumbnailUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // FAVORITE
                        // The flag is set after readBool, so a value of false that was read still
                        // counts as present.
                        if (schemeField.b == 2) {
                            struct.favorite = iprot.readBool();
                            struct.setFavoriteIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // RANK
                        if (schemeField.b == 8) {
                            // A value written as the number 0 comes back present with 0, matching
                            // setRank(0).
                            struct.rank = iprot.readI32();
                            struct.setRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // ORIGIN
                        if (schemeField.b == 8) {
                            // The number goes through BeaconOrigin.findByValue, and the result is
                            // stored as returned.
                            struct.origin = BeaconOrigin.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Ids other than 1 to 8 are skipped by b, so extra fields in the input do
                        // not stop the read.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // Fields missing from the input keep whatever this object already held; nothing is
            // cleared before reading.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            BuddyContact struct = (BuddyContact) base;
            // Runs before anything is written; with no required fields it never rejects a struct.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in id order. writeFieldStop then gives
            // Standard.read the end marker its loop waits for.
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDisplayName()) {
                oprot.writeFieldBegin(DISPLAY_NAME_FIELD_DESC);
                oprot.writeString(struct.displayName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPictureUrl()) {
                oprot.writeFieldBegin(PICTURE_URL_FIELD_DESC);
                oprot.writeString(struct.pictureUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeFieldBegin(STATUS_MESSAGE_FIELD_DESC);
                oprot.writeString(struct.statusMessage);
                oprot.writeFieldEnd();
            }
            if (struct.isSetThumbnailUrl()) {
                oprot.writeFieldBegin(THUMBNAIL_URL_FIELD_DESC);
                oprot.writeString(struct.thumbnailUrl);
                oprot.writeFieldEnd();
            }
            // Guarded by the flag rather than the value, so a present false is still written.
            if (struct.isSetFavorite()) {
                oprot.writeFieldBegin(FAVORITE_FIELD_DESC);
                oprot.writeBool(struct.favorite);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRank()) {
                oprot.writeFieldBegin(RANK_FIELD_DESC);
                oprot.writeI32(struct.rank);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOrigin()) {
                oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
                // origin goes out as its getValue number under code 8, which read turns back into
                // an enum through findByValue.
                oprot.writeI32(struct.origin.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            // Tuple likewise has no fields, so a new instance on each call shares nothing.
            return new Tuple();
        }
    }

    /** A bit set of the fields present, then their values in field order. */
    private static class Tuple extends TupleScheme {
        @Override
        public void write(TProtocol prot, TBase base) {
            // Writes no field headers: an 8-bit presence set first, then each present value in bit
            // order. Example: with only mid and rank set, bits 0 and 6 are on, then mid's string,
            // then rank's int follow.
            BuddyContact struct = (BuddyContact) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i plus 1; a bit left clear means that value is
            // absent from the stream.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetDisplayName()) {
                optionals.set(1);
            }
            if (struct.isSetPictureUrl()) {
                optionals.set(2);
            }
            if (struct.isSetStatusMessage()) {
                optionals.set(3);
            }
            if (struct.isSetThumbnailUrl()) {
                optionals.set(4);
            }
            if (struct.isSetFavorite()) {
                optionals.set(5);
            }
            if (struct.isSetRank()) {
                optionals.set(6);
            }
            if (struct.isSetOrigin()) {
                optionals.set(7);
            }
            // The width of 8 must match readBitSet(8) in read, or the values after it are
            // misaligned.
            oprot.writeBitSet(optionals, 8);
            // Values follow in the same order as the bits, which is the order read expects.
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetDisplayName()) {
                oprot.writeString(struct.displayName);
            }
            if (struct.isSetPictureUrl()) {
                oprot.writeString(struct.pictureUrl);
            }
            if (struct.isSetStatusMessage()) {
                oprot.writeString(struct.statusMessage);
            }
            if (struct.isSetThumbnailUrl()) {
                oprot.writeString(struct.thumbnailUrl);
            }
            if (struct.isSetFavorite()) {
                oprot.writeBool(struct.favorite);
            }
            if (struct.isSetRank()) {
                oprot.writeI32(struct.rank);
            }
            if (struct.isSetOrigin()) {
                // origin is written as its number, as Standard does.
                oprot.writeI32(struct.origin.getValue());
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            BuddyContact struct = (BuddyContact) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read strictly in bit order. With no headers or ids on the wire, writer
            // and reader must agree on field order and count, or every later value is misread.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.displayName = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.pictureUrl = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.statusMessage = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.thumbnailUrl = iprot.readString();
            }
            if (incoming.get(5)) {
                // Flags are set as in Standard.read, so presence of favorite and rank survives the
                // round trip.
                struct.favorite = iprot.readBool();
                struct.setFavoriteIsSet(true);
            }
            if (incoming.get(6)) {
                // rank takes the int as written and is marked present, including the value 0.
                struct.rank = iprot.readI32();
                struct.setRankIsSet(true);
            }
            if (incoming.get(7)) {
                // The number maps back through BeaconOrigin.findByValue, and the result is stored
                // as returned.
                struct.origin = BeaconOrigin.findByValue(iprot.readI32());
            }
        }
    }
}
