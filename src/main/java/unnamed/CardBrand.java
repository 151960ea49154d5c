/*
 * Holds one card brand record of nine optional fields and converts it to and from Thrift wire
 * form. A field counts as present exactly when it is non-null, and equals, hashCode, compareTo and
 * both encoders all branch on that test. read and write pick an encoder from the static schemes
 * map by the protocol's scheme class. The standard encoder writes each present field tagged with
 * its id, and the tuple encoder writes a nine-bit presence mask followed by bare values. Java
 * serialization reuses the same path through the compact protocol, so the field ids in the
 * descriptors, in _Fields and in the reader's switch must stay in step.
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
 * A card brand the pay service accepts, as getCardBrands sends it: id, brand type and name, image key
 * and image urls, and the brand colors.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CardBrand implements Serializable, Cloneable, Comparable, TBase {

    // Fixed so that Java serialization does not depend on a hash of the class shape; the object
    // body itself is written by writeObject through the Thrift compact protocol, not by default
    // field serialization.
    private static final long serialVersionUID = 1L;

    // Descriptors used by the standard encoder: each pairs a field name with its type code and
    // field id, and the standard reader's case labels and the _Fields ids use the same ids 1
    // through 9. The eight string fields share one type code, and brandType, sent as an int, uses
    // another.
    static final TStruct STRUCT_DESC = new TStruct("CardBrand");
    static final TField IMAGE_KEY_FIELD_DESC = new TField("imageKey", (byte) 11, (short) 1);
    static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 2);
    static final TField BRAND_TYPE_FIELD_DESC = new TField("brandType", (byte) 8, (short) 3);
    static final TField BRAND_NAME_FIELD_DESC = new TField("brandName", (byte) 11, (short) 4);
    static final TField MAIN_IMAGE_URL_FIELD_DESC = new TField("mainImageUrl", (byte) 11, (short) 5);
    static final TField GLOBAL_MAIN_IMAGE_URL_FIELD_DESC = new TField("globalMainImageUrl", (byte) 11, (short) 6);
    static final TField REGISTER_IMAGE_URL_FIELD_DESC = new TField("registerImageUrl", (byte) 11, (short) 7);
    static final TField PRIMARY_COLOR_FIELD_DESC = new TField("primaryColor", (byte) 11, (short) 8);
    static final TField SECONDARY_COLOR_FIELD_DESC = new TField("secondaryColor", (byte) 11, (short) 9);

    // Maps a scheme class to the factory that builds its encoder. read and write look up the
    // protocol's getScheme() here, so only the two classes registered below are served and any
    // other key yields null from get.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Both keys are filled in the static initializer at class load, before any instance can
        // call read or write.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Public mutable fields where null means unset; every isSet method is just a null test, so
    // assigning a field directly has the same effect as calling its setter.
    public String imageKey;
    public String id;
    // Carried on the wire as the enum's int value, via getValue on write and
    // CardBrandType.findByValue on read.
    public CardBrandType brandType;
    public String brandName;
    public String mainImageUrl;
    public String globalMainImageUrl;
    public String registerImageUrl;
    public String primaryColor;
    public String secondaryColor;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each id must match the id in the matching TField descriptor and the case label in the
         * standard reader, since those are what go on the wire; the tuple encoder's bits 0 to 8
         * follow the same order but are hard-coded separately.
         */
        IMAGE_KEY((short) 1, "imageKey"),
        ID((short) 2, "id"),
        BRAND_TYPE((short) 3, "brandType"),
        BRAND_NAME((short) 4, "brandName"),
        MAIN_IMAGE_URL((short) 5, "mainImageUrl"),
        GLOBAL_MAIN_IMAGE_URL((short) 6, "globalMainImageUrl"),
        REGISTER_IMAGE_URL((short) 7, "registerImageUrl"),
        PRIMARY_COLOR((short) 8, "primaryColor"),
        SECONDARY_COLOR((short) 9, "secondaryColor");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the nine constants; an id with no field, such as 0 or 10, falls
            // through to null, which callers must handle.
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

    // Read-only after class init: an EnumMap keyed by field, wrapped unmodifiable so later put
    // calls throw, and registered under CardBrand.class for lookups that go through FieldMetaData.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.IMAGE_KEY, new FieldMetaData("imageKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        // brandType alone gets EnumMetaData naming CardBrandType; the other eight entries describe
        // plain values with the same type code their TField descriptors carry.
        tmpMap.put(_Fields.BRAND_TYPE, new FieldMetaData("brandType", (byte) 3, new EnumMetaData(CardBrandType.class)));
        tmpMap.put(_Fields.BRAND_NAME, new FieldMetaData("brandName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MAIN_IMAGE_URL, new FieldMetaData("mainImageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.GLOBAL_MAIN_IMAGE_URL, new FieldMetaData("globalMainImageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REGISTER_IMAGE_URL, new FieldMetaData("registerImageUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PRIMARY_COLOR, new FieldMetaData("primaryColor", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SECONDARY_COLOR, new FieldMetaData("secondaryColor", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration happens once, during class init, right after the map is made read-only.
        FieldMetaData.addStructMetaDataMap(CardBrand.class, metaDataMap);
    }

    // Leaves all nine fields null, so every isSet method returns false and both encoders write an
    // empty body: no tagged fields in the standard form, and an all-clear mask in the tuple form.
    public CardBrand() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public CardBrand(CardBrand other) {
        // Copies references only; the eight fields are immutable Strings and brandType is an enum
        // constant, so sharing them leaves the two instances independent.
        this.imageKey = other.imageKey;
        this.id = other.id;
        this.brandType = other.brandType;
        this.brandName = other.brandName;
        this.mainImageUrl = other.mainImageUrl;
        this.globalMainImageUrl = other.globalMainImageUrl;
        this.registerImageUrl = other.registerImageUrl;
        this.primaryColor = other.primaryColor;
        this.secondaryColor = other.secondaryColor;
    }

    // Same as the copy constructor; changes made afterwards to either object's fields do not reach
    // the other, since a field can only be replaced, not mutated.
    public CardBrand deepCopy() {
        return new CardBrand(this);
    }

    public String getImageKey() {
        return this.imageKey;
    }

    // Returns this so setters can be chained, e.g. new CardBrand().setId("a").setBrandName("b");
    // passing null here has the same effect as unsetImageKey.
    public CardBrand setImageKey(String imageKey) {
        this.imageKey = imageKey;
        return this;
    }

    public void unsetImageKey() {
        this.imageKey = null;
    }

    /** Whether imageKey holds a value. */
    public boolean isSetImageKey() {
        return this.imageKey != null;
    }

    // The three no-argument forms all pass true, and setImageKeyIsSet(true) changes nothing, so a
    // field becomes present only by assigning it a non-null value; the same holds for the matching
    // methods of the other eight fields.
    public void setImageKeyIsSet() {
        setImageKeyIsSet(true);
    }

    public void markImageKeySet() {
        setImageKeyIsSet(true);
    }

    public void setImageKeySet() {
        setImageKeyIsSet(true);
    }

    // Only false has an effect, clearing the field; there is no separate flag to turn on, because
    // presence is read from the field being non-null.
    public void setImageKeyIsSet(boolean value) {
        if (!value) {
            this.imageKey = null;
        }
    }

    public String getId() {
        return this.id;
    }

    public CardBrand setId(String id) {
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

    public CardBrandType getBrandType() {
        return this.brandType;
    }

    // Whether brandType counts as present depends only on the value stored here being non-null;
    // hashCode and both encoders call getValue() on it only after that check.
    public CardBrand setBrandType(CardBrandType brandType) {
        this.brandType = brandType;
        return this;
    }

    public void unsetBrandType() {
        this.brandType = null;
    }

    /** Whether brandType holds a value. */
    public boolean isSetBrandType() {
        return this.brandType != null;
    }

    public void setBrandTypeIsSet() {
        setBrandTypeIsSet(true);
    }

    public void markBrandTypeSet() {
        setBrandTypeIsSet(true);
    }

    public void setBrandTypeSet() {
        setBrandTypeIsSet(true);
    }

    public void setBrandTypeIsSet(boolean value) {
        if (!value) {
            this.brandType = null;
        }
    }

    public String getBrandName() {
        return this.brandName;
    }

    public CardBrand setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public void unsetBrandName() {
        this.brandName = null;
    }

    /** Whether brandName holds a value. */
    public boolean isSetBrandName() {
        return this.brandName != null;
    }

    public void setBrandNameIsSet() {
        setBrandNameIsSet(true);
    }

    public void markBrandNameSet() {
        setBrandNameIsSet(true);
    }

    public void setBrandNameSet() {
        setBrandNameIsSet(true);
    }

    public void setBrandNameIsSet(boolean value) {
        if (!value) {
            this.brandName = null;
        }
    }

    public String getMainImageUrl() {
        return this.mainImageUrl;
    }

    public CardBrand setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
        return this;
    }

    public void unsetMainImageUrl() {
        this.mainImageUrl = null;
    }

    /** Whether mainImageUrl holds a value. */
    public boolean isSetMainImageUrl() {
        return this.mainImageUrl != null;
    }

    public void setMainImageUrlIsSet() {
        setMainImageUrlIsSet(true);
    }

    public void markMainImageUrlSet() {
        setMainImageUrlIsSet(true);
    }

    public void setMainImageUrlSet() {
        setMainImageUrlIsSet(true);
    }

    public void setMainImageUrlIsSet(boolean value) {
        if (!value) {
            this.mainImageUrl = null;
        }
    }

    public String getGlobalMainImageUrl() {
        return this.globalMainImageUrl;
    }

    public CardBrand setGlobalMainImageUrl(String globalMainImageUrl) {
        this.globalMainImageUrl = globalMainImageUrl;
        return this;
    }

    public void unsetGlobalMainImageUrl() {
        this.globalMainImageUrl = null;
    }

    /** Whether globalMainImageUrl holds a value. */
    public boolean isSetGlobalMainImageUrl() {
        return this.globalMainImageUrl != null;
    }

    public void setGlobalMainImageUrlIsSet() {
        setGlobalMainImageUrlIsSet(true);
    }

    public void markGlobalMainImageUrlSet() {
        setGlobalMainImageUrlIsSet(true);
    }

    public void setGlobalMainImageUrlSet() {
        setGlobalMainImageUrlIsSet(true);
    }

    public void setGlobalMainImageUrlIsSet(boolean value) {
        if (!value) {
            this.globalMainImageUrl = null;
        }
    }

    public String getRegisterImageUrl() {
        return this.registerImageUrl;
    }

    public CardBrand setRegisterImageUrl(String registerImageUrl) {
        this.registerImageUrl = registerImageUrl;
        return this;
    }

    public void unsetRegisterImageUrl() {
        this.registerImageUrl = null;
    }

    /** Whether registerImageUrl holds a value. */
    public boolean isSetRegisterImageUrl() {
        return this.registerImageUrl != null;
    }

    public void setRegisterImageUrlIsSet() {
        setRegisterImageUrlIsSet(true);
    }

    public void markRegisterImageUrlSet() {
        setRegisterImageUrlIsSet(true);
    }

    public void setRegisterImageUrlSet() {
        setRegisterImageUrlIsSet(true);
    }

    public void setRegisterImageUrlIsSet(boolean value) {
        if (!value) {
            this.registerImageUrl = null;
        }
    }

    public String getPrimaryColor() {
        return this.primaryColor;
    }

    public CardBrand setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    public void unsetPrimaryColor() {
        this.primaryColor = null;
    }

    /** Whether primaryColor holds a value. */
    public boolean isSetPrimaryColor() {
        return this.primaryColor != null;
    }

    public void setPrimaryColorIsSet() {
        setPrimaryColorIsSet(true);
    }

    public void markPrimaryColorSet() {
        setPrimaryColorIsSet(true);
    }

    public void setPrimaryColorSet() {
        setPrimaryColorIsSet(true);
    }

    public void setPrimaryColorIsSet(boolean value) {
        if (!value) {
            this.primaryColor = null;
        }
    }

    public String getSecondaryColor() {
        return this.secondaryColor;
    }

    public CardBrand setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
        return this;
    }

    public void unsetSecondaryColor() {
        this.secondaryColor = null;
    }

    /** Whether secondaryColor holds a value. */
    public boolean isSetSecondaryColor() {
        return this.secondaryColor != null;
    }

    public void setSecondaryColorIsSet() {
        setSecondaryColorIsSet(true);
    }

    public void markSecondaryColorSet() {
        setSecondaryColorIsSet(true);
    }

    public void setSecondaryColorSet() {
        setSecondaryColorIsSet(true);
    }

    public void setSecondaryColorIsSet(boolean value) {
        if (!value) {
            this.secondaryColor = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Routes to the typed overload; a null argument or any object that is not a CardBrand
        // fails instanceof and yields false.
        if (that instanceof CardBrand) {
            return equals((CardBrand) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(CardBrand that) {
        // Each field is checked in two steps: presence must match first, and values are compared
        // only when both have the field, so equals is never called on a null field.
        if (that == null) {
            return false;
        }
        if (this.isSetImageKey() != that.isSetImageKey()) {
            return false;
        }
        if (this.isSetImageKey() && !this.imageKey.equals(that.imageKey)) {
            return false;
        }
        if (this.isSetId() != that.isSetId()) {
            return false;
        }
        if (this.isSetId() && !this.id.equals(that.id)) {
            return false;
        }
        if (this.isSetBrandType() != that.isSetBrandType()) {
            return false;
        }
        if (this.isSetBrandType() && !this.brandType.equals(that.brandType)) {
            return false;
        }
        if (this.isSetBrandName() != that.isSetBrandName()) {
            return false;
        }
        if (this.isSetBrandName() && !this.brandName.equals(that.brandName)) {
            return false;
        }
        if (this.isSetMainImageUrl() != that.isSetMainImageUrl()) {
            return false;
        }
        if (this.isSetMainImageUrl() && !this.mainImageUrl.equals(that.mainImageUrl)) {
            return false;
        }
        if (this.isSetGlobalMainImageUrl() != that.isSetGlobalMainImageUrl()) {
            return false;
        }
        if (this.isSetGlobalMainImageUrl() && !this.globalMainImageUrl.equals(that.globalMainImageUrl)) {
            return false;
        }
        if (this.isSetRegisterImageUrl() != that.isSetRegisterImageUrl()) {
            return false;
        }
        if (this.isSetRegisterImageUrl() && !this.registerImageUrl.equals(that.registerImageUrl)) {
            return false;
        }
        if (this.isSetPrimaryColor() != that.isSetPrimaryColor()) {
            return false;
        }
        if (this.isSetPrimaryColor() && !this.primaryColor.equals(that.primaryColor)) {
            return false;
        }
        if (this.isSetSecondaryColor() != that.isSetSecondaryColor()) {
            return false;
        }
        if (this.isSetSecondaryColor() && !this.secondaryColor.equals(that.secondaryColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of one presence flag per field, each followed by the value when present,
        // then uses List.hashCode, which mixes elements in order; e.g. an instance with only id
        // "a" set hashes the list [false, true, "a", false, false, false, false, false, false].
        // Instances that are equal under equals build identical lists, so their hashes agree.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetImageKey());
        if (isSetImageKey()) {
            list.add(imageKey);
        }
        list.add(isSetId());
        if (isSetId()) {
            list.add(id);
        }
        list.add(isSetBrandType());
        if (isSetBrandType()) {
            // Adds the enum's int value rather than the constant: an enum's own hashCode is
            // identity based and can differ between JVM runs, while this int depends only on the
            // value.
            list.add(brandType.getValue());
        }
        list.add(isSetBrandName());
        if (isSetBrandName()) {
            list.add(brandName);
        }
        list.add(isSetMainImageUrl());
        if (isSetMainImageUrl()) {
            list.add(mainImageUrl);
        }
        list.add(isSetGlobalMainImageUrl());
        if (isSetGlobalMainImageUrl()) {
            list.add(globalMainImageUrl);
        }
        list.add(isSetRegisterImageUrl());
        if (isSetRegisterImageUrl()) {
            list.add(registerImageUrl);
        }
        list.add(isSetPrimaryColor());
        if (isSetPrimaryColor()) {
            list.add(primaryColor);
        }
        list.add(isSetSecondaryColor());
        if (isSetSecondaryColor()) {
            list.add(secondaryColor);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // other must be non-null, since getClass is called on it; objects of a different class are
        // ordered by class name instead of by fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        CardBrand typedOther = (CardBrand) other;
        int lastComparison;
        // Fields are compared in id order, each first by presence and then by value. Boolean false
        // sorts before true, so an instance missing imageKey sorts before one that has it,
        // whatever the later fields hold; e.g. imageKey null against "k" gives -1 here and returns
        // at once.
        lastComparison = Boolean.valueOf(isSetImageKey()).compareTo(typedOther.isSetImageKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImageKey()) {
            lastComparison = TBaseHelper.compareTo(this.imageKey, typedOther.imageKey);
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
        lastComparison = Boolean.valueOf(isSetBrandType()).compareTo(typedOther.isSetBrandType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandType()) {
            // brandType is cast to Comparable so the Comparable overload of TBaseHelper.compareTo
            // is chosen for it.
            lastComparison = TBaseHelper.compareTo((Comparable) this.brandType, (Comparable) typedOther.brandType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandName()).compareTo(typedOther.isSetBrandName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandName()) {
            lastComparison = TBaseHelper.compareTo(this.brandName, typedOther.brandName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMainImageUrl()).compareTo(typedOther.isSetMainImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainImageUrl()) {
            lastComparison = TBaseHelper.compareTo(this.mainImageUrl, typedOther.mainImageUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGlobalMainImageUrl()).compareTo(typedOther.isSetGlobalMainImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGlobalMainImageUrl()) {
            lastComparison = TBaseHelper.compareTo(this.globalMainImageUrl, typedOther.globalMainImageUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegisterImageUrl()).compareTo(typedOther.isSetRegisterImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegisterImageUrl()) {
            lastComparison = TBaseHelper.compareTo(this.registerImageUrl, typedOther.registerImageUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrimaryColor()).compareTo(typedOther.isSetPrimaryColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrimaryColor()) {
            lastComparison = TBaseHelper.compareTo(this.primaryColor, typedOther.primaryColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecondaryColor()).compareTo(typedOther.isSetSecondaryColor());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondaryColor()) {
            lastComparison = TBaseHelper.compareTo(this.secondaryColor, typedOther.secondaryColor);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when all nine presence checks and all value comparisons came out zero.
        return 0;
    }

    // Same linear search as _Fields.findByThriftId, offered on the instance; an id outside 1 to 9
    // returns null.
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
        // Picks the encoder by the protocol's scheme class and decodes into this instance; the
        // factory builds a new encoder object on each call, so no encoder state carries from one
        // read to the next.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Encodes this instance with whichever of the two encoders matches the protocol; unset
        // fields are left out in both forms.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists all nine fields whether set or not; StringBuilder appends an unset one as the text
        // null, e.g. CardBrand(imageKey:null, id:a, ...).
        StringBuilder sb = new StringBuilder("CardBrand(");
        sb.append("imageKey:").append(this.imageKey);
        sb.append(", id:").append(this.id);
        sb.append(", brandType:").append(this.brandType);
        sb.append(", brandName:").append(this.brandName);
        sb.append(", mainImageUrl:").append(this.mainImageUrl);
        sb.append(", globalMainImageUrl:").append(this.globalMainImageUrl);
        sb.append(", registerImageUrl:").append(this.registerImageUrl);
        sb.append(", primaryColor:").append(this.primaryColor);
        sb.append(", secondaryColor:").append(this.secondaryColor);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Replaces default Java serialization: the whole object is written as a Thrift
    // compact-protocol struct onto the object stream, and a TException comes back out wrapped in
    // IOException, the only checked exception writeObject may throw.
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
            // Java deserialization does not run CardBrand's constructor, so all fields start null
            // and read sets only the ones present in the stream; decoding errors surface as
            // IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Same result as equals(CardBrand), including false for a null argument.
    public boolean isEqualTo(CardBrand that) {
        return equals(that);
    }

    // Hands out a fresh Standard encoder on each lookup; the encoders hold no fields, so any
    // instance serves as well as another.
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
            // The cast assumes read is only called with a CardBrand, as CardBrand.read does.
            CardBrand struct = (CardBrand) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A type code of 0 is the stop marker that ends the struct, the one the writer
                // emits with writeFieldStop.
                if (schemeField.b == 0) {
                    break;
                }
                // Dispatch is on the field id in c. Each case accepts the value only when b equals
                // the type code declared for that field; otherwise the value is skipped and the
                // field keeps whatever it held before.
                switch (schemeField.c) {
                    case 1: // IMAGE_KEY
                        if (schemeField.b == 11) {
                            struct.imageKey = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ID
                        if (schemeField.b == 11) {
                            struct.id = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // BRAND_TYPE
                        if (schemeField.b == 8) {
                            // The int is turned into a constant by CardBrandType.findByValue;
                            // brandType counts as present afterwards only if that result is
                            // non-null.
                            struct.brandType = CardBrandType.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // BRAND_NAME
                        if (schemeField.b == 11) {
                            struct.brandName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // MAIN_IMAGE_URL
                        if (schemeField.b == 11) {
                            struct.mainImageUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // GLOBAL_MAIN_IMAGE_URL
                        if (schemeField.b == 11) {
                            struct.globalMainImageUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7: // REGISTER_IMAGE_URL
                        if (schemeField.b == 11) {
                            struct.registerImageUrl = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8: // PRIMARY_COLOR
                        if (schemeField.b == 11) {
                            struct.primaryColor = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9: // SECONDARY_COLOR
                        if (schemeField.b == 11) {
                            struct.secondaryColor = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Ids not handled here are skipped by their type, which keeps the reader
                    // aligned with the stream so it can go on to the next field.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field before reading the next header. Fields absent from the input
                // are not touched, so reading into a reused instance keeps its old values for
                // them.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct has been consumed, including its end marker.
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            CardBrand struct = (CardBrand) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when set, tagged with its descriptor so the reader can
            // match it by id; fields go out in id order, but the reader's switch does not depend
            // on that order.
            if (struct.isSetImageKey()) {
                oprot.writeFieldBegin(IMAGE_KEY_FIELD_DESC);
                oprot.writeString(struct.imageKey);
                oprot.writeFieldEnd();
            }
            if (struct.isSetId()) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBrandType()) {
                oprot.writeFieldBegin(BRAND_TYPE_FIELD_DESC);
                // The enum goes out as its int value, the same number CardBrandType.findByValue
                // turns back into a constant on read.
                oprot.writeI32(struct.brandType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetBrandName()) {
                oprot.writeFieldBegin(BRAND_NAME_FIELD_DESC);
                oprot.writeString(struct.brandName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMainImageUrl()) {
                oprot.writeFieldBegin(MAIN_IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.mainImageUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGlobalMainImageUrl()) {
                oprot.writeFieldBegin(GLOBAL_MAIN_IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.globalMainImageUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRegisterImageUrl()) {
                oprot.writeFieldBegin(REGISTER_IMAGE_URL_FIELD_DESC);
                oprot.writeString(struct.registerImageUrl);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrimaryColor()) {
                oprot.writeFieldBegin(PRIMARY_COLOR_FIELD_DESC);
                oprot.writeString(struct.primaryColor);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSecondaryColor()) {
                oprot.writeFieldBegin(SECONDARY_COLOR_FIELD_DESC);
                oprot.writeString(struct.secondaryColor);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it the reader would keep
            // parsing field headers past the end of this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Same pattern as StandardFactory, with a fresh Tuple encoder on each lookup.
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
            CardBrand struct = (CardBrand) base;
            // The tuple form needs TTupleProtocol for its bit-set calls; any other protocol passed
            // here fails the cast with ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1 as present. E.g. with only id and brandType set,
            // bits 1 and 2 are on, and two values follow the mask: id's string, then brandType's
            // int.
            BitSet optionals = new BitSet();
            if (struct.isSetImageKey()) {
                optionals.set(0);
            }
            if (struct.isSetId()) {
                optionals.set(1);
            }
            if (struct.isSetBrandType()) {
                optionals.set(2);
            }
            if (struct.isSetBrandName()) {
                optionals.set(3);
            }
            if (struct.isSetMainImageUrl()) {
                optionals.set(4);
            }
            if (struct.isSetGlobalMainImageUrl()) {
                optionals.set(5);
            }
            if (struct.isSetRegisterImageUrl()) {
                optionals.set(6);
            }
            if (struct.isSetPrimaryColor()) {
                optionals.set(7);
            }
            if (struct.isSetSecondaryColor()) {
                optionals.set(8);
            }
            // Writes the nine-bit mask, and the reader asks for 9 bits too; adding a field means a
            // new bit after 8 and raising both counts together.
            oprot.writeBitSet(optionals, 9);
            // Values follow in bit order with no tags or type codes. This sequence and the one in
            // read must therefore list the fields in exactly the same order, or values land in the
            // wrong fields.
            if (struct.isSetImageKey()) {
                oprot.writeString(struct.imageKey);
            }
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetBrandType()) {
                oprot.writeI32(struct.brandType.getValue());
            }
            if (struct.isSetBrandName()) {
                oprot.writeString(struct.brandName);
            }
            if (struct.isSetMainImageUrl()) {
                oprot.writeString(struct.mainImageUrl);
            }
            if (struct.isSetGlobalMainImageUrl()) {
                oprot.writeString(struct.globalMainImageUrl);
            }
            if (struct.isSetRegisterImageUrl()) {
                oprot.writeString(struct.registerImageUrl);
            }
            if (struct.isSetPrimaryColor()) {
                oprot.writeString(struct.primaryColor);
            }
            if (struct.isSetSecondaryColor()) {
                oprot.writeString(struct.secondaryColor);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            CardBrand struct = (CardBrand) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the nine-bit mask, then reads one value per set bit in the writer's order; a
            // clear bit leaves that field as it already was on this instance.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.imageKey = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.id = iprot.readString();
            }
            if (incoming.get(2)) {
                // As in the standard reader, the int is mapped back through
                // CardBrandType.findByValue, and brandType ends up present only if that gives a
                // non-null constant.
                struct.brandType = CardBrandType.findByValue(iprot.readI32());
            }
            if (incoming.get(3)) {
                struct.brandName = iprot.readString();
            }
            if (incoming.get(4)) {
                struct.mainImageUrl = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.globalMainImageUrl = iprot.readString();
            }
            if (incoming.get(6)) {
                struct.registerImageUrl = iprot.readString();
            }
            if (incoming.get(7)) {
                struct.primaryColor = iprot.readString();
            }
            // Bit 8 is the last one the mask holds, so nothing follows secondaryColor in the tuple
            // form.
            if (incoming.get(8)) {
                struct.secondaryColor = iprot.readString();
            }
        }
    }
}
