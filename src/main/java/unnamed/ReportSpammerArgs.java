/*
 * Carries six optional fields (two strings, two lists of SpammerInfo and two lists of strings) and
 * encodes them for Thrift. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class. The standard scheme writes each set field under its id and skips
 * unknown or mismatched ones on read. The tuple scheme writes a six-bit presence set, then the set
 * values in id order with no ids. A field counts as set exactly when it is non-null, and equals,
 * hashCode, compareTo and both schemes all visit the fields in id order 1 to 6.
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
 * A struct read and written by ReportSpammerArgsTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReportSpammerArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    // Headers used only by the standard writer: 11 marks a string field and 15 a list field, the
    // same values Standard.read checks before reading each field. The ids 1 to 6 must agree with
    // _Fields and with the cases in the read switch.
    static final TStruct STRUCT_DESC = new TStruct("ReportSpammerArgs");
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 11, (short) 1);
    static final TField SPAMMER_INFOS_FIELD_DESC = new TField("spammerInfos", (byte) 15, (short) 2);
    static final TField IDS_FIELD_DESC = new TField("ids", (byte) 15, (short) 3);
    static final TField SPAMMER_MID_FIELD_DESC = new TField("spammerMid", (byte) 11, (short) 4);
    static final TField REASONS_FIELD_DESC = new TField("reasons", (byte) 15, (short) 5);
    static final TField MESSAGE_IDS_FIELD_DESC = new TField("messageIds", (byte) 15, (short) 6);

    // Filled once at class load; a protocol whose getScheme() is neither key makes get return
    // null, and read or write then throws NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    // Null means unset for each of the six fields. An empty list is set, and both schemes write it
    // with a count of 0.
    public String revision;
    // Each element goes out as its getValue() i32 and comes back through SpammerInfo.findByValue.
    public List<SpammerInfo> spammerInfos;
    public List<String> ids;
    public String spammerMid;
    public List<SpammerInfo> reasons;
    public List<String> messageIds;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The tuple scheme uses bit n for id n + 1; for example, SPAMMER_MID (id 4) is bit 3.
         */
        REVISION((short) 1, "revision"),
        SPAMMER_INFOS((short) 2, "spammerInfos"),
        IDS((short) 3, "ids"),
        SPAMMER_MID((short) 4, "spammerMid"),
        REASONS((short) 5, "reasons"),
        MESSAGE_IDS((short) 6, "messageIds");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
            // Linear scan: 4 gives SPAMMER_MID, and 0 or 7 gives null.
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
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Both SpammerInfo lists are described as lists of enum values, and both string lists as
        // lists of type 11.
        tmpMap.put(_Fields.SPAMMER_INFOS, new FieldMetaData("spammerInfos", (byte) 3, new ListMetaData(new EnumMetaData(SpammerInfo.class))));
        tmpMap.put(_Fields.IDS, new FieldMetaData("ids", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.SPAMMER_MID, new FieldMetaData("spammerMid", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REASONS, new FieldMetaData("reasons", (byte) 3, new ListMetaData(new EnumMetaData(SpammerInfo.class))));
        tmpMap.put(_Fields.MESSAGE_IDS, new FieldMetaData("messageIds", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's field descriptions with FieldMetaData during class
        // initialisation.
        FieldMetaData.addStructMetaDataMap(ReportSpammerArgs.class, metaDataMap);
    }

    public ReportSpammerArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ReportSpammerArgs(ReportSpammerArgs other) {
        // Strings are shared. Each non-null list gets its own ArrayList, so adding to or removing
        // from the copy's list leaves other's list unchanged; null lists stay null.
        this.revision = other.revision;
        if (other.spammerInfos != null) {
            this.spammerInfos = new ArrayList(other.spammerInfos);
        }
        if (other.ids != null) {
            this.ids = new ArrayList(other.ids);
        }
        this.spammerMid = other.spammerMid;
        if (other.reasons != null) {
            this.reasons = new ArrayList(other.reasons);
        }
        if (other.messageIds != null) {
            this.messageIds = new ArrayList(other.messageIds);
        }
    }

    public ReportSpammerArgs deepCopy() {
        return new ReportSpammerArgs(this);
    }

    public String getRevision() {
        return this.revision;
    }

    public ReportSpammerArgs setRevision(String revision) {
        this.revision = revision;
        return this;
    }

    public void unsetRevision() {
        this.revision = null;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.revision != null;
    }

    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    public void markRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionSet() {
        setRevisionIsSet(true);
    }

    // Only false has an effect, and it clears revision; true leaves the value, even a null one, as
    // it is.
    public void setRevisionIsSet(boolean value) {
        if (!value) {
            this.revision = null;
        }
    }

    public List<SpammerInfo> getSpammerInfos() {
        return this.spammerInfos;
    }

    // Keeps the caller's list itself rather than a copy, so later changes to that list show here
    // and in what write sends.
    public ReportSpammerArgs setSpammerInfos(List<SpammerInfo> spammerInfos) {
        this.spammerInfos = spammerInfos;
        return this;
    }

    public void unsetSpammerInfos() {
        this.spammerInfos = null;
    }

    /** Whether spammerInfos holds a value. */
    public boolean isSetSpammerInfos() {
        return this.spammerInfos != null;
    }

    public void setSpammerInfosIsSet() {
        setSpammerInfosIsSet(true);
    }

    public void markSpammerInfosSet() {
        setSpammerInfosIsSet(true);
    }

    public void setSpammerInfosSet() {
        setSpammerInfosIsSet(true);
    }

    // As with revision, true changes nothing and false drops the list.
    public void setSpammerInfosIsSet(boolean value) {
        if (!value) {
            this.spammerInfos = null;
        }
    }

    public List<String> getIds() {
        return this.ids;
    }

    // Stores the given reference; passing null is the same as unsetIds.
    public ReportSpammerArgs setIds(List<String> ids) {
        this.ids = ids;
        return this;
    }

    public void unsetIds() {
        this.ids = null;
    }

    /** Whether ids holds a value. */
    public boolean isSetIds() {
        return this.ids != null;
    }

    public void setIdsIsSet() {
        setIdsIsSet(true);
    }

    public void markIdsSet() {
        setIdsIsSet(true);
    }

    public void setIdsSet() {
        setIdsIsSet(true);
    }

    public void setIdsIsSet(boolean value) {
        if (!value) {
            this.ids = null;
        }
    }

    public String getSpammerMid() {
        return this.spammerMid;
    }

    public ReportSpammerArgs setSpammerMid(String spammerMid) {
        this.spammerMid = spammerMid;
        return this;
    }

    public void unsetSpammerMid() {
        this.spammerMid = null;
    }

    /** Whether spammerMid holds a value. */
    public boolean isSetSpammerMid() {
        return this.spammerMid != null;
    }

    public void setSpammerMidIsSet() {
        setSpammerMidIsSet(true);
    }

    public void markSpammerMidSet() {
        setSpammerMidIsSet(true);
    }

    public void setSpammerMidSet() {
        setSpammerMidIsSet(true);
    }

    public void setSpammerMidIsSet(boolean value) {
        if (!value) {
            this.spammerMid = null;
        }
    }

    public List<SpammerInfo> getReasons() {
        return this.reasons;
    }

    // The same list object is kept, as with setSpammerInfos.
    public ReportSpammerArgs setReasons(List<SpammerInfo> reasons) {
        this.reasons = reasons;
        return this;
    }

    public void unsetReasons() {
        this.reasons = null;
    }

    /** Whether reasons holds a value. */
    public boolean isSetReasons() {
        return this.reasons != null;
    }

    public void setReasonsIsSet() {
        setReasonsIsSet(true);
    }

    public void markReasonsSet() {
        setReasonsIsSet(true);
    }

    public void setReasonsSet() {
        setReasonsIsSet(true);
    }

    // Clears reasons on false and leaves it alone on true.
    public void setReasonsIsSet(boolean value) {
        if (!value) {
            this.reasons = null;
        }
    }

    public List<String> getMessageIds() {
        return this.messageIds;
    }

    public ReportSpammerArgs setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
        return this;
    }

    public void unsetMessageIds() {
        this.messageIds = null;
    }

    /** Whether messageIds holds a value. */
    public boolean isSetMessageIds() {
        return this.messageIds != null;
    }

    public void setMessageIdsIsSet() {
        setMessageIdsIsSet(true);
    }

    public void markMessageIdsSet() {
        setMessageIdsIsSet(true);
    }

    public void setMessageIdsSet() {
        setMessageIdsIsSet(true);
    }

    // Clears messageIds on false only.
    public void setMessageIdsIsSet(boolean value) {
        if (!value) {
            this.messageIds = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ReportSpammerArgs) {
            return equals((ReportSpammerArgs) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ReportSpammerArgs that) {
        if (that == null) {
            return false;
        }
        // Each field is checked for presence first, then for value. Unset in both is equal; set in
        // one only is unequal.
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        if (this.isSetRevision() && !this.revision.equals(that.revision)) {
            return false;
        }
        if (this.isSetSpammerInfos() != that.isSetSpammerInfos()) {
            return false;
        }
        // List.equals compares element by element in order, so [A, B] and [B, A] are unequal.
        if (this.isSetSpammerInfos() && !this.spammerInfos.equals(that.spammerInfos)) {
            return false;
        }
        if (this.isSetIds() != that.isSetIds()) {
            return false;
        }
        if (this.isSetIds() && !this.ids.equals(that.ids)) {
            return false;
        }
        if (this.isSetSpammerMid() != that.isSetSpammerMid()) {
            return false;
        }
        if (this.isSetSpammerMid() && !this.spammerMid.equals(that.spammerMid)) {
            return false;
        }
        if (this.isSetReasons() != that.isSetReasons()) {
            return false;
        }
        if (this.isSetReasons() && !this.reasons.equals(that.reasons)) {
            return false;
        }
        if (this.isSetMessageIds() != that.isSetMessageIds()) {
            return false;
        }
        if (this.isSetMessageIds() && !this.messageIds.equals(that.messageIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each presence flag and, when set, the value, in id order, so instances that are
        // equal hash alike. An empty instance hashes a list of six false flags; List.hashCode's
        // running 31 * h + element wraps on int overflow.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        list.add(isSetSpammerInfos());
        if (isSetSpammerInfos()) {
            list.add(spammerInfos);
        }
        list.add(isSetIds());
        if (isSetIds()) {
            list.add(ids);
        }
        list.add(isSetSpammerMid());
        if (isSetSpammerMid()) {
            list.add(spammerMid);
        }
        list.add(isSetReasons());
        if (isSetReasons()) {
            list.add(reasons);
        }
        list.add(isSetMessageIds());
        if (isSetMessageIds()) {
            list.add(messageIds);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of another class order by class name; a null argument throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ReportSpammerArgs typedOther = (ReportSpammerArgs) other;
        int lastComparison;
        // Fields compare in id order and the first difference decides. If revisions are equal but
        // only this instance has spammerInfos, the result is 1 and later fields are not looked at.
        lastComparison = Boolean.valueOf(isSetRevision()).compareTo(typedOther.isSetRevision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevision()) {
            lastComparison = TBaseHelper.compareTo(this.revision, typedOther.revision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpammerInfos()).compareTo(typedOther.isSetSpammerInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpammerInfos()) {
            // Reached only when both lists are set, because the flags just compared equal.
            lastComparison = TBaseHelper.compareTo(this.spammerInfos, typedOther.spammerInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIds()).compareTo(typedOther.isSetIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIds()) {
            lastComparison = TBaseHelper.compareTo(this.ids, typedOther.ids);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpammerMid()).compareTo(typedOther.isSetSpammerMid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpammerMid()) {
            lastComparison = TBaseHelper.compareTo(this.spammerMid, typedOther.spammerMid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReasons()).compareTo(typedOther.isSetReasons());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReasons()) {
            lastComparison = TBaseHelper.compareTo(this.reasons, typedOther.reasons);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessageIds()).compareTo(typedOther.isSetMessageIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageIds()) {
            lastComparison = TBaseHelper.compareTo(this.messageIds, typedOther.messageIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId; an unknown id gives null.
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
        // A new scheme comes from the factory on each call, so concurrent reads share no scheme
        // state.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null and lists print as [a, b], e.g. ReportSpammerArgs(revision:r,
        // spammerInfos:null, ids:[a, b], ...).
        StringBuilder sb = new StringBuilder("ReportSpammerArgs(");
        sb.append("revision:").append(this.revision);
        sb.append(", spammerInfos:").append(this.spammerInfos);
        sb.append(", ids:").append(this.ids);
        sb.append(", spammerMid:").append(this.spammerMid);
        sb.append(", reasons:").append(this.reasons);
        sb.append(", messageIds:").append(this.messageIds);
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
            // Writes the fields in compact encoding to the object stream; a TException is rethrown
            // wrapped in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back what writeObject wrote, in the same encoding.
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
            ReportSpammerArgs struct = (ReportSpammerArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // The first header with b equal to 0 ends the loop; every other header is
                // dispatched on c.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REVISION
                        if (schemeField.b == 11) {
                            // Taken only when b is 11; otherwise the value is skipped and revision
                            // keeps its previous content.
                            struct.revision = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SPAMMER_INFOS
                        if (schemeField.b == 15) {
                            // The list header is read first; _h1.b then both sizes the new
                            // ArrayList and bounds the loop, and each element is one i32 mapped by
                            // SpammerInfo.findByValue.
                            TList _h1 = iprot.readListBegin();
                            // A new list replaces any earlier one, so when field 2 appears twice
                            // the last occurrence wins.
                            struct.spammerInfos = new ArrayList<SpammerInfo>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                SpammerInfo _e3;
                                _e3 = SpammerInfo.findByValue(iprot.readI32());
                                struct.spammerInfos.add(_e3);
                            }
                            // Called after exactly _h1.b elements, closing the list before the
                            // field end is read.
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // IDS
                        if (schemeField.b == 15) {
                            TList _h4 = iprot.readListBegin();
                            // Same pattern for strings: the list is sized from _h4.b and filled
                            // with that many readString results.
                            struct.ids = new ArrayList<String>(_h4.b);
                            for (int _i5 = 0; _i5 < _h4.b; ++_i5) {
                                String _e6;
                                _e6 = iprot.readString();
                                struct.ids.add(_e6);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SPAMMER_MID
                        if (schemeField.b == 11) {
                            struct.spammerMid = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5: // REASONS
                        if (schemeField.b == 15) {
                            TList _h7 = iprot.readListBegin();
                            // Read exactly as spammerInfos, into its own new list.
                            struct.reasons = new ArrayList<SpammerInfo>(_h7.b);
                            for (int _i8 = 0; _i8 < _h7.b; ++_i8) {
                                SpammerInfo _e9;
                                _e9 = SpammerInfo.findByValue(iprot.readI32());
                                struct.reasons.add(_e9);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6: // MESSAGE_IDS
                        if (schemeField.b == 15) {
                            TList _h10 = iprot.readListBegin();
                            // Filled like ids; the earlier value is replaced, not appended to.
                            struct.messageIds = new ArrayList<String>(_h10.b);
                            for (int _i11 = 0; _i11 < _h10.b; ++_i11) {
                                String _e12;
                                _e12 = iprot.readString();
                                struct.messageIds.add(_e12);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, for example a field 7 sent by a writer with
                        // more fields, so the rest of the struct still reads.
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            // Fields absent from the input keep whatever this instance held before, since the
            // struct is not cleared before reading.
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ReportSpammerArgs struct = (ReportSpammerArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Each set field is written as header, value and field end; unset fields are left out
            // entirely.
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeString(struct.revision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSpammerInfos()) {
                oprot.writeFieldBegin(SPAMMER_INFOS_FIELD_DESC);
                // The list header declares 8 and the size, then each element is written as its
                // getValue() i32, so a null element throws NullPointerException here.
                oprot.writeListBegin(new TList((byte) 8, struct.spammerInfos.size()));
                for (SpammerInfo _elem13 : struct.spammerInfos) {
                    oprot.writeI32(_elem13.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetIds()) {
                oprot.writeFieldBegin(IDS_FIELD_DESC);
                // The header declares element type 11 and the current size, and the strings follow
                // in list order.
                oprot.writeListBegin(new TList((byte) 11, struct.ids.size()));
                for (String _elem14 : struct.ids) {
                    oprot.writeString(_elem14);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetSpammerMid()) {
                oprot.writeFieldBegin(SPAMMER_MID_FIELD_DESC);
                oprot.writeString(struct.spammerMid);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReasons()) {
                oprot.writeFieldBegin(REASONS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 8, struct.reasons.size()));
                for (SpammerInfo _elem15 : struct.reasons) {
                    oprot.writeI32(_elem15.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetMessageIds()) {
                oprot.writeFieldBegin(MESSAGE_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.messageIds.size()));
                for (String _elem16 : struct.messageIds) {
                    oprot.writeString(_elem16);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it Standard.read would go on
            // reading past the struct.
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
            ReportSpammerArgs struct = (ReportSpammerArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per set field: with only revision and ids set, bits 0 and 2 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetRevision()) {
                optionals.set(0);
            }
            if (struct.isSetSpammerInfos()) {
                optionals.set(1);
            }
            if (struct.isSetIds()) {
                optionals.set(2);
            }
            if (struct.isSetSpammerMid()) {
                optionals.set(3);
            }
            if (struct.isSetReasons()) {
                optionals.set(4);
            }
            if (struct.isSetMessageIds()) {
                optionals.set(5);
            }
            // Six bits are written whatever is set, and Tuple.read must ask for the same 6.
            oprot.writeBitSet(optionals, 6);
            // Values follow in bit order with no ids or headers. For example, revision r and ids
            // [a, b] give bits {0, 2}, then r, then 2, then a and b.
            if (struct.isSetRevision()) {
                oprot.writeString(struct.revision);
            }
            if (struct.isSetSpammerInfos()) {
                // Only the count goes out as a plain i32, with no element type, unlike the
                // standard scheme's list header.
                oprot.writeI32(struct.spammerInfos.size());
                for (SpammerInfo _elem17 : struct.spammerInfos) {
                    oprot.writeI32(_elem17.getValue());
                }
            }
            if (struct.isSetIds()) {
                oprot.writeI32(struct.ids.size());
                for (String _elem18 : struct.ids) {
                    oprot.writeString(_elem18);
                }
            }
            if (struct.isSetSpammerMid()) {
                oprot.writeString(struct.spammerMid);
            }
            if (struct.isSetReasons()) {
                oprot.writeI32(struct.reasons.size());
                for (SpammerInfo _elem19 : struct.reasons) {
                    oprot.writeI32(_elem19.getValue());
                }
            }
            if (struct.isSetMessageIds()) {
                oprot.writeI32(struct.messageIds.size());
                for (String _elem20 : struct.messageIds) {
                    oprot.writeString(_elem20);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ReportSpammerArgs struct = (ReportSpammerArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 6 bits the writer wrote; the bits alone decide which values follow.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.revision = iprot.readString();
            }
            if (incoming.get(1)) {
                // No list header is on the wire, so a TList is built here from the count just
                // read, with the element type the writer used, and its b bounds the loop.
                TList _h21 = new TList((byte) 8, iprot.readI32());
                struct.spammerInfos = new ArrayList<SpammerInfo>(_h21.b);
                for (int _i22 = 0; _i22 < _h21.b; ++_i22) {
                    SpammerInfo _e23;
                    _e23 = SpammerInfo.findByValue(iprot.readI32());
                    struct.spammerInfos.add(_e23);
                }
            }
            if (incoming.get(2)) {
                TList _h24 = new TList((byte) 11, iprot.readI32());
                struct.ids = new ArrayList<String>(_h24.b);
                for (int _i25 = 0; _i25 < _h24.b; ++_i25) {
                    String _e26;
                    _e26 = iprot.readString();
                    struct.ids.add(_e26);
                }
            }
            // Order must match Tuple.write exactly: reading spammerMid before ids would take the
            // ids count as a string.
            if (incoming.get(3)) {
                struct.spammerMid = iprot.readString();
            }
            if (incoming.get(4)) {
                TList _h27 = new TList((byte) 8, iprot.readI32());
                struct.reasons = new ArrayList<SpammerInfo>(_h27.b);
                for (int _i28 = 0; _i28 < _h27.b; ++_i28) {
                    SpammerInfo _e29;
                    _e29 = SpammerInfo.findByValue(iprot.readI32());
                    struct.reasons.add(_e29);
                }
            }
            // The last value written, read only when bit 5 is on.
            if (incoming.get(5)) {
                TList _h30 = new TList((byte) 11, iprot.readI32());
                struct.messageIds = new ArrayList<String>(_h30.b);
                for (int _i31 = 0; _i31 < _h30.b; ++_i31) {
                    String _e32;
                    _e32 = iprot.readString();
                    struct.messageIds.add(_e32);
                }
            }
        }
    }
}
