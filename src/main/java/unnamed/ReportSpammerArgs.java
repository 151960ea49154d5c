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
 * A struct read and written by ReportSpammerArgs, ReportSpammerArgsTupleScheme.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReportSpammerArgs implements Serializable, Cloneable, Comparable, TBase {

    private static final long serialVersionUID = 1L;

    static final TStruct STRUCT_DESC = new TStruct("ReportSpammerArgs");
    static final TField REVISION_FIELD_DESC = new TField("revision", (byte) 11, (short) 1);
    static final TField SPAMMER_INFOS_FIELD_DESC = new TField("spammerInfos", (byte) 15, (short) 2);
    static final TField IDS_FIELD_DESC = new TField("ids", (byte) 15, (short) 3);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new StandardFactory());
        schemes.put(TupleScheme.class, new TupleFactory());
    }

    public String revision;
    public List<SpammerInfo> spammerInfos;
    public List<String> ids;

    /** The fields of this struct, with their ids on the wire. */
    public enum _Fields implements TFieldIdEnum {
        REVISION((short) 1, "revision"),
        SPAMMER_INFOS((short) 2, "spammerInfos"),
        IDS((short) 3, "ids");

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REVISION, new FieldMetaData("revision", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SPAMMER_INFOS, new FieldMetaData("spammerInfos", (byte) 3, new ListMetaData(new EnumMetaData(SpammerInfo.class))));
        tmpMap.put(_Fields.IDS, new FieldMetaData("ids", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReportSpammerArgs.class, metaDataMap);
    }

    public ReportSpammerArgs() {
    }

    /** A copy of other; lists, sets and maps are copied, their elements shared. */
    public ReportSpammerArgs(ReportSpammerArgs other) {
        this.revision = other.revision;
        if (other.spammerInfos != null) {
            this.spammerInfos = new ArrayList(other.spammerInfos);
        }
        if (other.ids != null) {
            this.ids = new ArrayList(other.ids);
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

    public void setRevisionIsSet(boolean value) {
        if (!value) {
            this.revision = null;
        }
    }

    public List<SpammerInfo> getSpammerInfos() {
        return this.spammerInfos;
    }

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

    public void setSpammerInfosIsSet(boolean value) {
        if (!value) {
            this.spammerInfos = null;
        }
    }

    public List<String> getIds() {
        return this.ids;
    }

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
        if (this.isSetRevision() != that.isSetRevision()) {
            return false;
        }
        if (this.isSetRevision() && !this.revision.equals(that.revision)) {
            return false;
        }
        if (this.isSetSpammerInfos() != that.isSetSpammerInfos()) {
            return false;
        }
        if (this.isSetSpammerInfos() && !this.spammerInfos.equals(that.spammerInfos)) {
            return false;
        }
        if (this.isSetIds() != that.isSetIds()) {
            return false;
        }
        if (this.isSetIds() && !this.ids.equals(that.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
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
        return list.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        ReportSpammerArgs typedOther = (ReportSpammerArgs) other;
        int lastComparison;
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
        return 0;
    }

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
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReportSpammerArgs(");
        sb.append("revision:").append(this.revision);
        sb.append(", spammerInfos:").append(this.spammerInfos);
        sb.append(", ids:").append(this.ids);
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
            ReportSpammerArgs struct = (ReportSpammerArgs) base;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REVISION
                        if (schemeField.b == 11) {
                            struct.revision = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2: // SPAMMER_INFOS
                        if (schemeField.b == 15) {
                            TList _h1 = iprot.readListBegin();
                            struct.spammerInfos = new ArrayList<SpammerInfo>(_h1.b);
                            for (int _i2 = 0; _i2 < _h1.b; ++_i2) {
                                SpammerInfo _e3;
                                _e3 = SpammerInfo.findByValue(iprot.readI32());
                                struct.spammerInfos.add(_e3);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3: // IDS
                        if (schemeField.b == 15) {
                            TList _h4 = iprot.readListBegin();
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
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot, TBase base) {
            ReportSpammerArgs struct = (ReportSpammerArgs) base;
            validate();
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetRevision()) {
                oprot.writeFieldBegin(REVISION_FIELD_DESC);
                oprot.writeString(struct.revision);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSpammerInfos()) {
                oprot.writeFieldBegin(SPAMMER_INFOS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 8, struct.spammerInfos.size()));
                for (SpammerInfo _elem7 : struct.spammerInfos) {
                    oprot.writeI32(_elem7.getValue());
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetIds()) {
                oprot.writeFieldBegin(IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 11, struct.ids.size()));
                for (String _elem8 : struct.ids) {
                    oprot.writeString(_elem8);
                }
                oprot.writeListEnd();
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
            ReportSpammerArgs struct = (ReportSpammerArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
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
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetRevision()) {
                oprot.writeString(struct.revision);
            }
            if (struct.isSetSpammerInfos()) {
                oprot.writeI32(struct.spammerInfos.size());
                for (SpammerInfo _elem9 : struct.spammerInfos) {
                    oprot.writeI32(_elem9.getValue());
                }
            }
            if (struct.isSetIds()) {
                oprot.writeI32(struct.ids.size());
                for (String _elem10 : struct.ids) {
                    oprot.writeString(_elem10);
                }
            }
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TProtocolException {
            ReportSpammerArgs struct = (ReportSpammerArgs) base;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.revision = iprot.readString();
            }
            if (incoming.get(1)) {
                TList _h11 = new TList((byte) 8, iprot.readI32());
                struct.spammerInfos = new ArrayList<SpammerInfo>(_h11.b);
                for (int _i12 = 0; _i12 < _h11.b; ++_i12) {
                    SpammerInfo _e13;
                    _e13 = SpammerInfo.findByValue(iprot.readI32());
                    struct.spammerInfos.add(_e13);
                }
            }
            if (incoming.get(2)) {
                TList _h14 = new TList((byte) 11, iprot.readI32());
                struct.ids = new ArrayList<String>(_h14.b);
                for (int _i15 = 0; _i15 < _h14.b; ++_i15) {
                    String _e16;
                    _e16 = iprot.readString();
                    struct.ids.add(_e16);
                }
            }
        }
    }
}
