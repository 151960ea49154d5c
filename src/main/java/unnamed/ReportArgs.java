/*
 * Holds the three arguments of a report call: a revision number, a ReportType category and a
 * report string. It moves them to and from Thrift protocol data. read and write look up a scheme
 * factory in SCHEMES by the key that protocol.u() returns, and the factory builds a new standard
 * or tuple scheme that handles each field of this object. The revision is a primitive long, so
 * whether it was assigned is kept in bit 0 of issetBitfield; the other two fields count as set
 * when non-null. Java serialization takes the same path, using a compact protocol over the object
 * stream.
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

public class ReportArgs implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Names and ids here must agree with ReportArgsFields and with the case values the standard
     * scheme switches on. Ids 2, 3 and 4 appear in all three places.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("report_args");
    static final org.apache.thrift.protocol.TField SYNC_OP_REVISION_FIELD_DESC = new org.apache.thrift.protocol.TField("syncOpRevision", (byte) 10, (short) 2);
    static final org.apache.thrift.protocol.TField CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("category", (byte) 8, (short) 3);
    static final org.apache.thrift.protocol.TField REPORT_FIELD_DESC = new org.apache.thrift.protocol.TField("report", (byte) 11, (short) 4);
    /**
     * Filled once in the static block with exactly two entries, keyed by StandardScheme.class and
     * TupleScheme.class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public static final Map<ReportArgsFields, FieldMetaData> metaDataMap;
    public long syncOpRevision;
    public ReportType category;
    public String report;
    /**
     * Only bit 0 is used: setSyncOpRevisionIsSet sets it and isSetSyncOpRevision tests it.
     */
    private byte issetBitfield = (byte) 0;

    static {
        SCHEMES.put(StandardScheme.class, new ReportArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new ReportArgsTupleSchemeFactory((byte) 0));
        Map map = new EnumMap<>(ReportArgsFields.class);
        map.put(ReportArgsFields.SYNC_OP_REVISION, new FieldMetaData("syncOpRevision", (byte) 3,
                new FieldValueMetaData((byte) 10, "OpRevision")));
        map.put(ReportArgsFields.CATEGORY, new FieldMetaData("category", (byte) 3, new EnumMetaData(ReportType.class)));
        map.put(ReportArgsFields.REPORT, new FieldMetaData("report", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(ReportArgs.class, metaDataMap);
    }

    public final boolean isSetSyncOpRevision() {
        return EncodingUtils2.testBit(this.issetBitfield, 0);
    }

    /**
     * ORs in 1, so bit 0 becomes set and stays set; within this class only readObject, which
     * zeroes the whole byte, clears it again.
     */
    public final void setSyncOpRevisionIsSet() {
        this.issetBitfield = (byte) (this.issetBitfield | 1);
    }

    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (o != null && (o instanceof ReportArgs)) {
            ReportArgs other = (ReportArgs) o;
            // The revision values are compared directly, without checking bit 0. Two objects that
            // differ only in whether the revision was marked set still count as equal.
            if (other != null && this.syncOpRevision == other.syncOpRevision) {
                boolean thisCategory = isSetCategory();
                boolean otherCategory = other.isSetCategory();
                // Fails unless both sides are unset, or both are set with equal values. For
                // example, a null category on one side and a non-null one on the other returns
                // false before report is looked at.
                if ((thisCategory || otherCategory) && (!thisCategory || !otherCategory || !this.category.equals(other.category))) {
                    return false;
                }
                boolean thisReport = isSetReport();
                boolean otherReport = other.isSetReport();
                if ((thisReport || otherReport) && (!thisReport || !otherReport || !this.report.equals(other.report))) {
                    return false;
                }
                z = true;
            }
        }
        return z;
    }

    @Override
    public int compareTo(Object o) {
        ReportArgs other = (ReportArgs) o;
        int compareTo;
        // The cast above already requires a ReportArgs, so this class-name ordering only matters
        // when a subclass is compared.
        if (!getClass().equals(other.getClass())) {
            compareTo = getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Each field compares its set flag first, then its value; unset sorts before set
            // because false orders below true. So if this category is null and the other's is not,
            // the result is negative whatever the reports hold.
            compareTo = Boolean.valueOf(isSetSyncOpRevision()).compareTo(Boolean.valueOf(other.isSetSyncOpRevision()));
            if (compareTo == 0) {
                if (!isSetSyncOpRevision() || (compareTo = TBaseHelper.compareTo(this.syncOpRevision, other.syncOpRevision)) == 0) {
                    compareTo = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(other.isSetCategory()));
                    if (compareTo == 0) {
                        if (!isSetCategory() || (compareTo = TBaseHelper.compareTo(this.category, other.category)) == 0) {
                            compareTo = Boolean.valueOf(isSetReport()).compareTo(Boolean.valueOf(other.isSetReport()));
                            if (compareTo == 0) {
                                if (isSetReport()) {
                                    compareTo = TBaseHelper.compareTo(this.report, other.report);
                                    if (compareTo != 0) {
                                        return compareTo;
                                    }
                                }
                                compareTo = 0;
                            }
                        }
                    }
                }
            }
        }
        return compareTo;
    }

    public static void validate() {
    }

    /**
     * Deserialization skips this class's field initializers, so the bitfield is zeroed here before
     * read can set bit 0 again.
     */
    private void readObject(ObjectInputStream stream) throws IOException {
        try {
            this.issetBitfield = (byte) 0;
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            if (false) {
                throw (TException) null;
            } else {
                this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
            }
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // The key from protocol.u() must be one of the two classes registered in SCHEMES. Any
        // other key gets null from the map, and the chained getScheme call throws
        // NullPointerException.
        SCHEMES.get(protocol.u()).getScheme().read(protocol, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol) {
        SCHEMES.get(protocol.u()).getScheme().write(protocol, this);
    }

    public final boolean isSetCategory() {
        return this.category != null;
    }

    public final boolean isSetReport() {
        return this.report != null;
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals whatever
     * the field values.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // With revision 5, category null and report "x" this yields report_args(syncOpRevision:5,
        // category:null, report:x). The revision prints even when bit 0 is unset.
        StringBuilder sb = new StringBuilder("report_args(");
        sb.append("syncOpRevision:");
        sb.append(this.syncOpRevision);
        sb.append(", ");
        sb.append("category:");
        if (this.category == null) {
            sb.append("null");
        } else {
            sb.append(this.category);
        }
        sb.append(", ");
        sb.append("report:");
        if (this.report == null) {
            sb.append("null");
        } else {
            sb.append(this.report);
        }
        sb.append(")");
        return sb.toString();
    }
}
