/*
 * Holds one live-broadcast record as a Thrift struct of twelve fields and moves it between Java
 * objects and Thrift protocols. Presence is tracked in two ways: the five long and boolean fields
 * have private __isset flags, and the string, enum and struct fields count as present when they
 * are non-null. read and write choose a scheme object by the scheme class the protocol reports.
 * Standard writes each present field with its id and type. Tuple writes a 12-bit presence mask and
 * then the present values in declaration order. equals, hashCode, compareTo and both schemes look
 * only at present fields, and Java serialization goes through the compact protocol.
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
 * A struct read and written by LiveStreamStandardScheme, LiveStreamTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BuddyOnAir implements Serializable, Cloneable, Comparable, TBase {

    // Fixed at 1. writeObject and readObject replace the default field data with the Thrift
    // encoding, so the stream content is set by the scheme code, not by the Java field layout.
    private static final long serialVersionUID = 1L;

    // Name passed to writeStructBegin by Standard.write.
    static final TStruct STRUCT_DESC = new TStruct("BuddyOnAir");
    // Each descriptor pairs a field's name with its Thrift type code and its id. The type codes
    // are Thrift's own: 11 string, 10 i64, 2 bool, 8 i32, 12 struct. Standard.write emits these
    // headers, and Standard.read takes a value only when the header it reads back carries the
    // matching type.
    static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
    static final TField FRESHNESS_LIFETIME_FIELD_DESC = new TField("freshnessLifetime", (byte) 10, (short) 3);
    static final TField ON_AIR_ID_FIELD_DESC = new TField("onAirId", (byte) 11, (short) 4);
    static final TField ON_AIR_FIELD_DESC = new TField("onAir", (byte) 2, (short) 5);
    static final TField TEXT_FIELD_DESC = new TField("text", (byte) 11, (short) 11);
    static final TField VIEWER_COUNT_FIELD_DESC = new TField("viewerCount", (byte) 10, (short) 12);
    static final TField TARGET_COUNT_FIELD_DESC = new TField("targetCount", (byte) 10, (short) 13);
    static final TField LIVE_PLAY_TIME_FIELD_DESC = new TField("livePlayTime", (byte) 10, (short) 14);
    static final TField SCREEN_ASPECT_RATE_FIELD_DESC = new TField("screenAspectRate", (byte) 11, (short) 15);
    // onAirType goes on the wire as an i32 holding the enum's getValue, not its name.
    static final TField ON_AIR_TYPE_FIELD_DESC = new TField("onAirType", (byte) 8, (short) 31);
    // onAirUrls is written as a nested struct that encodes itself through StreamExtras.write.
    static final TField ON_AIR_URLS_FIELD_DESC = new TField("onAirUrls", (byte) 12, (short) 32);
    static final TField ASPECT_RATIO_OF_SOURCE_FIELD_DESC = new TField("aspectRatioOfSource", (byte) 11, (short) 33);

    // Keyed by the scheme class a protocol returns from getScheme. If a protocol reports any other
    // class, get returns null and read or write fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory builds a new scheme object for every read or write call, so scheme objects
        // carry no state from one call to the next.
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Object-valued fields use null to mean unset and have no flag, so setting one of them to null
    // is the same as unsetting it.
    public String mid;
    public long freshnessLifetime;
    public String onAirId;
    public boolean onAir;
    public String text;
    public long viewerCount;
    public long targetCount;
    public long livePlayTime;
    public String screenAspectRate;
    public CaptureMode onAirType;
    public StreamExtras onAirUrls;
    public String aspectRatioOfSource;
    // Presence flags for the primitive fields, which cannot be null. A value stored straight into
    // the public field, such as freshnessLifetime = 5, stays unset. write, equals and hashCode
    // leave it out until the matching flag is raised.
    private boolean __isset_freshnessLifetime;
    private boolean __isset_onAir;
    private boolean __isset_viewerCount;
    private boolean __isset_targetCount;
    private boolean __isset_livePlayTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ids are not contiguous (1, 3 to 5, 11 to 15, 31 to 33). They are the wire ids used
         * by Standard, so changing one changes the encoding that Standard reads and writes.
         */
        MID((short) 1, "mid"),
        FRESHNESS_LIFETIME((short) 3, "freshnessLifetime"),
        ON_AIR_ID((short) 4, "onAirId"),
        ON_AIR((short) 5, "onAir"),
        TEXT((short) 11, "text"),
        VIEWER_COUNT((short) 12, "viewerCount"),
        TARGET_COUNT((short) 13, "targetCount"),
        LIVE_PLAY_TIME((short) 14, "livePlayTime"),
        SCREEN_ASPECT_RATE((short) 15, "screenAspectRate"),
        ON_AIR_TYPE((short) 31, "onAirType"),
        ON_AIR_URLS((short) 32, "onAirUrls"),
        ASPECT_RATIO_OF_SOURCE((short) 33, "aspectRatioOfSource");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the twelve constants. An id with no field, such as 2 or 16, returns
            // null.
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

    // Per-field metadata, unmodifiable once built. The requirement byte 3 is Thrift's default
    // requirement, neither required nor optional, which fits validate having nothing to check.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in _Fields declaration order, whatever order they are put
        // in.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MID, new FieldMetaData("mid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FRESHNESS_LIFETIME, new FieldMetaData("freshnessLifetime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ON_AIR_ID, new FieldMetaData("onAirId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ON_AIR, new FieldMetaData("onAir", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.TEXT, new FieldMetaData("text", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VIEWER_COUNT, new FieldMetaData("viewerCount", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TARGET_COUNT, new FieldMetaData("targetCount", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.LIVE_PLAY_TIME, new FieldMetaData("livePlayTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SCREEN_ASPECT_RATE, new FieldMetaData("screenAspectRate", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The enum and struct fields carry their classes in EnumMetaData and StructMetaData
        // instead of a bare type code.
        tmpMap.put(_Fields.ON_AIR_TYPE, new FieldMetaData("onAirType", (byte) 3, new EnumMetaData(CaptureMode.class)));
        tmpMap.put(_Fields.ON_AIR_URLS, new FieldMetaData("onAirUrls", (byte) 3, new StructMetaData(StreamExtras.class)));
        tmpMap.put(_Fields.ASPECT_RATIO_OF_SOURCE, new FieldMetaData("aspectRatioOfSource", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with FieldMetaData under BuddyOnAir.class, so the metadata can be
        // found from the class.
        FieldMetaData.addStructMetaDataMap(BuddyOnAir.class, metaDataMap);
    }

    // Every field starts unset: object fields are null, and primitive values are zero with their
    // flags false.
    public BuddyOnAir() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public BuddyOnAir(BuddyOnAir other) {
        // other must not be null, or this first access throws NullPointerException. Each primitive
        // is copied with its flag, so presence survives the copy. onAirUrls is assigned, not
        // copied, so the copy and other share one StreamExtras, and a change inside it shows in
        // both.
        this.mid = other.mid;
        this.freshnessLifetime = other.freshnessLifetime;
        this.__isset_freshnessLifetime = other.__isset_freshnessLifetime;
        this.onAirId = other.onAirId;
        this.onAir = other.onAir;
        this.__isset_onAir = other.__isset_onAir;
        this.text = other.text;
        this.viewerCount = other.viewerCount;
        this.__isset_viewerCount = other.__isset_viewerCount;
        this.targetCount = other.targetCount;
        this.__isset_targetCount = other.__isset_targetCount;
        this.livePlayTime = other.livePlayTime;
        this.__isset_livePlayTime = other.__isset_livePlayTime;
        this.screenAspectRate = other.screenAspectRate;
        this.onAirType = other.onAirType;
        this.onAirUrls = other.onAirUrls;
        this.aspectRatioOfSource = other.aspectRatioOfSource;
    }

    // Goes through the copy constructor. Strings and the enum constant are shared as immutable
    // values, and onAirUrls is shared as the same object.
    public BuddyOnAir deepCopy() {
        return new BuddyOnAir(this);
    }

    public String getMid() {
        return this.mid;
    }

    // Returns this for chaining. Passing null leaves mid unset, because mid counts as present only
    // when it is non-null.
    public BuddyOnAir setMid(String mid) {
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

    // setMidIsSet(), markMidSet and setMidSet all forward to setMidIsSet(true), which leaves mid
    // unchanged. mid can become present only by storing a non-null value.
    public void setMidIsSet() {
        setMidIsSet(true);
    }

    public void markMidSet() {
        setMidIsSet(true);
    }

    public void setMidSet() {
        setMidIsSet(true);
    }

    // Only false has an effect: it clears mid to null. true does nothing, because there is no flag
    // to raise.
    public void setMidIsSet(boolean value) {
        if (!value) {
            this.mid = null;
        }
    }

    public long getFreshnessLifetime() {
        return this.freshnessLifetime;
    }

    // The value is stored and the flag raised in one step, so write and equals do not skip the new
    // number.
    public BuddyOnAir setFreshnessLifetime(long freshnessLifetime) {
        this.freshnessLifetime = freshnessLifetime;
        this.__isset_freshnessLifetime = true;
        return this;
    }

    // Only the flag is lowered. The old number stays in the field and getFreshnessLifetime still
    // returns it, but write, equals and hashCode ignore it.
    public void unsetFreshnessLifetime() {
        this.__isset_freshnessLifetime = false;
    }

    /** Whether freshnessLifetime holds a value. */
    public boolean isSetFreshnessLifetime() {
        return this.__isset_freshnessLifetime;
    }

    // The four no-argument forms each forward to setFreshnessLifetimeIsSet(true). They mark
    // whatever number the field holds as present. On a new instance that number is 0, so write
    // then emits 0.
    public void setFreshnessLifetimeIsSet() {
        setFreshnessLifetimeIsSet(true);
    }

    public void setFreshnessLifetime() {
        setFreshnessLifetimeIsSet(true);
    }

    public void markFreshnessLifetimeSet() {
        setFreshnessLifetimeIsSet(true);
    }

    public void setFreshnessLifetimeSet() {
        setFreshnessLifetimeIsSet(true);
    }

    // Raw flag setter. Both schemes call it with true right after reading the value into the
    // public field.
    public void setFreshnessLifetimeIsSet(boolean value) {
        this.__isset_freshnessLifetime = value;
    }

    public String getOnAirId() {
        return this.onAirId;
    }

    // As with mid, null here unsets the field. There is no separate flag to keep in step.
    public BuddyOnAir setOnAirId(String onAirId) {
        this.onAirId = onAirId;
        return this;
    }

    public void unsetOnAirId() {
        this.onAirId = null;
    }

    /** Whether onAirId holds a value. */
    public boolean isSetOnAirId() {
        return this.onAirId != null;
    }

    public void setOnAirIdIsSet() {
        setOnAirIdIsSet(true);
    }

    public void markOnAirIdSet() {
        setOnAirIdIsSet(true);
    }

    public void setOnAirIdSet() {
        setOnAirIdIsSet(true);
    }

    // Only false has an effect, clearing onAirId. true leaves it as it is.
    public void setOnAirIdIsSet(boolean value) {
        if (!value) {
            this.onAirId = null;
        }
    }

    // Returns false both when onAir is unset and when it is set to false. isSetOnAir tells the two
    // apart.
    public boolean isOnAir() {
        return this.onAir;
    }

    public BuddyOnAir setOnAir(boolean onAir) {
        this.onAir = onAir;
        this.__isset_onAir = true;
        return this;
    }

    // The stored boolean is kept. Only the flag drops, so a later setOnAir() with no argument
    // marks that old value present again.
    public void unsetOnAir() {
        this.__isset_onAir = false;
    }

    /** Whether onAir holds a value. */
    public boolean isSetOnAir() {
        return this.__isset_onAir;
    }

    public void setOnAirIsSet() {
        setOnAirIsSet(true);
    }

    public void setOnAir() {
        setOnAirIsSet(true);
    }

    public void markOnAirSet() {
        setOnAirIsSet(true);
    }

    public void setOnAirSet() {
        setOnAirIsSet(true);
    }

    // The schemes call this with true after readBool, so a false read from the wire still counts
    // as present and is written back.
    public void setOnAirIsSet(boolean value) {
        this.__isset_onAir = value;
    }

    public String getText() {
        return this.text;
    }

    public BuddyOnAir setText(String text) {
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

    // A viewer count set to 0 and an unset one both return 0 here. isSetViewerCount separates
    // them.
    public long getViewerCount() {
        return this.viewerCount;
    }

    public BuddyOnAir setViewerCount(long viewerCount) {
        this.viewerCount = viewerCount;
        this.__isset_viewerCount = true;
        return this;
    }

    public void unsetViewerCount() {
        this.__isset_viewerCount = false;
    }

    /** Whether viewerCount holds a value. */
    public boolean isSetViewerCount() {
        return this.__isset_viewerCount;
    }

    public void setViewerCountIsSet() {
        setViewerCountIsSet(true);
    }

    // This overload takes no argument and only raises the flag. The count itself stays as it was.
    public void setViewerCount() {
        setViewerCountIsSet(true);
    }

    public void markViewerCountSet() {
        setViewerCountIsSet(true);
    }

    public void setViewerCountSet() {
        setViewerCountIsSet(true);
    }

    public void setViewerCountIsSet(boolean value) {
        this.__isset_viewerCount = value;
    }

    public long getTargetCount() {
        return this.targetCount;
    }

    // No range check is made. Any long, negative included, is stored, marked present and written
    // as given.
    public BuddyOnAir setTargetCount(long targetCount) {
        this.targetCount = targetCount;
        this.__isset_targetCount = true;
        return this;
    }

    public void unsetTargetCount() {
        this.__isset_targetCount = false;
    }

    /** Whether targetCount holds a value. */
    public boolean isSetTargetCount() {
        return this.__isset_targetCount;
    }

    public void setTargetCountIsSet() {
        setTargetCountIsSet(true);
    }

    public void setTargetCount() {
        setTargetCountIsSet(true);
    }

    public void markTargetCountSet() {
        setTargetCountIsSet(true);
    }

    public void setTargetCountSet() {
        setTargetCountIsSet(true);
    }

    public void setTargetCountIsSet(boolean value) {
        this.__isset_targetCount = value;
    }

    public long getLivePlayTime() {
        return this.livePlayTime;
    }

    // The value is stored as given with no check. It is written as an i64 by both schemes.
    public BuddyOnAir setLivePlayTime(long livePlayTime) {
        this.livePlayTime = livePlayTime;
        this.__isset_livePlayTime = true;
        return this;
    }

    public void unsetLivePlayTime() {
        this.__isset_livePlayTime = false;
    }

    /** Whether livePlayTime holds a value. */
    public boolean isSetLivePlayTime() {
        return this.__isset_livePlayTime;
    }

    public void setLivePlayTimeIsSet() {
        setLivePlayTimeIsSet(true);
    }

    public void setLivePlayTime() {
        setLivePlayTimeIsSet(true);
    }

    public void markLivePlayTimeSet() {
        setLivePlayTimeIsSet(true);
    }

    public void setLivePlayTimeSet() {
        setLivePlayTimeIsSet(true);
    }

    public void setLivePlayTimeIsSet(boolean value) {
        this.__isset_livePlayTime = value;
    }

    public String getScreenAspectRate() {
        return this.screenAspectRate;
    }

    // Kept as an opaque string. Nothing in this class parses it or checks it against
    // aspectRatioOfSource.
    public BuddyOnAir setScreenAspectRate(String screenAspectRate) {
        this.screenAspectRate = screenAspectRate;
        return this;
    }

    public void unsetScreenAspectRate() {
        this.screenAspectRate = null;
    }

    /** Whether screenAspectRate holds a value. */
    public boolean isSetScreenAspectRate() {
        return this.screenAspectRate != null;
    }

    public void setScreenAspectRateIsSet() {
        setScreenAspectRateIsSet(true);
    }

    public void markScreenAspectRateSet() {
        setScreenAspectRateIsSet(true);
    }

    public void setScreenAspectRateSet() {
        setScreenAspectRateIsSet(true);
    }

    public void setScreenAspectRateIsSet(boolean value) {
        if (!value) {
            this.screenAspectRate = null;
        }
    }

    public CaptureMode getOnAirType() {
        return this.onAirType;
    }

    // Passing null unsets the field, because presence of onAirType is its non-null state.
    public BuddyOnAir setOnAirType(CaptureMode onAirType) {
        this.onAirType = onAirType;
        return this;
    }

    public void unsetOnAirType() {
        this.onAirType = null;
    }

    /** Whether onAirType holds a value. */
    public boolean isSetOnAirType() {
        return this.onAirType != null;
    }

    public void setOnAirTypeIsSet() {
        setOnAirTypeIsSet(true);
    }

    public void markOnAirTypeSet() {
        setOnAirTypeIsSet(true);
    }

    public void setOnAirTypeSet() {
        setOnAirTypeIsSet(true);
    }

    public void setOnAirTypeIsSet(boolean value) {
        if (!value) {
            this.onAirType = null;
        }
    }

    // Returns the held object itself, not a copy, so changes made through it alter this struct.
    public StreamExtras getOnAirUrls() {
        return this.onAirUrls;
    }

    // The object is held by reference. Null unsets the field, and the schemes then leave it out.
    public BuddyOnAir setOnAirUrls(StreamExtras onAirUrls) {
        this.onAirUrls = onAirUrls;
        return this;
    }

    public void unsetOnAirUrls() {
        this.onAirUrls = null;
    }

    /** Whether onAirUrls holds a value. */
    public boolean isSetOnAirUrls() {
        return this.onAirUrls != null;
    }

    public void setOnAirUrlsIsSet() {
        setOnAirUrlsIsSet(true);
    }

    public void markOnAirUrlsSet() {
        setOnAirUrlsIsSet(true);
    }

    public void setOnAirUrlsSet() {
        setOnAirUrlsIsSet(true);
    }

    public void setOnAirUrlsIsSet(boolean value) {
        if (!value) {
            this.onAirUrls = null;
        }
    }

    public String getAspectRatioOfSource() {
        return this.aspectRatioOfSource;
    }

    // Stored as given. Null unsets it and removes it from the encodings.
    public BuddyOnAir setAspectRatioOfSource(String aspectRatioOfSource) {
        this.aspectRatioOfSource = aspectRatioOfSource;
        return this;
    }

    public void unsetAspectRatioOfSource() {
        this.aspectRatioOfSource = null;
    }

    /** Whether aspectRatioOfSource holds a value. */
    public boolean isSetAspectRatioOfSource() {
        return this.aspectRatioOfSource != null;
    }

    public void setAspectRatioOfSourceIsSet() {
        setAspectRatioOfSourceIsSet(true);
    }

    public void markAspectRatioOfSourceSet() {
        setAspectRatioOfSourceIsSet(true);
    }

    public void setAspectRatioOfSourceSet() {
        setAspectRatioOfSourceIsSet(true);
    }

    public void setAspectRatioOfSourceIsSet(boolean value) {
        if (!value) {
            this.aspectRatioOfSource = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof BuddyOnAir) {
            return equals((BuddyOnAir) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(BuddyOnAir that) {
        if (that == null) {
            return false;
        }
        // For each field, presence is compared before value. A set field and an unset one differ
        // even when the unset one still holds the same number. For example, freshnessLifetime 5
        // set against 5 unset gives false.
        if (this.isSetMid() != that.isSetMid()) {
            return false;
        }
        // isSetMid means non-null on both sides here, so calling equals on this.mid cannot throw.
        if (this.isSetMid() && !this.mid.equals(that.mid)) {
            return false;
        }
        if (this.isSetFreshnessLifetime() != that.isSetFreshnessLifetime()) {
            return false;
        }
        // Values are compared only when both sides are set. Two instances whose unset
        // freshnessLifetime fields hold 5 and 7 still pass this field.
        if (this.isSetFreshnessLifetime() && this.freshnessLifetime != that.freshnessLifetime) {
            return false;
        }
        if (this.isSetOnAirId() != that.isSetOnAirId()) {
            return false;
        }
        if (this.isSetOnAirId() && !this.onAirId.equals(that.onAirId)) {
            return false;
        }
        if (this.isSetOnAir() != that.isSetOnAir()) {
            return false;
        }
        if (this.isSetOnAir() && this.onAir != that.onAir) {
            return false;
        }
        if (this.isSetText() != that.isSetText()) {
            return false;
        }
        if (this.isSetText() && !this.text.equals(that.text)) {
            return false;
        }
        if (this.isSetViewerCount() != that.isSetViewerCount()) {
            return false;
        }
        if (this.isSetViewerCount() && this.viewerCount != that.viewerCount) {
            return false;
        }
        if (this.isSetTargetCount() != that.isSetTargetCount()) {
            return false;
        }
        if (this.isSetTargetCount() && this.targetCount != that.targetCount) {
            return false;
        }
        if (this.isSetLivePlayTime() != that.isSetLivePlayTime()) {
            return false;
        }
        if (this.isSetLivePlayTime() && this.livePlayTime != that.livePlayTime) {
            return false;
        }
        if (this.isSetScreenAspectRate() != that.isSetScreenAspectRate()) {
            return false;
        }
        if (this.isSetScreenAspectRate() && !this.screenAspectRate.equals(that.screenAspectRate)) {
            return false;
        }
        if (this.isSetOnAirType() != that.isSetOnAirType()) {
            return false;
        }
        if (this.isSetOnAirType() && !this.onAirType.equals(that.onAirType)) {
            return false;
        }
        if (this.isSetOnAirUrls() != that.isSetOnAirUrls()) {
            return false;
        }
        // onAirUrls is compared with StreamExtras.equals, so nested content decides the result.
        if (this.isSetOnAirUrls() && !this.onAirUrls.equals(that.onAirUrls)) {
            return false;
        }
        if (this.isSetAspectRatioOfSource() != that.isSetAspectRatioOfSource()) {
            return false;
        }
        if (this.isSetAspectRatioOfSource() && !this.aspectRatioOfSource.equals(that.aspectRatioOfSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list in declaration order: each field's presence flag, followed by its value
        // when present. The list is then hashed. Unset values are left out, as in equals, so
        // instances that are equal get the same hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetMid());
        if (isSetMid()) {
            list.add(mid);
        }
        list.add(isSetFreshnessLifetime());
        if (isSetFreshnessLifetime()) {
            list.add(freshnessLifetime);
        }
        list.add(isSetOnAirId());
        if (isSetOnAirId()) {
            list.add(onAirId);
        }
        list.add(isSetOnAir());
        if (isSetOnAir()) {
            list.add(onAir);
        }
        list.add(isSetText());
        if (isSetText()) {
            list.add(text);
        }
        list.add(isSetViewerCount());
        if (isSetViewerCount()) {
            list.add(viewerCount);
        }
        list.add(isSetTargetCount());
        if (isSetTargetCount()) {
            list.add(targetCount);
        }
        list.add(isSetLivePlayTime());
        if (isSetLivePlayTime()) {
            list.add(livePlayTime);
        }
        list.add(isSetScreenAspectRate());
        if (isSetScreenAspectRate()) {
            list.add(screenAspectRate);
        }
        list.add(isSetOnAirType());
        if (isSetOnAirType()) {
            // onAirType contributes its int value instead of the enum object. The enum's hashCode
            // is the identity hash, which need not match between runs.
            list.add(onAirType.getValue());
        }
        list.add(isSetOnAirUrls());
        if (isSetOnAirUrls()) {
            list.add(onAirUrls);
        }
        list.add(isSetAspectRatioOfSource());
        if (isSetAspectRatioOfSource()) {
            list.add(aspectRatioOfSource);
        }
        // List.hashCode combines the element hashes by position, so the same value in a different
        // field gives a different hash.
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered by class name. A null argument throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        BuddyOnAir typedOther = (BuddyOnAir) other;
        int lastComparison;
        // Boolean ordering puts false first, so an instance lacking a field sorts before one that
        // has it. With mid set only on this instance, TRUE.compareTo(FALSE) gives 1, and this
        // instance sorts after.
        lastComparison = Boolean.valueOf(isSetMid()).compareTo(typedOther.isSetMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMid()) {
            // Fields are compared in declaration order and the first difference decides. Later
            // fields count only when every earlier one ties.
            lastComparison = TBaseHelper.compareTo(this.mid, typedOther.mid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFreshnessLifetime()).compareTo(typedOther.isSetFreshnessLifetime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFreshnessLifetime()) {
            lastComparison = TBaseHelper.compareTo(this.freshnessLifetime, typedOther.freshnessLifetime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnAirId()).compareTo(typedOther.isSetOnAirId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnAirId()) {
            lastComparison = TBaseHelper.compareTo(this.onAirId, typedOther.onAirId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnAir()).compareTo(typedOther.isSetOnAir());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnAir()) {
            lastComparison = TBaseHelper.compareTo(this.onAir, typedOther.onAir);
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
        lastComparison = Boolean.valueOf(isSetViewerCount()).compareTo(typedOther.isSetViewerCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetViewerCount()) {
            lastComparison = TBaseHelper.compareTo(this.viewerCount, typedOther.viewerCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTargetCount()).compareTo(typedOther.isSetTargetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetCount()) {
            lastComparison = TBaseHelper.compareTo(this.targetCount, typedOther.targetCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLivePlayTime()).compareTo(typedOther.isSetLivePlayTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLivePlayTime()) {
            lastComparison = TBaseHelper.compareTo(this.livePlayTime, typedOther.livePlayTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetScreenAspectRate()).compareTo(typedOther.isSetScreenAspectRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScreenAspectRate()) {
            lastComparison = TBaseHelper.compareTo(this.screenAspectRate, typedOther.screenAspectRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnAirType()).compareTo(typedOther.isSetOnAirType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnAirType()) {
            // The enum and the struct are cast to Comparable so that TBaseHelper's Comparable
            // overload is chosen. If StreamExtras does not implement Comparable, the cast at 1016
            // throws ClassCastException.
            lastComparison = TBaseHelper.compareTo((Comparable) this.onAirType, (Comparable) typedOther.onAirType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnAirUrls()).compareTo(typedOther.isSetOnAirUrls());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnAirUrls()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.onAirUrls, (Comparable) typedOther.onAirUrls);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAspectRatioOfSource()).compareTo(typedOther.isSetAspectRatioOfSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAspectRatioOfSource()) {
            lastComparison = TBaseHelper.compareTo(this.aspectRatioOfSource, typedOther.aspectRatioOfSource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field tied on presence and, where present, on value.
        return 0;
    }

    // The same scan as _Fields.findByThriftId. An id with no field gives null.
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
        // The scheme is chosen by the class that iprot.getScheme() returns, and a fresh scheme
        // object from the factory does the reading.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        // Uses the same lookup as read. The Standard and Tuple encodings differ, so data must be
        // read back with the scheme it was written with.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field as stored and ignores presence. An unset viewerCount shows its
        // leftover number, and unset object fields show null.
        StringBuilder sb = new StringBuilder("BuddyOnAir(");
        sb.append("mid:").append(this.mid);
        sb.append(", freshnessLifetime:").append(this.freshnessLifetime);
        sb.append(", onAirId:").append(this.onAirId);
        sb.append(", onAir:").append(this.onAir);
        sb.append(", text:").append(this.text);
        sb.append(", viewerCount:").append(this.viewerCount);
        sb.append(", targetCount:").append(this.targetCount);
        sb.append(", livePlayTime:").append(this.livePlayTime);
        sb.append(", screenAspectRate:").append(this.screenAspectRate);
        sb.append(", onAirType:").append(this.onAirType);
        sb.append(", onAirUrls:").append(this.onAirUrls);
        sb.append(", aspectRatioOfSource:").append(this.aspectRatioOfSource);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct through a compact Thrift protocol over the object
    // stream, in place of the default field data.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Thrift failures are wrapped so that callers see the IOException that writeObject
            // declares.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Fills this instance in place from the compact encoding. Fields that the stream does
            // not carry keep their default state: null, zero or false.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Same result as equals(BuddyOnAir), so null gives false.
    public boolean isEqualTo(BuddyOnAir that) {
        return equals(that);
    }

    // Returns a new Standard on every read or write.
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
            BuddyOnAir struct = (BuddyOnAir) base;
            // The case labels repeat the ids from _Fields. An id with no case, such as 2, goes to
            // the default branch and is skipped, so data with extra fields can still be read.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // MID
                        // A field whose header fails this check is skipped, not rejected, and mid
                        // keeps whatever it held before the read.
                        if (schemeField.b == 11) {
                            struct.mid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // FRESHNESS_LIFETIME
                        if (schemeField.b == 10) {
                            struct.freshnessLifetime = iprot.readI64();
                            // The flag is raised only after readI64 returns, so an exception
                            // during the read leaves freshnessLifetime unset.
                            struct.setFreshnessLifetimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // ON_AIR_ID
                        if (schemeField.b == 11) {
                            struct.onAirId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // ON_AIR
                        if (schemeField.b == 2) {
                            struct.onAir = iprot.readBool();
                            // Presence is recorded even when the value read is false, so it
                            // survives a write back.
                            struct.setOnAirIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11: // TEXT
                        if (schemeField.b == 11) {
                            struct.text = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12: // VIEWER_COUNT
                        if (schemeField.b == 10) {
                            struct.viewerCount = iprot.readI64();
                            struct.setViewerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13: // TARGET_COUNT
                        if (schemeField.b == 10) {
                            struct.targetCount = iprot.readI64();
                            struct.setTargetCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14: // LIVE_PLAY_TIME
                        if (schemeField.b == 10) {
                            struct.livePlayTime = iprot.readI64();
                            struct.setLivePlayTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15: // SCREEN_ASPECT_RATE
                        if (schemeField.b == 11) {
                            struct.screenAspectRate = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 31: // ON_AIR_TYPE
                        if (schemeField.b == 8) {
                            // findByValue's result is stored as is. If it gives null for a number
                            // CaptureMode does not know, onAirType reads as unset and is not
                            // written back.
                            struct.onAirType = CaptureMode.findByValue(iprot.readI32());
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 32: // ON_AIR_URLS
                        if (schemeField.b == 12) {
                            // A new StreamExtras is made on each read, so any earlier onAirUrls
                            // object is replaced, not filled in.
                            struct.onAirUrls = new StreamExtras();
                            struct.onAirUrls.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 33: // ASPECT_RATIO_OF_SOURCE
                        if (schemeField.b == 11) {
                            struct.aspectRatioOfSource = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // TProtocolUtil.skip consumes the whole value, nested values included, so
                        // the next field header is read from the right position.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // validate runs only after the whole struct, end marker included, has been consumed.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            BuddyOnAir struct = (BuddyOnAir) base;
            // Only present fields are written, in declaration order. A default-constructed
            // instance writes just the struct begin, the stop and the end.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetMid()) {
                oprot.writeFieldBegin(MID_FIELD_DESC);
                oprot.writeString(struct.mid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFreshnessLifetime()) {
                oprot.writeFieldBegin(FRESHNESS_LIFETIME_FIELD_DESC);
                oprot.writeI64(struct.freshnessLifetime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOnAirId()) {
                oprot.writeFieldBegin(ON_AIR_ID_FIELD_DESC);
                oprot.writeString(struct.onAirId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOnAir()) {
                oprot.writeFieldBegin(ON_AIR_FIELD_DESC);
                oprot.writeBool(struct.onAir);
                oprot.writeFieldEnd();
            }
            if (struct.isSetText()) {
                oprot.writeFieldBegin(TEXT_FIELD_DESC);
                oprot.writeString(struct.text);
                oprot.writeFieldEnd();
            }
            if (struct.isSetViewerCount()) {
                oprot.writeFieldBegin(VIEWER_COUNT_FIELD_DESC);
                oprot.writeI64(struct.viewerCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTargetCount()) {
                oprot.writeFieldBegin(TARGET_COUNT_FIELD_DESC);
                oprot.writeI64(struct.targetCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLivePlayTime()) {
                oprot.writeFieldBegin(LIVE_PLAY_TIME_FIELD_DESC);
                oprot.writeI64(struct.livePlayTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetScreenAspectRate()) {
                oprot.writeFieldBegin(SCREEN_ASPECT_RATE_FIELD_DESC);
                oprot.writeString(struct.screenAspectRate);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOnAirType()) {
                oprot.writeFieldBegin(ON_AIR_TYPE_FIELD_DESC);
                // getValue supplies the i32 that Standard.read later passes to
                // CaptureMode.findByValue.
                oprot.writeI32(struct.onAirType.getValue());
                oprot.writeFieldEnd();
            }
            if (struct.isSetOnAirUrls()) {
                oprot.writeFieldBegin(ON_AIR_URLS_FIELD_DESC);
                // The nested struct writes its own fields and its own stop inside this field's
                // begin and end.
                struct.onAirUrls.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAspectRatioOfSource()) {
                oprot.writeFieldBegin(ASPECT_RATIO_OF_SOURCE_FIELD_DESC);
                oprot.writeString(struct.aspectRatioOfSource);
                oprot.writeFieldEnd();
            }
            // Standard.read relies on this stop to leave its loop. Without it, the reader would
            // keep taking headers past this struct.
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
            BuddyOnAir struct = (BuddyOnAir) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the i-th field in declaration order: 0 is mid, 3 is onAir, 11 is
            // aspectRatioOfSource. With only mid and onAir present, bits 0 and 3 are set, and the
            // values follow as a string and then a bool.
            BitSet optionals = new BitSet();
            if (struct.isSetMid()) {
                optionals.set(0);
            }
            if (struct.isSetFreshnessLifetime()) {
                optionals.set(1);
            }
            if (struct.isSetOnAirId()) {
                optionals.set(2);
            }
            if (struct.isSetOnAir()) {
                optionals.set(3);
            }
            if (struct.isSetText()) {
                optionals.set(4);
            }
            if (struct.isSetViewerCount()) {
                optionals.set(5);
            }
            if (struct.isSetTargetCount()) {
                optionals.set(6);
            }
            if (struct.isSetLivePlayTime()) {
                optionals.set(7);
            }
            if (struct.isSetScreenAspectRate()) {
                optionals.set(8);
            }
            if (struct.isSetOnAirType()) {
                optionals.set(9);
            }
            if (struct.isSetOnAirUrls()) {
                optionals.set(10);
            }
            if (struct.isSetAspectRatioOfSource()) {
                optionals.set(11);
            }
            // The width 12 must equal the one Tuple.read passes to readBitSet. Adding a field
            // needs a thirteenth bit and a width of 13 on both sides.
            oprot.writeBitSet(optionals, 12);
            // Values carry no ids or types in this encoding, so their order must match Tuple.read
            // exactly. Otherwise each later value is read as the wrong field.
            if (struct.isSetMid()) {
                oprot.writeString(struct.mid);
            }
            if (struct.isSetFreshnessLifetime()) {
                oprot.writeI64(struct.freshnessLifetime);
            }
            if (struct.isSetOnAirId()) {
                oprot.writeString(struct.onAirId);
            }
            if (struct.isSetOnAir()) {
                oprot.writeBool(struct.onAir);
            }
            if (struct.isSetText()) {
                oprot.writeString(struct.text);
            }
            if (struct.isSetViewerCount()) {
                oprot.writeI64(struct.viewerCount);
            }
            if (struct.isSetTargetCount()) {
                oprot.writeI64(struct.targetCount);
            }
            if (struct.isSetLivePlayTime()) {
                oprot.writeI64(struct.livePlayTime);
            }
            if (struct.isSetScreenAspectRate()) {
                oprot.writeString(struct.screenAspectRate);
            }
            if (struct.isSetOnAirType()) {
                oprot.writeI32(struct.onAirType.getValue());
            }
            if (struct.isSetOnAirUrls()) {
                // The nested struct writes itself with the same tuple protocol object.
                struct.onAirUrls.write(oprot);
            }
            if (struct.isSetAspectRatioOfSource()) {
                oprot.writeString(struct.aspectRatioOfSource);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            BuddyOnAir struct = (BuddyOnAir) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 12-bit mask. A field whose bit is clear is not touched, so when the
            // read is into a used instance that field keeps its old value.
            BitSet incoming = iprot.readBitSet(12);
            if (incoming.get(0)) {
                struct.mid = iprot.readString();
            }
            if (incoming.get(1)) {
                struct.freshnessLifetime = iprot.readI64();
                struct.setFreshnessLifetimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.onAirId = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.onAir = iprot.readBool();
                struct.setOnAirIsSet(true);
            }
            if (incoming.get(4)) {
                struct.text = iprot.readString();
            }
            if (incoming.get(5)) {
                struct.viewerCount = iprot.readI64();
                struct.setViewerCountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.targetCount = iprot.readI64();
                struct.setTargetCountIsSet(true);
            }
            if (incoming.get(7)) {
                struct.livePlayTime = iprot.readI64();
                struct.setLivePlayTimeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.screenAspectRate = iprot.readString();
            }
            if (incoming.get(9)) {
                // As in Standard.read, a null from findByValue leaves onAirType unset.
                struct.onAirType = CaptureMode.findByValue(iprot.readI32());
            }
            if (incoming.get(10)) {
                // As in Standard.read, a new StreamExtras replaces any previous one and reads
                // itself from the same protocol.
                struct.onAirUrls = new StreamExtras();
                struct.onAirUrls.read(iprot);
            }
            if (incoming.get(11)) {
                struct.aspectRatioOfSource = iprot.readString();
            }
        }
    }
}
