/*
 * Holds a list of approved channels and a revision number as a Thrift struct, and extends
 * ApprovedChannelsResult so code that reads the inherited channels field sees the channels decoded
 * here. read and write look up a scheme factory by the protocol's scheme class and hand this
 * instance to that scheme. A standard protocol therefore reaches
 * ApprovedChannelInfosStandardScheme, which also copies the decoded list into channels. Set-state
 * comes from the list's nullness and from the __isset_revision flag. equals, hashCode and
 * compareTo all check set-state before values. Java serialization goes through the same Thrift
 * write and read, over a compact protocol.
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
 * A Thrift struct; its fields are the ones ApprovedChannelInfosTupleScheme, ChannelService, ChannelServiceClient3 read and write.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ApprovedChannelInfosRequest extends ApprovedChannelsResult implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ApprovedChannelInfosRequest");
    // Field 1 carries Thrift type 15 (list) and field 2 carries type 10 (i64), and the standard
    // scheme checks these same codes when reading.
    static final TField APPROVED_CHANNEL_INFOS_FIELD_DESC = new TField("approvedChannelInfos", (byte) 15, (short) 1);
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 10, (short) 2);

    // Keys are scheme classes, values build the encoder. read and write index this map with the
    // protocol's getScheme().
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new ApprovedChannelInfosStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new ApprovedChannelInfosTupleSchemeFactory((byte) 0));
    }

    // Unset exactly when null; there is no separate flag, so storing null and calling
    // unsetApprovedChannelInfos leave the same state.
    public List<ApprovedChannelInfo> approvedChannelInfos;
    public long revision;
    // A long cannot be null, so this flag alone says whether revision counts as present.
    // unsetRevision clears it but keeps the old number.
    private boolean __isset_revision;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        APPROVED_CHANNEL_INFOS((short) 1, "approvedChannelInfos"),
        REVISION((short) 2, "revision");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /** The field with this id, or null. */
        public static _Fields findByThriftId(int fieldId) {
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

    // Read-only per-field metadata, registered with FieldMetaData under this class. The list entry
    // names ApprovedChannelInfo as its element struct.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.APPROVED_CHANNEL_INFOS, new FieldMetaData("approvedChannelInfos", (byte) 3, new ListMetaData(new StructMetaData(ApprovedChannelInfo.class))));
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ApprovedChannelInfosRequest.class, metaDataMap);
    }

    public ApprovedChannelInfosRequest() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ApprovedChannelInfosRequest(ApprovedChannelInfosRequest other) {
        // A null list stays null, so the copy keeps the field unset instead of gaining an empty
        // list.
        if (other.approvedChannelInfos != null) {
            this.approvedChannelInfos = new ArrayList(other.approvedChannelInfos);
        }
        this.revision = other.revision;
        this.__isset_revision = other.__isset_revision;
    }

    // Goes through the copy constructor, so only the outer list is new.
    public ApprovedChannelInfosRequest deepCopy() {
        return new ApprovedChannelInfosRequest(this);
    }

    public List<ApprovedChannelInfo> getApprovedChannelInfos() {
        return this.approvedChannelInfos;
    }

    // Stores the caller's list itself, not a copy, and returns this so setters can chain. Passing
    // null makes the field unset.
    public ApprovedChannelInfosRequest setApprovedChannelInfos(List<ApprovedChannelInfo> approvedChannelInfos) {
        this.approvedChannelInfos = approvedChannelInfos;
        return this;
    }

    public void unsetApprovedChannelInfos() {
        this.approvedChannelInfos = null;
    }

    /** Whether approvedChannelInfos holds a value. */
    public boolean isSetApprovedChannelInfos() {
        return this.approvedChannelInfos != null;
    }

    // This and the next two methods all call setApprovedChannelInfosIsSet(true), which changes
    // nothing. The field counts as set only once a non-null list is stored.
    public void setApprovedChannelInfosIsSet() {
        setApprovedChannelInfosIsSet(true);
    }

    public void markApprovedChannelInfosSet() {
        setApprovedChannelInfosIsSet(true);
    }

    public void setApprovedChannelInfosSet() {
        setApprovedChannelInfosIsSet(true);
    }

    // Only false has an effect: it drops the list. True cannot make a null list count as set.
    public void setApprovedChannelInfosIsSet(boolean value) {
        if (!value) {
            this.approvedChannelInfos = null;
        }
    }

    public long getRevision() {
        return this.revision;
    }

    // Also marks revision set, so even a value of 0 is then written and compared.
    public ApprovedChannelInfosRequest setRevision(long revision) {
        this.revision = revision;
        this.__isset_revision = true;
        return this;
    }

    // getRevision still returns the kept number, but write, equals, hashCode and compareTo ignore
    // it.
    public void unsetRevision() {
        this.__isset_revision = false;
    }

    /** Whether revision holds a value. */
    public boolean isSetRevision() {
        return this.__isset_revision;
    }

    // This method, setRevision(), markRevisionSet() and setRevisionSet() all mark the current
    // number (0 on a new instance) as set without changing it.
    public void setRevisionIsSet() {
        setRevisionIsSet(true);
    }

    public void setRevision() {
        setRevisionIsSet(true);
    }

    public void markRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionSet() {
        setRevisionIsSet(true);
    }

    public void setRevisionIsSet(boolean value) {
        this.__isset_revision = value;
    }

    @Override
    public boolean equals(Object that) {
        // instanceof is false for null, so null and other types are never equal.
        if (that instanceof ApprovedChannelInfosRequest) {
            return equals((ApprovedChannelInfosRequest) that);
        }
        return false;
    }

    /** Equal when every field is unset in both or set in both with equal values. */
    public boolean equals(ApprovedChannelInfosRequest that) {
        if (that == null) {
            return false;
        }
        // Set-state is compared before values. For example, revision 5 unset and revision 5 set
        // are not equal.
        if (this.isSetApprovedChannelInfos() != that.isSetApprovedChannelInfos()) {
            return false;
        }
        if (this.isSetApprovedChannelInfos() && !this.approvedChannelInfos.equals(that.approvedChannelInfos)) {
            return false;
        }
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        if (this.isSetRevision() && this.revision != that.revision) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the same items equals checks: each set flag, then the value only when set. For
        // example, an unset revision contributes just false, whatever number it holds, so equal
        // objects hash alike.
        List<Object> list = new ArrayList<Object>();
        list.add(isSetApprovedChannelInfos());
        if (isSetApprovedChannelInfos()) {
            list.add(approvedChannelInfos);
        }
        list.add(isSetRevision());
        if (isSetRevision()) {
            list.add(revision);
        }
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        // Objects of different classes are ordered by class name. other must not be null, since
        // getClass is called on it.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ApprovedChannelInfosRequest typedOther = (ApprovedChannelInfosRequest) other;
        int lastComparison;
        // Boolean ordering puts false before true, so an instance without the list sorts before
        // one with it. Values are compared only when both have the field.
        lastComparison = Boolean.valueOf(isSetApprovedChannelInfos()).compareTo(typedOther.isSetApprovedChannelInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetApprovedChannelInfos()) {
            lastComparison = TBaseHelper.compareTo(this.approvedChannelInfos, typedOther.approvedChannelInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        return 0;
    }

    // The same linear search as _Fields.findByThriftId; any id other than 1 or 2 gives null.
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
        // Dispatches on the protocol's scheme class; for example, a standard protocol runs
        // ApprovedChannelInfosStandardScheme.read on this.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ApprovedChannelInfosRequest(");
        sb.append("approvedChannelInfos:").append(this.approvedChannelInfos);
        // Prints revision even when unset, and prints the list through its own toString, which
        // shows null when unset.
        sb.append(", revision:").append(this.revision);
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
            // Java serialization writes the Thrift compact encoding into the object stream and
            // wraps Thrift errors in IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Decodes what writeObject wrote, using the same compact encoding.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Same result as equals(ApprovedChannelInfosRequest), including false for null.
    public boolean isEqualTo(ApprovedChannelInfosRequest that) {
        return equals(that);
    }
}
