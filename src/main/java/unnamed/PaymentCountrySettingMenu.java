/*
 * Holds one record of eighteen public fields: numbers, enum codes, a name and image, link and
 * store strings for two platforms. Presence is tracked in two ways. The three primitive fields
 * (id, order and sequence) use bits in issetBitfield, and every object field counts as present
 * when it is non-null. Reading and writing go through a scheme, picked from SCHEME_FACTORIES by
 * the protocol's key and then given this object. Java serialization goes through the same path
 * with a compact protocol over the object stream. The static block must finish before any of this
 * works, because it fills every descriptor and both maps.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class PaymentCountrySettingMenu implements
    Serializable, Cloneable, Comparable<Object>, TBase
{
    /**
     * Struct descriptor carrying the class's own name. The field descriptors below it each hold a
     * field name, a wire type byte and a field id, and all of them are assigned in the static
     * block.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC;
    /**
     * This descriptor carries field id 16, not 1. Wire ids run from type (1) through iosStoreUrl
     * (15), then id takes 16, sequence 17 and displayType 18, so the declaration order here does
     * not follow id order.
     */
    static final org.apache.thrift.protocol.TField ID_FIELD_DESC;
    static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC;
    static final org.apache.thrift.protocol.TField ORDER_FIELD_DESC;
    static final org.apache.thrift.protocol.TField IMG_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField TOUCH_IMG_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField LINK_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField NAME_FIELD_DESC;
    static final org.apache.thrift.protocol.TField LINK_TYPE_FIELD_DESC;
    static final org.apache.thrift.protocol.TField BADGE_TYPE_FIELD_DESC;
    static final org.apache.thrift.protocol.TField ANDROID_IMAGE_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField IOS_IMAGE_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField ANDROID_LINK_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField ANDROID_PACKAGE_NAME_FIELD_DESC;
    static final org.apache.thrift.protocol.TField IOS_LINK_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField ANDROID_STORE_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField IOS_STORE_URL_FIELD_DESC;
    static final org.apache.thrift.protocol.TField SEQUENCE_FIELD_DESC;
    static final org.apache.thrift.protocol.TField DISPLAY_TYPE_FIELD_DESC;
    /**
     * Keyed by scheme base class: StandardScheme maps to the standard factory and TupleScheme to the tuple factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
    /**
     * Unmodifiable view, built in the static block, with exactly eighteen entries, one for each
     * field below. The EnumMap behind it iterates in BannerField order.
     */
    public static final Map<BannerField, FieldMetaData>
        FIELD_METADATA_MAP;
    /**
     * Primitive field. Whether it is set lives in bit value 1 of issetBitfield, not in the field
     * itself, so 0 can mean either "never set" or a real zero.
     */
    public long id;
    /**
     * Object-typed fields like this one count as set exactly when they are non-null; they have no
     * separate flag.
     */
    public ActionType type;
    /**
     * Set state is held in bit value 2 of issetBitfield.
     */
    public int order;
    public String imgUrl;
    public String touchImgUrl;
    public String linkUrl;
    /**
     * Presence is judged by non-null alone, so an empty string still counts as set.
     */
    public String name;
    public LinkType linkType;
    public BadgeType badgeType;
    /**
     * Each platform-specific string is tracked only by non-null. Null on one side and any string
     * on the other makes equals fail, and it makes compareTo put the null side first.
     */
    public String androidImageUrl;
    public String iosImageUrl;
    public String androidLinkUrl;
    public String androidPackageName;
    public String iosLinkUrl;
    public String androidStoreUrl;
    public String iosStoreUrl;
    /**
     * Set state is held in bit value 4 of issetBitfield.
     */
    public long sequence;
    public DisplayType displayType;
    /**
     * Presence flags for the three primitive fields: bit value 1 is id, 2 is order and 4 is
     * sequence. The setters only ever turn bits on. The only place any bit is cleared is
     * readObject, which zeroes the whole byte.
     */
    private byte issetBitfield = 0;

    /**
     * If the classes differ, orders by class name. Otherwise walks the fields in declaration order
     * from id to displayType, comparing presence before value, and returns the first nonzero
     * result. The result is 0 only when every field has the same presence on both sides and, where
     * present, the same value.
     */
    @Override
    public int compareTo(final Object other) {
        final PaymentCountrySettingMenu typedOther = (PaymentCountrySettingMenu) other;

        int lastComparison;
        // Two different runtime classes compare by their fully qualified names, so the field walk
        // runs only when the classes are identical.
        if (!this.getClass().equals(typedOther.getClass())) {
            return this.getClass().getName().compareTo(
                    typedOther.getClass().getName());
        }

        // Boolean.compareTo ranks false below true, so an object lacking a field sorts before one
        // that has it. For example, this id unset and the other's set gives -1, and the method
        // returns at once.
        lastComparison = Boolean.valueOf(this.isSetId()).compareTo(
                typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this side is set. The presence check above has already
        // returned if just one side is set, so reaching here means both sides are set.
        if (this.isSetId()) {
            lastComparison = TBaseHelper.a(this.id,
					typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetType()).compareTo(
                typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetType()) {
            lastComparison = TBaseHelper.a(this.type,
					typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetOrder()).compareTo(
                typedOther.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetOrder()) {
            lastComparison = TBaseHelper.a(this.order,
                    typedOther.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetImgUrl()).compareTo(
                typedOther.isSetImgUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetImgUrl()) {
            lastComparison = TBaseHelper.a(this.imgUrl,
                    typedOther.imgUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetTouchImgUrl())
                .compareTo(typedOther.isSetTouchImgUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetTouchImgUrl()) {
            lastComparison = TBaseHelper.a(this.touchImgUrl,
                    typedOther.touchImgUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetLinkUrl()).compareTo(
                typedOther.isSetLinkUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetLinkUrl()) {
            lastComparison = TBaseHelper.a(this.linkUrl,
                    typedOther.linkUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetName()).compareTo(
                typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetName()) {
            lastComparison = TBaseHelper.a(this.name,
					typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Enum fields follow the same two steps as the strings and numbers: presence first, then
        // the value pair passed to TBaseHelper.a.
        lastComparison = Boolean.valueOf(this.isSetLinkType())
                .compareTo(typedOther.isSetLinkType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetLinkType()) {
            lastComparison = TBaseHelper.a(this.linkType,
                    typedOther.linkType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetBadgeType())
                .compareTo(typedOther.isSetBadgeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetBadgeType()) {
            lastComparison = TBaseHelper.a(this.badgeType,
                    typedOther.badgeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetAndroidImageUrl())
                .compareTo(typedOther.isSetAndroidImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetAndroidImageUrl()) {
            lastComparison = TBaseHelper.a(
                    this.androidImageUrl, typedOther.androidImageUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetIosImageUrl())
                .compareTo(typedOther.isSetIosImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetIosImageUrl()) {
            lastComparison = TBaseHelper.a(
                    this.iosImageUrl, typedOther.iosImageUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetAndroidLinkUrl())
                .compareTo(typedOther.isSetAndroidLinkUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetAndroidLinkUrl()) {
            lastComparison = TBaseHelper.a(
                    this.androidLinkUrl, typedOther.androidLinkUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetAndroidPackageName())
                .compareTo(typedOther.isSetAndroidPackageName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetAndroidPackageName()) {
            lastComparison = TBaseHelper.a(
                    this.androidPackageName,
                    typedOther.androidPackageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetIosLinkUrl())
                .compareTo(typedOther.isSetIosLinkUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetIosLinkUrl()) {
            lastComparison = TBaseHelper.a(this.iosLinkUrl,
                    typedOther.iosLinkUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetAndroidStoreUrl())
                .compareTo(typedOther.isSetAndroidStoreUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetAndroidStoreUrl()) {
            lastComparison = TBaseHelper.a(
                    this.androidStoreUrl,
                    typedOther.androidStoreUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetIosStoreUrl())
                .compareTo(typedOther.isSetIosStoreUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetIosStoreUrl()) {
            lastComparison = TBaseHelper.a(this.iosStoreUrl,
                    typedOther.iosStoreUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // sequence is compared second to last, after all fifteen other fields before it, so it
        // only breaks ties left by them.
        lastComparison = Boolean.valueOf(this.isSetSequence())
                .compareTo(typedOther.isSetSequence());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSequence()) {
            lastComparison = TBaseHelper.a(this.sequence,
					typedOther.sequence);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetDisplayType())
                .compareTo(typedOther.isSetDisplayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetDisplayType()) {
            lastComparison = TBaseHelper.a(this.displayType,
                    typedOther.displayType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field agreed in presence and, where set, in value.
        return 0;
    }

    // isset id assignments
    public final boolean isSetId() {
        // Position 0 here pairs with bit value 1 in setId. Positions 1 and 2 below pair with
        // values 2 and 4.
        return EncodingUtils2.a(issetBitfield, 0);
    }

    /**
     * Takes no value. Callers assign id directly and then call this to mark it set, and it can
     * never clear the flag.
     */
    public final void setId() {
        this.issetBitfield |= 1;
    }

    /**
     * An enum field is set whenever it is non-null, so assigning null is the only way to unset it.
     */
    public final boolean isSetType() {
        return this.type != null;
    }

    public final boolean isSetOrder() {
        return EncodingUtils2.a(issetBitfield, 1);
    }

    /**
     * OR-ing 2 leaves the id and sequence bits as they were.
     */
    public final void setOrder() {
        this.issetBitfield |= 2;
    }

    public final boolean isSetImgUrl() {
        return this.imgUrl != null;
    }

    public final boolean isSetTouchImgUrl() {
        return this.touchImgUrl != null;
    }

    public final boolean isSetLinkUrl() {
        return this.linkUrl != null;
    }

    public final boolean isSetName() {
        return this.name != null;
    }

    public final boolean isSetLinkType() {
        return this.linkType != null;
    }

    public final boolean isSetBadgeType() {
        return this.badgeType != null;
    }

    public final boolean isSetAndroidImageUrl() {
        return this.androidImageUrl != null;
    }

    public final boolean isSetIosImageUrl() {
        return this.iosImageUrl != null;
    }

    public final boolean isSetAndroidLinkUrl() {
        return this.androidLinkUrl != null;
    }

    public final boolean isSetAndroidPackageName() {
        return this.androidPackageName != null;
    }

    public final boolean isSetIosLinkUrl() {
        return this.iosLinkUrl != null;
    }

    public final boolean isSetAndroidStoreUrl() {
        return this.androidStoreUrl != null;
    }

    public final boolean isSetIosStoreUrl() {
        return this.iosStoreUrl != null;
    }

    public final boolean isSetSequence() {
        // Position 2 matches bit value 4, which setSequence sets.
        return EncodingUtils2.a(issetBitfield, 2);
    }

    public final void setSequence() {
        // Once set, the flag stays on until readObject clears the whole byte.
        this.issetBitfield |= 4;
    }

    public final boolean isSetDisplayType() {
        return this.displayType != null;
    }

    /**
     * Compares id, order and sequence by raw value and ignores their isset bits, so an unset id of
     * 0 equals a set id of 0, while compareTo tells those two apart. Each object field must be
     * absent on both sides, or present on both and equal.
     */
    @Override
    public boolean equals(final Object other) {
        if ((other == null) || !(other instanceof PaymentCountrySettingMenu)) {
            return false;
        }
        final PaymentCountrySettingMenu that = (PaymentCountrySettingMenu) other;

        if (this.id != that.id) {
            return false;
        }
        final boolean thisPresentType = true && this.isSetType();
        final boolean thatPresentType = true && that.isSetType();
        // Skipped when both sides are null. If exactly one side is null, the objects differ.
        if (thisPresentType || thatPresentType) {
            if (!(thisPresentType && thatPresentType)) {
                return false;
            }
            // Both values are non-null here, so equals is called on a present enum value.
            if (!this.type.equals(that.type)) {
                return false;
            }
        }
        // Primitive fields are compared directly, with no presence step.
        if (this.order != that.order) {
            return false;
        }
        final boolean thisPresentImgUrl = true && this.isSetImgUrl();
        final boolean thatPresentImgUrl = true && that.isSetImgUrl();
        if (thisPresentImgUrl || thatPresentImgUrl) {
            if (!(thisPresentImgUrl && thatPresentImgUrl)) {
                return false;
            }
            if (!this.imgUrl.equals(that.imgUrl)) {
                return false;
            }
        }
        final boolean thisPresentTouchImgUrl = true && this
                .isSetTouchImgUrl();
        final boolean thatPresentTouchImgUrl = true && that
                .isSetTouchImgUrl();
        if (thisPresentTouchImgUrl || thatPresentTouchImgUrl) {
            if (!(thisPresentTouchImgUrl && thatPresentTouchImgUrl)) {
                return false;
            }
            if (!this.touchImgUrl.equals(that.touchImgUrl)) {
                return false;
            }
        }
        final boolean thisPresentLinkUrl = true && this.isSetLinkUrl();
        final boolean thatPresentLinkUrl = true && that.isSetLinkUrl();
        if (thisPresentLinkUrl || thatPresentLinkUrl) {
            if (!(thisPresentLinkUrl && thatPresentLinkUrl)) {
                return false;
            }
            if (!this.linkUrl.equals(that.linkUrl)) {
                return false;
            }
        }
        final boolean thisPresentName = true && this.isSetName();
        final boolean thatPresentName = true && that.isSetName();
        if (thisPresentName || thatPresentName) {
            if (!(thisPresentName && thatPresentName)) {
                return false;
            }
            if (!this.name.equals(that.name)) {
                return false;
            }
        }
        final boolean thisPresentLinkType = true && this.isSetLinkType();
        final boolean thatPresentLinkType = true && that.isSetLinkType();
        if (thisPresentLinkType || thatPresentLinkType) {
            if (!(thisPresentLinkType && thatPresentLinkType)) {
                return false;
            }
            if (!this.linkType.equals(that.linkType)) {
                return false;
            }
        }
        final boolean thisPresentBadgeType = true && this
                .isSetBadgeType();
        final boolean thatPresentBadgeType = true && that
                .isSetBadgeType();
        if (thisPresentBadgeType || thatPresentBadgeType) {
            if (!(thisPresentBadgeType && thatPresentBadgeType)) {
                return false;
            }
            if (!this.badgeType.equals(that.badgeType)) {
                return false;
            }
        }
        final boolean thisPresentAndroidImageUrl = true && this
                .isSetAndroidImageUrl();
        final boolean thatPresentAndroidImageUrl = true && that
                .isSetAndroidImageUrl();
        if (thisPresentAndroidImageUrl || thatPresentAndroidImageUrl) {
            if (!(thisPresentAndroidImageUrl && thatPresentAndroidImageUrl)) {
                return false;
            }
            if (!this.androidImageUrl.equals(that.androidImageUrl)) {
                return false;
            }
        }
        final boolean thisPresentIosImageUrl = true && this
                .isSetIosImageUrl();
        final boolean thatPresentIosImageUrl = true && that
                .isSetIosImageUrl();
        if (thisPresentIosImageUrl || thatPresentIosImageUrl) {
            if (!(thisPresentIosImageUrl && thatPresentIosImageUrl)) {
                return false;
            }
            if (!this.iosImageUrl.equals(that.iosImageUrl)) {
                return false;
            }
        }
        final boolean thisPresentAndroidLinkUrl = true && this
                .isSetAndroidLinkUrl();
        final boolean thatPresentAndroidLinkUrl = true && that
                .isSetAndroidLinkUrl();
        if (thisPresentAndroidLinkUrl || thatPresentAndroidLinkUrl) {
            if (!(thisPresentAndroidLinkUrl && thatPresentAndroidLinkUrl)) {
                return false;
            }
            if (!this.androidLinkUrl.equals(that.androidLinkUrl)) {
                return false;
            }
        }
        final boolean thisPresentAndroidPackageName = true && this
                .isSetAndroidPackageName();
        final boolean thatPresentAndroidPackageName = true && that
                .isSetAndroidPackageName();
        if (thisPresentAndroidPackageName || thatPresentAndroidPackageName) {
            if (!(thisPresentAndroidPackageName && thatPresentAndroidPackageName)) {
                return false;
            }
            if (!this.androidPackageName.equals(that.androidPackageName)) {
                return false;
            }
        }
        final boolean thisPresentIosLinkUrl = true && this
                .isSetIosLinkUrl();
        final boolean thatPresentIosLinkUrl = true && that
                .isSetIosLinkUrl();
        if (thisPresentIosLinkUrl || thatPresentIosLinkUrl) {
            if (!(thisPresentIosLinkUrl && thatPresentIosLinkUrl)) {
                return false;
            }
            if (!this.iosLinkUrl.equals(that.iosLinkUrl)) {
                return false;
            }
        }
        final boolean thisPresentAndroidStoreUrl = true && this
                .isSetAndroidStoreUrl();
        final boolean thatPresentAndroidStoreUrl = true && that
                .isSetAndroidStoreUrl();
        if (thisPresentAndroidStoreUrl || thatPresentAndroidStoreUrl) {
            if (!(thisPresentAndroidStoreUrl && thatPresentAndroidStoreUrl)) {
                return false;
            }
            if (!this.androidStoreUrl.equals(that.androidStoreUrl)) {
                return false;
            }
        }
        final boolean thisPresentIosStoreUrl = true && this
                .isSetIosStoreUrl();
        final boolean thatPresentIosStoreUrl = true && that
                .isSetIosStoreUrl();
        if (thisPresentIosStoreUrl || thatPresentIosStoreUrl) {
            if (!(thisPresentIosStoreUrl && thatPresentIosStoreUrl)) {
                return false;
            }
            if (!this.iosStoreUrl.equals(that.iosStoreUrl)) {
                return false;
            }
        }
        // sequence follows the same rule as id and order: raw values only, no isset bits.
        if (this.sequence != that.sequence) {
            return false;
        }
        final boolean thisPresentDisplayType = true && this
                .isSetDisplayType();
        final boolean thatPresentDisplayType = true && that
                .isSetDisplayType();
        if (thisPresentDisplayType || thatPresentDisplayType) {
            if (!(thisPresentDisplayType && thatPresentDisplayType)) {
                return false;
            }
            if (!this.displayType.equals(that.displayType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every instance hashes to 0, which agrees with equals because equal objects always share that
     * value.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Reading is done by the scheme from the factory registered under the key iprot.u() returns.
     * That scheme's b method receives the protocol and this object, and fills the fields in place.
     */
    @Override
    public final void a(final org.apache.thrift.protocol.TProtocol iprot)
            throws org.apache.thrift.protocol.TProtocolException {
        // Only the StandardScheme and TupleScheme class keys are registered; for any other key get returns null and
        // this call throws NullPointerException.
        SCHEME_FACTORIES.get(iprot.u())
                .a().b(iprot, this);
    }

    /**
     * Mirrors a: the same lookup, but the scheme's a method is called to write, and the same
     * missing-key rule applies.
     */
    @Override
    public final void b(final org.apache.thrift.protocol.TProtocol oprot) {
        SCHEME_FACTORIES.get(oprot.u())
                .a().a(oprot, this);
    }

    /**
     * Prints every field in declaration order. Primitives print as numbers even when their isset
     * bit is clear, and object fields print the text null when absent, for example
     * PaymentCountrySettingMenu(id:0, type:null, order:0, ...).
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PaymentCountrySettingMenu(");

        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("type:");
        if (this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }
        sb.append(", ");
        sb.append("order:");
        sb.append(this.order);
        sb.append(", ");
        sb.append("imgUrl:");
        if (this.imgUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.imgUrl);
        }
        sb.append(", ");
        sb.append("touchImgUrl:");
        if (this.touchImgUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.touchImgUrl);
        }
        sb.append(", ");
        sb.append("linkUrl:");
        if (this.linkUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.linkUrl);
        }
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("linkType:");
        if (this.linkType == null) {
            sb.append("null");
        } else {
            sb.append(this.linkType);
        }
        sb.append(", ");
        sb.append("badgeType:");
        if (this.badgeType == null) {
            sb.append("null");
        } else {
            sb.append(this.badgeType);
        }
        sb.append(", ");
        sb.append("androidImageUrl:");
        if (this.androidImageUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.androidImageUrl);
        }
        sb.append(", ");
        sb.append("iosImageUrl:");
        if (this.iosImageUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.iosImageUrl);
        }
        sb.append(", ");
        sb.append("androidLinkUrl:");
        if (this.androidLinkUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.androidLinkUrl);
        }
        sb.append(", ");
        sb.append("androidPackageName:");
        if (this.androidPackageName == null) {
            sb.append("null");
        } else {
            sb.append(this.androidPackageName);
        }
        sb.append(", ");
        sb.append("iosLinkUrl:");
        if (this.iosLinkUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.iosLinkUrl);
        }
        sb.append(", ");
        sb.append("androidStoreUrl:");
        if (this.androidStoreUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.androidStoreUrl);
        }
        sb.append(", ");
        sb.append("iosStoreUrl:");
        if (this.iosStoreUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.iosStoreUrl);
        }
        sb.append(", ");
        sb.append("sequence:");
        sb.append(this.sequence);
        sb.append(", ");
        sb.append("displayType:");
        if (this.displayType == null) {
            sb.append("null");
        } else {
            sb.append(this.displayType);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so no field is required before writing or after reading.
     */
    public static void validate() {
    }

    /**
     * Custom Java Serialization
     * @param stream Output stream
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Pairs with readObject. Both wrap the object stream in a TIOStreamTransport under a
        // TCompactProtocol, so the bytes stay readable only if both sides keep that setup.
        try {
            if (false) {
                throw (TException) null;
            }
            // Written through b(...) instead of default field serialization. An TException from it is
            // rethrown inside IOException, the checked exception writeObject declares.
            b(new org.apache.thrift.protocol.TCompactProtocol(
                    new TIOStreamTransport(stream), (byte) 0));
        } catch (final TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Custom Java Deserialization
     * @param stream Input stream
     * @throws IOException
     */
    private void readObject(ObjectInputStream stream)
            throws IOException {
        try {
            // Cleared so the isset bits come only from what the stream supplies. Without this,
            // bits could survive from state the object had before the read.
            issetBitfield = 0;
            
            // Fills the fields through a, so the scheme lookup and its missing-key rule apply here
            // too.
            a(
                    new org.apache.thrift.protocol.TCompactProtocol(
                            new TIOStreamTransport(stream), (byte) 0));
        } catch (final TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Runs once at class load and assigns every static final field in this order: the descriptors,
     * the scheme factories, then the metadata map. A read or write before it ends would find null
     * descriptors and maps.
     */
    static
    {
        // The struct descriptor uses the class's simple name.
        STRUCT_DESC = new org.apache.thrift.protocol
                .TStruct("PaymentCountrySettingMenu");
        ID_FIELD_DESC = new org.apache.thrift.protocol
				.TField("id", (byte) 10, (short) 16);
        // type is declared second but carries wire id 1. Every field from type through iosStoreUrl
        // takes the next id in declaration order.
        TYPE_FIELD_DESC = new org.apache.thrift.protocol
				.TField("type", (byte) 8, (short) 1);
        ORDER_FIELD_DESC = new org.apache.thrift.protocol
				.TField("order", (byte) 8, (short) 2);
        IMG_URL_FIELD_DESC = new org.apache.thrift.protocol
				.TField("imgUrl", (byte) 11, (short) 3);
        TOUCH_IMG_URL_FIELD_DESC = new org.apache.thrift.protocol
				.TField("touchImgUrl", (byte) 11, (short) 4);
        LINK_URL_FIELD_DESC = new org.apache.thrift.protocol
				.TField("linkUrl", (byte) 11, (short) 5);
        NAME_FIELD_DESC = new org.apache.thrift.protocol
				.TField("name", (byte) 11, (short) 6);
        LINK_TYPE_FIELD_DESC = new org.apache.thrift.protocol
				.TField("linkType", (byte) 8,
            (short) 7);
        BADGE_TYPE_FIELD_DESC = new org.apache.thrift.protocol
				.TField("badgeType", (byte) 8,
            (short) 8);
        ANDROID_IMAGE_URL_FIELD_DESC = new org.apache.thrift
                .protocol.TField("androidImageUrl", (byte) 11, (short) 9);
        IOS_IMAGE_URL_FIELD_DESC = new org.apache.thrift.protocol
				.TField("iosImageUrl", (byte) 11,
            (short) 10);
        ANDROID_LINK_URL_FIELD_DESC = new org.apache.thrift.protocol
				.TField("androidLinkUrl",
            (byte) 11, (short) 11);
        ANDROID_PACKAGE_NAME_FIELD_DESC = new org.apache
                .thrift.protocol.TField("androidPackageName", (byte) 11, (short) 12);
        IOS_LINK_URL_FIELD_DESC = new org.apache.thrift.protocol
				.TField("iosLinkUrl", (byte) 11,
            (short) 13);
        ANDROID_STORE_URL_FIELD_DESC = new org.apache.thrift
                .protocol.TField("androidStoreUrl", (byte) 11, (short) 14);
        IOS_STORE_URL_FIELD_DESC = new org.apache.thrift.protocol
				.TField("iosStoreUrl", (byte) 11,
            (short) 15);
        // sequence carries id 17 and shares type byte 10 with id.
        SEQUENCE_FIELD_DESC = new org.apache.thrift.protocol
				.TField("sequence", (byte) 10,
            (short) 17);
        DISPLAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol
				.TField("displayType", (byte) 8, (short) 18);

        // Holds exactly two entries, keyed by the StandardScheme and TupleScheme base classes.
        Map<Class<? extends IScheme>, SchemeFactory> schemeFactories;
        schemeFactories = new HashMap<>();
        schemeFactories.put(StandardScheme.class,
                new BannerStandardSchemeFactory((byte) 0));
        schemeFactories.put(TupleScheme.class,
                new BannerTupleSchemeFactory((byte) 0));
        // The plain HashMap is stored as it is and is read only through get in a and b.
        SCHEME_FACTORIES = schemeFactories;

        final Map<BannerField, FieldMetaData> metadataMap;
        // An EnumMap keyed by BannerField, so iteration follows the enum's constant order, not the
        // order of the puts.
        metadataMap = new EnumMap<>(BannerField.class);
        // The byte given to FieldValueMetaData matches the descriptor's wire type: 10 for id and sequence, 8 for
        // order, 11 for strings. Enum fields use EnumMetaData with their enum class instead.
        metadataMap.put(BannerField.ID, new FieldMetaData(
                "id", (byte) 3, new FieldValueMetaData((byte) 10)));
        metadataMap.put(BannerField.TYPE, new FieldMetaData(
                "type", (byte) 3, new EnumMetaData(
                        ActionType.class)));
        metadataMap.put(BannerField.ORDER, new FieldMetaData(
                "order", (byte) 3, new FieldValueMetaData((byte) 8)));
        metadataMap.put(BannerField.IMG_URL, new FieldMetaData(
                "imgUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        metadataMap.put(BannerField.TOUCH_IMG_URL,
            new FieldMetaData("touchImgUrl", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metadataMap.put(BannerField.LINK_URL, new FieldMetaData(
                "linkUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        metadataMap.put(BannerField.NAME, new FieldMetaData(
                "name", (byte) 3, new FieldValueMetaData((byte) 11)));
        metadataMap.put(BannerField.LINK_TYPE, new FieldMetaData(
                "linkType", (byte) 3, new EnumMetaData(
                        LinkType.class)));
        metadataMap.put(BannerField.BADGE_TYPE, new FieldMetaData(
                "badgeType", (byte) 3, new EnumMetaData(
                        BadgeType.class)));
        metadataMap.put(BannerField.ANDROID_IMAGE_URL,
            new FieldMetaData("androidImageUrl", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metadataMap.put(BannerField.IOS_IMAGE_URL, new FieldMetaData(
                "iosImageUrl", (byte) 3, new FieldValueMetaData(
                        (byte) 11)));
        metadataMap.put(BannerField.ANDROID_LINK_URL,
            new FieldMetaData("androidLinkUrl", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metadataMap.put(BannerField.ANDROID_PACKAGE_NAME,
            new FieldMetaData("androidPackageName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metadataMap.put(BannerField.IOS_LINK_URL, new FieldMetaData(
                "iosLinkUrl", (byte) 3, new FieldValueMetaData(
                        (byte) 11)));
        metadataMap.put(BannerField.ANDROID_STORE_URL,
            new FieldMetaData("androidStoreUrl", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metadataMap.put(BannerField.IOS_STORE_URL, new FieldMetaData(
                "iosStoreUrl", (byte) 3, new FieldValueMetaData(
                        (byte) 11)));
        // Every entry passes the same requirement byte 3.
        metadataMap.put(BannerField.SEQUENCE, new FieldMetaData(
                "sequence", (byte) 3, new FieldValueMetaData((byte) 10)));
        metadataMap.put(BannerField.DISPLAY_TYPE, new FieldMetaData(
                "displayType", (byte) 3, new EnumMetaData(
                        DisplayType.class)));
        // Callers can read the public map but cannot add, remove or replace entries through it.
        FIELD_METADATA_MAP = Collections
                .unmodifiableMap(metadataMap);
        // Hands the class and its finished, unmodifiable metadata map to FieldMetaData.a as the
        // last step of static setup.
        FieldMetaData.a(
                PaymentCountrySettingMenu.class, FIELD_METADATA_MAP);
    }

}
