/*
 * A Thrift struct for a banner: a link type and link, an image url, a width and height, and a
 * banner id. Every field is optional. The string and enum fields count as set when they are
 * non-null, and the three primitive fields carry their own set flags. Equality, hashing and
 * ordering look only at set fields. The standard scheme writes each set field tagged with its
 * descriptor and skips unknown input. The tuple scheme writes a six-bit presence set and then the
 * bare values. Java serialization goes through the compact protocol.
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
 * A struct read and written by BuddyBannerStandardScheme, BuddyBannerTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BuddyBanner implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("BuddyBanner");
    // Each descriptor gives the field's name, Thrift type code and id. The link type, width and
    // height are i32 (8), the two strings are 11 and bannerId is i64 (10). The standard writer
    // frames fields with these descriptors, and its read switch checks the same codes.
    static final TField BUDDY_BANNER_LINK_TYPE_FIELD_DESC = new TField("buddyBannerLinkType", (byte) 8, (short) 1);
    static final TField BUDDY_BANNER_LINK_FIELD_DESC = new TField("buddyBannerLink", (byte) 11, (short) 2);
    static final TField BUDDY_BANNER_IMAGE_URL_FIELD_DESC = new TField("buddyBannerImageUrl", (byte) 11, (short) 3);
    static final TField WIDTH_FIELD_DESC = new TField("width", (byte) 8, (short) 4);
    static final TField HEIGHT_FIELD_DESC = new TField("height", (byte) 8, (short) 5);
    static final TField BANNER_ID_FIELD_DESC = new TField("bannerId", (byte) 10, (short) 6);

    // Maps a protocol's scheme class to a factory. read and write look up the caller's scheme here
    // and make a new scheme object per call, so only StandardScheme and TupleScheme protocols are
    // served.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // For these three object fields, being set means being non-null; no flag backs them.
    public BuddyBannerLinkType buddyBannerLinkType;
    public String buddyBannerLink;
    public String buddyBannerImageUrl;
    public int width;
    public int height;
    public long bannerId;
    // Primitives cannot be null, so these flags record whether width, height and bannerId hold
    // values. A stored 0 with its flag false counts as unset.
    private boolean __isset_width;
    private boolean __isset_height;
    private boolean __isset_bannerId;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids are written out again in the descriptors and in the read switch cases, and all
         * three must stay equal. The tuple scheme uses its own fixed bit positions 0 to 5 in this
         * same order.
         */
        BUDDY_BANNER_LINK_TYPE((short) 1, "buddyBannerLinkType"),
        BUDDY_BANNER_LINK((short) 2, "buddyBannerLink"),
        BUDDY_BANNER_IMAGE_URL((short) 3, "buddyBannerImageUrl"),
        WIDTH((short) 4, "width"),
        HEIGHT((short) 5, "height"),
        BANNER_ID((short) 6, "bannerId");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // A linear scan over the six constants; an id outside 1 to 6 gives null.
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
        // Each field's metadata is registered for the class when it loads. The link type is
        // described by its enum class, and the others by the type codes their descriptors use.
        tmpMap.put(_Fields.BUDDY_BANNER_LINK_TYPE, new FieldMetaData("buddyBannerLinkType", (byte) 3, new EnumMetaData(BuddyBannerLinkType.class)));
        tmpMap.put(_Fields.BUDDY_BANNER_LINK, new FieldMetaData("buddyBannerLink", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BUDDY_BANNER_IMAGE_URL, new FieldMetaData("buddyBannerImageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.WIDTH, new FieldMetaData("width", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.HEIGHT, new FieldMetaData("height", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.BANNER_ID, new FieldMetaData("bannerId", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BuddyBanner.class, metaDataMap);
    }

    public BuddyBanner() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public BuddyBanner(BuddyBanner other) {
        // The values are enums, Strings or primitives. The set flags are copied along with them,
        // so a copy reports the same fields as set.
        this.buddyBannerLinkType = other.buddyBannerLinkType;
        this.buddyBannerLink = other.buddyBannerLink;
        this.buddyBannerImageUrl = other.buddyBannerImageUrl;
        this.width = other.width;
        this.__isset_width = other.__isset_width;
        this.height = other.height;
        this.__isset_height = other.__isset_height;
        this.bannerId = other.bannerId;
        this.__isset_bannerId = other.__isset_bannerId;
    }

    public BuddyBanner deepCopy() {
        return new BuddyBanner(this);
    }

    public BuddyBannerLinkType getBuddyBannerLinkType() {
        return this.buddyBannerLinkType;
    }

    // Returns this so setters can be chained; passing null leaves the field unset.
    public BuddyBanner setBuddyBannerLinkType(BuddyBannerLinkType buddyBannerLinkType) {
        this.buddyBannerLinkType = buddyBannerLinkType;
        return this;
    }

    public void unsetBuddyBannerLinkType() {
        this.buddyBannerLinkType = null;
    }

    /** Whether buddyBannerLinkType holds a value. */
    public boolean isSetBuddyBannerLinkType() {
        return this.buddyBannerLinkType != null;
    }

    // This passes true, which leaves the value as it is, because for this field being set means
    // being non-null.
    public void setBuddyBannerLinkTypeIsSet() {
        setBuddyBannerLinkTypeIsSet(true);
    }

    public void markBuddyBannerLinkTypeSet() {
        setBuddyBannerLinkTypeIsSet(true);
    }

    public void setBuddyBannerLinkTypeSet() {
        setBuddyBannerLinkTypeIsSet(true);
    }

    // Only false has an effect: it nulls the field. True cannot mark a null link type as set.
    public void setBuddyBannerLinkTypeIsSet(boolean value) {
        if (!value) {
            this.buddyBannerLinkType = null;
        }
    }

    public String getBuddyBannerLink() {
        return this.buddyBannerLink;
    }

    // Returns this for chaining; null leaves the link unset.
    public BuddyBanner setBuddyBannerLink(String buddyBannerLink) {
        this.buddyBannerLink = buddyBannerLink;
        return this;
    }

    public void unsetBuddyBannerLink() {
        this.buddyBannerLink = null;
    }

    /** Whether buddyBannerLink holds a value. */
    public boolean isSetBuddyBannerLink() {
        return this.buddyBannerLink != null;
    }

    public void setBuddyBannerLinkIsSet() {
        setBuddyBannerLinkIsSet(true);
    }

    public void markBuddyBannerLinkSet() {
        setBuddyBannerLinkIsSet(true);
    }

    public void setBuddyBannerLinkSet() {
        setBuddyBannerLinkIsSet(true);
    }

    // False nulls the link; true leaves it unchanged.
    public void setBuddyBannerLinkIsSet(boolean value) {
        if (!value) {
            this.buddyBannerLink = null;
        }
    }

    public String getBuddyBannerImageUrl() {
        return this.buddyBannerImageUrl;
    }

    // Returns this for chaining; null leaves the image url unset.
    public BuddyBanner setBuddyBannerImageUrl(String buddyBannerImageUrl) {
        this.buddyBannerImageUrl = buddyBannerImageUrl;
        return this;
    }

    public void unsetBuddyBannerImageUrl() {
        this.buddyBannerImageUrl = null;
    }

    /** Whether buddyBannerImageUrl holds a value. */
    public boolean isSetBuddyBannerImageUrl() {
        return this.buddyBannerImageUrl != null;
    }

    public void setBuddyBannerImageUrlIsSet() {
        setBuddyBannerImageUrlIsSet(true);
    }

    public void markBuddyBannerImageUrlSet() {
        setBuddyBannerImageUrlIsSet(true);
    }

    public void setBuddyBannerImageUrlSet() {
        setBuddyBannerImageUrlIsSet(true);
    }

    // False nulls the image url; true leaves it unchanged.
    public void setBuddyBannerImageUrlIsSet(boolean value) {
        if (!value) {
            this.buddyBannerImageUrl = null;
        }
    }

    public int getWidth() {
        return this.width;
    }

    // Stores the number and raises its flag. isSetWidth, equals, hashCode, compareTo and both
    // writers go by the flag, not by the number.
    public BuddyBanner setWidth(int width) {
        this.width = width;
        this.__isset_width = true;
        return this;
    }

    // Lowers the flag but keeps the stored number. getWidth still returns it and toString still
    // prints it, while equality, ordering and the writers treat width as absent.
    public void unsetWidth() {
        this.__isset_width = false;
    }

    /** Whether width holds a value. */
    public boolean isSetWidth() {
        return this.__isset_width;
    }

    public void setWidthIsSet() {
        setWidthIsSet(true);
    }

    // Marks width as set without changing it, so the current number (0 if never assigned) counts
    // as a real value from then on.
    public void setWidth() {
        setWidthIsSet(true);
    }

    public void markWidthSet() {
        setWidthIsSet(true);
    }

    public void setWidthSet() {
        setWidthIsSet(true);
    }

    // Unlike the object fields, true takes effect here, since for width the flag alone decides
    // whether it is set.
    public void setWidthIsSet(boolean value) {
        this.__isset_width = value;
    }

    public int getHeight() {
        return this.height;
    }

    // Stores the number and raises its flag, which is what equality and the writers check.
    public BuddyBanner setHeight(int height) {
        this.height = height;
        this.__isset_height = true;
        return this;
    }

    // Lowers the flag and keeps the number, as unsetWidth does.
    public void unsetHeight() {
        this.__isset_height = false;
    }

    /** Whether height holds a value. */
    public boolean isSetHeight() {
        return this.__isset_height;
    }

    public void setHeightIsSet() {
        setHeightIsSet(true);
    }

    // Marks the current height, 0 if never assigned, as set.
    public void setHeight() {
        setHeightIsSet(true);
    }

    public void markHeightSet() {
        setHeightIsSet(true);
    }

    public void setHeightSet() {
        setHeightIsSet(true);
    }

    public void setHeightIsSet(boolean value) {
        this.__isset_height = value;
    }

    public long getBannerId() {
        return this.bannerId;
    }

    // Stores the id and raises its flag.
    public BuddyBanner setBannerId(long bannerId) {
        this.bannerId = bannerId;
        this.__isset_bannerId = true;
        return this;
    }

    // Lowers the flag and keeps the stored id.
    public void unsetBannerId() {
        this.__isset_bannerId = false;
    }

    /** Whether bannerId holds a value. */
    public boolean isSetBannerId() {
        return this.__isset_bannerId;
    }

    public void setBannerIdIsSet() {
        setBannerIdIsSet(true);
    }

    // Marks the current id, 0 if never assigned, as set.
    public void setBannerId() {
        setBannerIdIsSet(true);
    }

    public void markBannerIdSet() {
        setBannerIdIsSet(true);
    }

    public void setBannerIdSet() {
        setBannerIdIsSet(true);
    }

    public void setBannerIdIsSet(boolean value) {
        this.__isset_bannerId = value;
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types fail the instanceof check and give false.
        if (that instanceof BuddyBanner) {
            return equals((BuddyBanner) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(BuddyBanner that) {
        if (that == null) {
            return false;
        }
        // Fields are checked in id order. A difference in set-ness fails first, and values are
        // compared only when both sides are set. For example, two banners that had width 5 and
        // width 7 are still equal after unsetWidth on both, if the rest match.
        if (this.isSetBuddyBannerLinkType() != that.isSetBuddyBannerLinkType()) {
            return false;
        }
        // Dereferencing is safe here, because a set link type is non-null.
        if (this.isSetBuddyBannerLinkType() && !this.buddyBannerLinkType.equals(that.buddyBannerLinkType)) {
            return false;
        }
        if (this.isSetBuddyBannerLink() != that.isSetBuddyBannerLink()) {
            return false;
        }
        if (this.isSetBuddyBannerLink() && !this.buddyBannerLink.equals(that.buddyBannerLink)) {
            return false;
        }
        if (this.isSetBuddyBannerImageUrl() != that.isSetBuddyBannerImageUrl()) {
            return false;
        }
        if (this.isSetBuddyBannerImageUrl() && !this.buddyBannerImageUrl.equals(that.buddyBannerImageUrl)) {
            return false;
        }
        if (this.isSetWidth() != that.isSetWidth()) {
            return false;
        }
        if (this.isSetWidth() && this.width != that.width) {
            return false;
        }
        if (this.isSetHeight() != that.isSetHeight()) {
            return false;
        }
        if (this.isSetHeight() && this.height != that.height) {
            return false;
        }
        if (this.isSetBannerId() != that.isSetBannerId()) {
            return false;
        }
        if (this.isSetBannerId() && this.bannerId != that.bannerId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        // Each field adds its set flag and, only when set, its value, and the list hash combines
        // them in order. The link type adds its int from getValue, not the constant. Equal
        // instances build equal lists, since unset values are left out just as equals ignores
        // them.
        list.add(isSetBuddyBannerLinkType());
        if (isSetBuddyBannerLinkType()) {
            list.add(buddyBannerLinkType.getValue());
        }
        list.add(isSetBuddyBannerLink());
        if (isSetBuddyBannerLink()) {
            list.add(buddyBannerLink);
        }
        list.add(isSetBuddyBannerImageUrl());
        if (isSetBuddyBannerImageUrl()) {
            list.add(buddyBannerImageUrl);
        }
        list.add(isSetWidth());
        if (isSetWidth()) {
            list.add(width);
        }
        list.add(isSetHeight());
        if (isSetHeight()) {
            list.add(height);
        }
        list.add(isSetBannerId());
        if (isSetBannerId()) {
            // bannerId is boxed as a Long, so its hash mixes both 32-bit halves.
            list.add(bannerId);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Instances of different classes are ordered by their class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        BuddyBanner typedOther = (BuddyBanner) other;
        int lastComparison;
        // Fields are compared in id order, and the first difference decides. Within each field an
        // unset one sorts before a set one (false before true), then two set values are compared.
        // For example, a banner with no link type sorts before any banner that has one, whatever
        // its other fields hold.
        lastComparison = Boolean.valueOf(isSetBuddyBannerLinkType()).compareTo(typedOther.isSetBuddyBannerLinkType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuddyBannerLinkType()) {
            // Link types compare by the enum's natural order through Comparable, not by their wire
            // ints.
            lastComparison = TBaseHelper.compareTo((Comparable) this.buddyBannerLinkType, (Comparable) typedOther.buddyBannerLinkType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuddyBannerLink()).compareTo(typedOther.isSetBuddyBannerLink());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuddyBannerLink()) {
            lastComparison = TBaseHelper.compareTo(this.buddyBannerLink, typedOther.buddyBannerLink);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuddyBannerImageUrl()).compareTo(typedOther.isSetBuddyBannerImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuddyBannerImageUrl()) {
            lastComparison = TBaseHelper.compareTo(this.buddyBannerImageUrl, typedOther.buddyBannerImageUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWidth()).compareTo(typedOther.isSetWidth());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWidth()) {
            // Ints, and bannerId below, compare numerically.
            lastComparison = TBaseHelper.compareTo(this.width, typedOther.width);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHeight()).compareTo(typedOther.isSetHeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHeight()) {
            lastComparison = TBaseHelper.compareTo(this.height, typedOther.height);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBannerId()).compareTo(typedOther.isSetBannerId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBannerId()) {
            lastComparison = TBaseHelper.compareTo(this.bannerId, typedOther.bannerId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // The same lookup as _Fields.findByThriftId.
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
        // Reads with a new scheme object from the factory registered for the protocol's scheme
        // class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Writes with a new scheme object from the factory registered for the protocol's scheme
        // class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BuddyBanner(");
        sb.append("buddyBannerLinkType:").append(this.buddyBannerLinkType);
        sb.append(", buddyBannerLink:").append(this.buddyBannerLink);
        sb.append(", buddyBannerImageUrl:").append(this.buddyBannerImageUrl);
        // Primitives are printed even when unset, so "width:0" does not tell an unset width from a
        // set 0.
        sb.append(", width:").append(this.width);
        sb.append(", height:").append(this.height);
        sb.append(", bannerId:").append(this.bannerId);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct's compact-protocol encoding over the object stream and
    // turns a TException into an IOException; readObject reads that encoding back into this
    // instance.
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
            // Fields may come in any order. Each known id keeps its value only when the code in b
            // matches its descriptor's type, and anything else is skipped, so input carrying other
            // fields can still be read.
            BuddyBanner struct = (BuddyBanner) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // BUDDY_BANNER_LINK_TYPE
                        if (schemeField.b == 8) {
                            // The enum is looked up from its int. No flag is raised, since being
                            // non-null is what marks this field as set.
                            struct.buddyBannerLinkType = BuddyBannerLinkType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // BUDDY_BANNER_LINK
                        if (schemeField.b == 11) {
                            struct.buddyBannerLink = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BUDDY_BANNER_IMAGE_URL
                        if (schemeField.b == 11) {
                            struct.buddyBannerImageUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // WIDTH
                        if (schemeField.b == 8) {
                            struct.width = iprot.readI32();
                            // The field is assigned directly here, which bypasses setWidth, so the
                            // flag has to be raised by hand.
                            struct.setWidthIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // HEIGHT
                        if (schemeField.b == 8) {
                            struct.height = iprot.readI32();
                            // Raised by hand for the same reason as width.
                            struct.setHeightIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // BANNER_ID
                        if (schemeField.b == 10) {
                            struct.bannerId = iprot.readI64();
                            // Raised by hand for the same reason as width.
                            struct.setBannerIdIsSet(true);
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
            // validate runs after the struct is read; it checks nothing, since no field is
            // required.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            BuddyBanner struct = (BuddyBanner) base;
            // validate runs before anything is written.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written, each framed by its descriptor. Unset fields are absent
            // from the encoding and read back as unset, and the stop marker ends the struct.
            if (struct.isSetBuddyBannerLinkType()) {
                oprot.writeFieldBegin(BUDDY_BANNER_LINK_TYPE_FIELD_DESC);
                // The link type goes out as its int value; the readers map it back through
                // findByValue.
                oprot.writeI32(struct.buddyBannerLinkType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetBuddyBannerLink()) {
                oprot.writeFieldBegin(BUDDY_BANNER_LINK_FIELD_DESC);
                oprot.writeString(struct.buddyBannerLink);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBuddyBannerImageUrl()) {
                oprot.writeFieldBegin(BUDDY_BANNER_IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.buddyBannerImageUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetWidth()) {
                oprot.writeFieldBegin(WIDTH_FIELD_DESC);
                oprot.writeI32(struct.width);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHeight()) {
                oprot.writeFieldBegin(HEIGHT_FIELD_DESC);
                oprot.writeI32(struct.height);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBannerId()) {
                oprot.writeFieldBegin(BANNER_ID_FIELD_DESC);
                oprot.writeI64(struct.bannerId);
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
            BuddyBanner struct = (BuddyBanner) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per field, bit i for the i-th field in id order. Then only the set fields'
            // values follow, in the same order and without ids or types, so writer and reader must
            // agree on order and count. For example, with only width and bannerId set, bits 3 and
            // 5 are set and an i32 then an i64 follow.
            BitSet optionals = new BitSet();
            if (struct.isSetBuddyBannerLinkType()) {
                optionals.set(0);
            }
            if (struct.isSetBuddyBannerLink()) {
                optionals.set(1);
            }
            if (struct.isSetBuddyBannerImageUrl()) {
                optionals.set(2);
            }
            if (struct.isSetWidth()) {
                optionals.set(3);
            }
            if (struct.isSetHeight()) {
                optionals.set(4);
            }
            if (struct.isSetBannerId()) {
                optionals.set(5);
            }
            // This width of 6 must equal the one passed to readBitSet.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetBuddyBannerLinkType()) {
                oprot.writeI32(struct.buddyBannerLinkType.getValue());
            }
            if (struct.isSetBuddyBannerLink()) {
                oprot.writeString(struct.buddyBannerLink);
            }
            if (struct.isSetBuddyBannerImageUrl()) {
                oprot.writeString(struct.buddyBannerImageUrl);
            }
            if (struct.isSetWidth()) {
                oprot.writeI32(struct.width);
            }
            if (struct.isSetHeight()) {
                oprot.writeI32(struct.height);
            }
            if (struct.isSetBannerId()) {
                oprot.writeI64(struct.bannerId);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            BuddyBanner struct = (BuddyBanner) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the six bits and then only the flagged values, in the writer's order. A field
            // whose bit is clear keeps whatever this instance already held.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.buddyBannerLinkType = BuddyBannerLinkType.findByValue(iprot.readI32());
            }
            if (incoming.get(1)) {
                struct.buddyBannerLink = iprot.readString();
            }
            if (incoming.get(2)) {
                struct.buddyBannerImageUrl = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.width = iprot.readI32();
                // Flags are raised by hand because fields are assigned directly, as in the
                // standard scheme.
                struct.setWidthIsSet(true);
            }
            if (incoming.get(4)) {
                struct.height = iprot.readI32();
                struct.setHeightIsSet(true);
            }
            if (incoming.get(5)) {
                struct.bannerId = iprot.readI64();
                struct.setBannerIdIsSet(true);
            }
        }
    }
}
