/*
 * Carries five optional values over Thrift: a list of RemotePackageInfo, a boolean, a string and
 * two longs, any of which may be absent. Presence is tracked two ways: by null for the list and
 * the string, and by the __isset_ flags for the three primitives. equals, hashCode, compareTo and
 * both wire schemes look only at present fields. read and write pick the Standard or Tuple
 * encoding through the static schemes map, and Java serialization is routed through Thrift's
 * compact protocol, so field ids and the two schemes' field orders must stay in step.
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
 * A Thrift struct; its fields are the ones RemoteServiceClient, ShopService, StickerShopSyncTask read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PurchaseVersionList implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Each descriptor names a field with its wire type code and id; the ids 1 to 5 must match
    // _Fields and the case labels in Standard.read.
    static final TStruct STRUCT_DESC = new TStruct("PurchaseVersionList");
    static final TField PACKAGE_LIST_FIELD_DESC = new TField("packageList", (byte) 15, (short) 1);
    static final TField HAS_NEXT_FIELD_DESC = new TField("hasNext", (byte) 2, (short) 2);
    static final TField SYNC_INTERVAL_HOURS_FIELD_DESC = new TField("syncIntervalHours", (byte) 11, (short) 3);
    static final TField NEW_PACKAGE_TIME_FIELD_DESC = new TField("newPackageTime", (byte) 10, (short) 4);
    static final TField EVENT_TIME_FIELD_DESC = new TField("eventTime", (byte) 10, (short) 5);

    // Keyed by the scheme class a protocol reports; read and write look the factory up here, so
    // only protocols reporting StandardScheme or TupleScheme are handled.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // The list and syncIntervalHours count as absent when null; they have no separate flag.
    public List<RemotePackageInfo> packageList;
    public boolean hasNext;
    public String syncIntervalHours;
    public long newPackageTime;
    public long eventTime;
    // Presence flags for the three primitive fields, whose values cannot be null; clearing a flag
    // leaves the old value in place.
    private boolean __isset_hasNext;
    private boolean __isset_newPackageTime;
    private boolean __isset_eventTime;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Declaration order fixes the order of values(), which findByThriftId, fieldForId and the
         * EnumMap-backed metaDataMap follow.
         */
        PACKAGE_LIST((short) 1, "packageList"),
        HAS_NEXT((short) 2, "hasNext"),
        SYNC_INTERVAL_HOURS((short) 3, "syncIntervalHours"),
        NEW_PACKAGE_TIME((short) 4, "newPackageTime"),
        EVENT_TIME((short) 5, "eventTime");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan over the five constants; an id such as 0 or 6 gives null.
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

    // Filled once at class load in enum order, made unmodifiable, and also handed to
    // FieldMetaData.addStructMetaDataMap together with this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The list entry records RemotePackageInfo as its element type, the type each Standard and
        // Tuple read constructs.
        tmpMap.put(_Fields.PACKAGE_LIST, new FieldMetaData("packageList", (byte) 3, new ListMetaData(new StructMetaData(RemotePackageInfo.class))));
        tmpMap.put(_Fields.HAS_NEXT, new FieldMetaData("hasNext", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.SYNC_INTERVAL_HOURS, new FieldMetaData("syncIntervalHours", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NEW_PACKAGE_TIME, new FieldMetaData("newPackageTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.EVENT_TIME, new FieldMetaData("eventTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PurchaseVersionList.class, metaDataMap);
    }

    // Leaves every field absent: both references null and all three flags false.
    public PurchaseVersionList() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public PurchaseVersionList(PurchaseVersionList other) {
        if (other.packageList != null) {
            // A new ArrayList, so adding to or removing from the copy's list leaves other's
            // untouched; a null list in other stays null here.
            this.packageList = new ArrayList(other.packageList);
        }
        // Each primitive is copied together with its flag, so a value unset in other stays unset
        // here even if its number is non-zero.
        this.hasNext = other.hasNext;
        this.__isset_hasNext = other.__isset_hasNext;
        this.syncIntervalHours = other.syncIntervalHours;
        this.newPackageTime = other.newPackageTime;
        this.__isset_newPackageTime = other.__isset_newPackageTime;
        this.eventTime = other.eventTime;
        this.__isset_eventTime = other.__isset_eventTime;
    }

    // Delegates to the copy constructor, so the RemotePackageInfo objects are shared with this
    // instance.
    public PurchaseVersionList deepCopy() {
        return new PurchaseVersionList(this);
    }

    public List<RemotePackageInfo> getPackageList() {
        return this.packageList;
    }

    // Passing null makes the field absent, the same as unsetPackageList; the list is stored as
    // given, so later changes by the caller show through.
    public PurchaseVersionList setPackageList(List<RemotePackageInfo> packageList) {
        this.packageList = packageList;
        return this;
    }

    public void unsetPackageList() {
        this.packageList = null;
    }

    /** Whether packageList holds a value. */
    public boolean isSetPackageList() {
        return this.packageList != null;
    }

    // This and the next two methods call setPackageListIsSet(true), which by the rule below leaves
    // the field as it is.
    public void setPackageListIsSet() {
        setPackageListIsSet(true);
    }

    public void markPackageListSet() {
        setPackageListIsSet(true);
    }

    public void setPackageListSet() {
        setPackageListIsSet(true);
    }

    // Only false has an effect, clearing the list; true cannot make a null list present.
    public void setPackageListIsSet(boolean value) {
        if (!value) {
            this.packageList = null;
        }
    }

    public boolean isHasNext() {
        return this.hasNext;
    }

    // Storing a value also marks it present; storing false still sets the flag, so false and
    // absent stay distinct.
    public PurchaseVersionList setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
        this.__isset_hasNext = true;
        return this;
    }

    // Only the flag is cleared; hasNext keeps its value, which toString still prints though
    // equals, hashCode and both writers ignore it.
    public void unsetHasNext() {
        this.__isset_hasNext = false;
    }

    /** Whether hasNext holds a value. */
    public boolean isSetHasNext() {
        return this.__isset_hasNext;
    }

    // This and the next three no-argument methods each set only the hasNext flag, marking the
    // value currently held as present.
    public void setHasNextIsSet() {
        setHasNextIsSet(true);
    }

    public void setHasNext() {
        setHasNextIsSet(true);
    }

    public void markHasNextSet() {
        setHasNextIsSet(true);
    }

    public void setHasNextSet() {
        setHasNextIsSet(true);
    }

    public void setHasNextIsSet(boolean value) {
        this.__isset_hasNext = value;
    }

    public String getSyncIntervalHours() {
        return this.syncIntervalHours;
    }

    // As with setPackageList, null here means absent.
    public PurchaseVersionList setSyncIntervalHours(String syncIntervalHours) {
        this.syncIntervalHours = syncIntervalHours;
        return this;
    }

    public void unsetSyncIntervalHours() {
        this.syncIntervalHours = null;
    }

    /** Whether syncIntervalHours holds a value. */
    public boolean isSetSyncIntervalHours() {
        return this.syncIntervalHours != null;
    }

    public void setSyncIntervalHoursIsSet() {
        setSyncIntervalHoursIsSet(true);
    }

    public void markSyncIntervalHoursSet() {
        setSyncIntervalHoursIsSet(true);
    }

    public void setSyncIntervalHoursSet() {
        setSyncIntervalHoursIsSet(true);
    }

    // Only false has an effect, setting the string to null; the three no-argument methods above
    // pass true and so leave it as it is.
    public void setSyncIntervalHoursIsSet(boolean value) {
        if (!value) {
            this.syncIntervalHours = null;
        }
    }

    public long getNewPackageTime() {
        return this.newPackageTime;
    }

    // Also marks the field present, so a time of 0 is still written and compared.
    public PurchaseVersionList setNewPackageTime(long newPackageTime) {
        this.newPackageTime = newPackageTime;
        this.__isset_newPackageTime = true;
        return this;
    }

    // Clears only the flag; the number stays and still shows in toString.
    public void unsetNewPackageTime() {
        this.__isset_newPackageTime = false;
    }

    /** Whether newPackageTime holds a value. */
    public boolean isSetNewPackageTime() {
        return this.__isset_newPackageTime;
    }

    // These four methods mark newPackageTime present without changing its value.
    public void setNewPackageTimeIsSet() {
        setNewPackageTimeIsSet(true);
    }

    public void setNewPackageTime() {
        setNewPackageTimeIsSet(true);
    }

    public void markNewPackageTimeSet() {
        setNewPackageTimeIsSet(true);
    }

    public void setNewPackageTimeSet() {
        setNewPackageTimeIsSet(true);
    }

    public void setNewPackageTimeIsSet(boolean value) {
        this.__isset_newPackageTime = value;
    }

    public long getEventTime() {
        return this.eventTime;
    }

    // Same presence rule as newPackageTime: the value and its flag are set together.
    public PurchaseVersionList setEventTime(long eventTime) {
        this.eventTime = eventTime;
        this.__isset_eventTime = true;
        return this;
    }

    public void unsetEventTime() {
        this.__isset_eventTime = false;
    }

    /** Whether eventTime holds a value. */
    public boolean isSetEventTime() {
        return this.__isset_eventTime;
    }

    // These four methods mark eventTime present without changing its value.
    public void setEventTimeIsSet() {
        setEventTimeIsSet(true);
    }

    public void setEventTime() {
        setEventTimeIsSet(true);
    }

    public void markEventTimeSet() {
        setEventTimeIsSet(true);
    }

    public void setEventTimeSet() {
        setEventTimeIsSet(true);
    }

    public void setEventTimeIsSet(boolean value) {
        this.__isset_eventTime = value;
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, and null, gives false.
        if (that instanceof PurchaseVersionList) {
            return equals((PurchaseVersionList) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(PurchaseVersionList that) {
        // Example: two instances with hasNext unset but holding true and false still count as
        // equal, since a value is read only when present in both.
        if (that == null) {
            return false;
        }
        if (this.isSetPackageList() != that.isSetPackageList()) {
            return false;
        }
        // List.equals compares element by element in order, using RemotePackageInfo's own equals.
        if (this.isSetPackageList() && !this.packageList.equals(that.packageList)) {
            return false;
        }
        if (this.isSetHasNext() != that.isSetHasNext()) {
            return false;
        }
        if (this.isSetHasNext() && this.hasNext != that.hasNext) {
            return false;
        }
        // syncIntervalHours uses String.equals, so case and whitespace differences count.
        if (this.isSetSyncIntervalHours() != that.isSetSyncIntervalHours()) {
            return false;
        }
        if (this.isSetSyncIntervalHours() && !this.syncIntervalHours.equals(that.syncIntervalHours)) {
            return false;
        }
        if (this.isSetNewPackageTime() != that.isSetNewPackageTime()) {
            return false;
        }
        if (this.isSetNewPackageTime() && this.newPackageTime != that.newPackageTime) {
            return false;
        }
        if (this.isSetEventTime() != that.isSetEventTime()) {
            return false;
        }
        if (this.isSetEventTime() && this.eventTime != that.eventTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each presence flag is added, and a value only when present, so objects
        // that equals accepts get the same hash.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetPackageList());
        if (isSetPackageList()) {
            list.add(packageList);
        }
        list.add(isSetHasNext());
        if (isSetHasNext()) {
            list.add(hasNext);
        }
        list.add(isSetSyncIntervalHours());
        if (isSetSyncIntervalHours()) {
            list.add(syncIntervalHours);
        }
        list.add(isSetNewPackageTime());
        if (isSetNewPackageTime()) {
            // The long is boxed to a Long, whose hash feeds List.hashCode.
            list.add(newPackageTime);
        }
        list.add(isSetEventTime());
        if (isSetEventTime()) {
            list.add(eventTime);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class order by class name; a null other throws NullPointerException
        // at getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        PurchaseVersionList typedOther = (PurchaseVersionList) other;
        int lastComparison;
        // Presence is compared first, and false orders before true, so an instance lacking a field
        // sorts first; unset against set gives -1.
        lastComparison = Boolean.valueOf(isSetPackageList()).compareTo(typedOther.isSetPackageList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageList()) {
            // Fields are compared in id order and the first difference decides, so packageList
            // outweighs every later field.
            lastComparison = TBaseHelper.compareTo(this.packageList, typedOther.packageList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasNext()).compareTo(typedOther.isSetHasNext());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasNext()) {
            lastComparison = TBaseHelper.compareTo(this.hasNext, typedOther.hasNext);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSyncIntervalHours()).compareTo(typedOther.isSetSyncIntervalHours());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSyncIntervalHours()) {
            lastComparison = TBaseHelper.compareTo(this.syncIntervalHours, typedOther.syncIntervalHours);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNewPackageTime()).compareTo(typedOther.isSetNewPackageTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNewPackageTime()) {
            lastComparison = TBaseHelper.compareTo(this.newPackageTime, typedOther.newPackageTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEventTime()).compareTo(typedOther.isSetEventTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEventTime()) {
            lastComparison = TBaseHelper.compareTo(this.eventTime, typedOther.eventTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field agrees in presence and, where present, in value.
        return 0;
    }

    // Same scan as _Fields.findByThriftId; unknown ids give null.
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
        // The protocol's scheme class selects Standard or Tuple; a scheme class not in the map
        // makes get return null and the call throws.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Prints all five values whether present or not, so an unset flag still shows the stored
    // number and a null list prints as "null".
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PurchaseVersionList(");
        sb.append("packageList:").append(this.packageList);
        sb.append(", hasNext:").append(this.hasNext);
        sb.append(", syncIntervalHours:").append(this.syncIntervalHours);
        sb.append(", newPackageTime:").append(this.newPackageTime);
        sb.append(", eventTime:").append(this.eventTime);
        sb.append(")");
        return sb.toString();
    }

    /** No field is required, so every instance is valid. */
    public static void validate() {
    }

    // Java serialization writes the struct with Thrift's compact protocol onto the object stream,
    // wrapping any TException in an IOException.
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

    // Reads back what writeObject produced, so both must use the same protocol.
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
        /**
         * Reads until the end marker; fields absent from the stream keep whatever this instance
         * held before, and a repeated id overwrites the earlier value.
         */
        @Override
        public void read(TProtocol iprot, TBase base) throws TProtocolException {
            PurchaseVersionList struct = (PurchaseVersionList) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A b of 0 is the stop marker that writeFieldStop emits, ending the loop.
                if (schemeField.b == 0) {
                    break;
                }
                // c is the field id, matched against the ids in the field descriptors.
                switch (schemeField.c) {
                    case 1: // PACKAGE_LIST
                        // b must equal the type in PACKAGE_LIST_FIELD_DESC; each of the five cases
                        // tests its own descriptor's type the same way.
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            // Sized from the count in the list header, then filled with that many
                            // RemotePackageInfo structs read in sequence; a count of 0 gives an
                            // empty list that is present, not null.
                            struct.packageList = new ArrayList<RemotePackageInfo>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                RemotePackageInfo _e3;
                                _e3 = new RemotePackageInfo();
                                _e3.read(iprot);
                                struct.packageList.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // HAS_NEXT
                        if (schemeField.b == 2) {
                            struct.hasNext = iprot.readBool();
                            // Assigning the field directly bypasses setHasNext, so the flag is set
                            // by hand; without it the value would count as absent.
                            struct.setHasNextIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SYNC_INTERVAL_HOURS
                        if (schemeField.b == 11) {
                            // No flag is needed: a non-null string is present by itself.
                            struct.syncIntervalHours = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // NEW_PACKAGE_TIME
                        if (schemeField.b == 10) {
                            struct.newPackageTime = iprot.readI64();
                            struct.setNewPackageTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // EVENT_TIME
                        if (schemeField.b == 10) {
                            struct.eventTime = iprot.readI64();
                            struct.setEventTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // Closes each field, whichever branch ran, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            PurchaseVersionList struct = (PurchaseVersionList) base;
            // validate does nothing because no field is required; it still runs before writing and
            // after reading.
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Absent fields produce no bytes, so a reader leaves them untouched and, in a fresh
            // instance, absent.
            if (struct.isSetPackageList()) {
                oprot.writeFieldBegin(PACKAGE_LIST_FIELD_DESC);
                // The list header carries the element type code and the size, then each
                // RemotePackageInfo writes itself.
                oprot.writeListBegin(new TList((byte) 12, struct.packageList.size()));
                for (RemotePackageInfo _elem4 : struct.packageList) {
                    _elem4.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasNext()) {
                oprot.writeFieldBegin(HAS_NEXT_FIELD_DESC);
                oprot.writeBool(struct.hasNext);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSyncIntervalHours()) {
                oprot.writeFieldBegin(SYNC_INTERVAL_HOURS_FIELD_DESC);
                oprot.writeString(struct.syncIntervalHours);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNewPackageTime()) {
                oprot.writeFieldBegin(NEW_PACKAGE_TIME_FIELD_DESC);
                oprot.writeI64(struct.newPackageTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetEventTime()) {
                oprot.writeFieldBegin(EVENT_TIME_FIELD_DESC);
                oprot.writeI64(struct.eventTime);
                oprot.writeFieldEnd();
            }
            // The stop marker that ends Standard.read's loop.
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
            PurchaseVersionList struct = (PurchaseVersionList) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field at position i in id order: 0 packageList, 1 hasNext, 2
            // syncIntervalHours, 3 newPackageTime, 4 eventTime.
            BitSet optionals = new BitSet();
            if (struct.isSetPackageList()) {
                optionals.set(0);
            }
            if (struct.isSetHasNext()) {
                optionals.set(1);
            }
            if (struct.isSetSyncIntervalHours()) {
                optionals.set(2);
            }
            if (struct.isSetNewPackageTime()) {
                optionals.set(3);
            }
            if (struct.isSetEventTime()) {
                optionals.set(4);
            }
            // Written 5 bits wide, and read must use the same width; with only hasNext and
            // eventTime present, bits 1 and 4 are set.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetPackageList()) {
                // Unlike Standard, only the size precedes the elements; no element type is sent,
                // and the reader assumes RemotePackageInfo.
                oprot.writeI32(struct.packageList.size());
                for (RemotePackageInfo _elem5 : struct.packageList) {
                    _elem5.write(oprot);
                }
            }
            if (struct.isSetHasNext()) {
                oprot.writeBool(struct.hasNext);
            }
            if (struct.isSetSyncIntervalHours()) {
                oprot.writeString(struct.syncIntervalHours);
            }
            if (struct.isSetNewPackageTime()) {
                oprot.writeI64(struct.newPackageTime);
            }
            if (struct.isSetEventTime()) {
                // The last value written; no stop marker follows in the tuple encoding.
                oprot.writeI64(struct.eventTime);
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            PurchaseVersionList struct = (PurchaseVersionList) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values must be read in the writer's order and bit positions, since the tuple stream
            // holds no field ids or types.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                // The type code is supplied here rather than read, because Tuple.write sent only
                // the count.
                TList _h6 = new TList((byte) 12, iprot.readI32());
                struct.packageList = new ArrayList<RemotePackageInfo>(_h6.b);
                for (int _i7 = 0; _i7 < _h6.b; ++_i7) {
                    RemotePackageInfo _e8;
                    _e8 = new RemotePackageInfo();
                    _e8.read(iprot);
                    struct.packageList.add(_e8);
                }
            }
            // A clear bit leaves its field as it was; for primitives the flag is set only when the
            // bit is.
            if (incoming.get(1)) {
                struct.hasNext = iprot.readBool();
                struct.setHasNextIsSet(true);
            }
            if (incoming.get(2)) {
                struct.syncIntervalHours = iprot.readString();
            }
            if (incoming.get(3)) {
                struct.newPackageTime = iprot.readI64();
                struct.setNewPackageTimeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.eventTime = iprot.readI64();
                struct.setEventTimeIsSet(true);
            }
        }
    }
}
