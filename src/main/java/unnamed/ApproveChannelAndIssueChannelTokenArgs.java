/*
 * Holds the single channelId argument of the approveChannelAndIssueChannelToken call and gives it
 * ordering, equality, a text form and serialization. The static block registers one standard and
 * one tuple scheme factory, keyed by scheme class. a and b look up the factory by the value the
 * protocol's u returns and hand the struct to that scheme: a goes to the scheme's b, which fills
 * the fields, and b goes to the scheme's a, which emits them. Java serialization goes through the
 * same a and b over a TCompactProtocol wrapped around the object stream.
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

public class ApproveChannelAndIssueChannelTokenArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct argsStructDesc = new org.apache.thrift.protocol.TStruct("approveChannelAndIssueChannelToken_args");
    static final org.apache.thrift.protocol.TField channelIdFieldDesc = new org.apache.thrift.protocol.TField("channelId", (byte) 11, (short) 1);
    /**
     * Keyed by scheme class. a and b fail with NullPointerException if the protocol's u returns a
     * class that the static block did not register.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    /**
     * Read-only after class initialization; it is built from an EnumMap, so entries follow the
     * declaration order of ApproveChannelArgsField.
     */
    public static final Map<ApproveChannelArgsField, FieldMetaData> metaDataMap;

    /**
     * Null means unset: isSetChannelId, equals, compareTo and both schemes treat a null value as
     * absent.
     */
    public String channelId;

    public ApproveChannelAndIssueChannelTokenArgs() { }

    /**
     * Orders first by whether channelId is set, then by its value. The cast happens first, so an
     * object of another type fails with ClassCastException and the class-name branch is reached
     * only for subclasses. Example: unset versus "a" gives Boolean false compareTo true, which is
     * negative, so the unset one sorts first.
     */
    public int compareTo(Object thatObject) {
        ApproveChannelAndIssueChannelTokenArgs that = (ApproveChannelAndIssueChannelTokenArgs) thatObject;
        int lastComparison;
        if (!(this.getClass().equals(that.getClass()))) {
            return this.getClass().getName().compareTo(that.getClass().getName());
        } else {
            lastComparison = Boolean.valueOf(this.isSetChannelId()).compareTo(Boolean.valueOf(that.isSetChannelId()));
            if (lastComparison == 0) {
                if (this.isSetChannelId()) {
                    lastComparison = TBaseHelper.compareTo(this.channelId, that.channelId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            } else {
                return lastComparison;
            }
        }
    }

    static {
        schemeFactories.put(StandardScheme.class, new ApproveChannelArgsStandardSchemeFactory((byte) 0));
        schemeFactories.put(TupleScheme.class, new ApproveChannelArgsTupleSchemeFactory((byte) 0));

        Map<ApproveChannelArgsField, FieldMetaData> tmpMap = new EnumMap<ApproveChannelArgsField, FieldMetaData>(ApproveChannelArgsField.class);
        tmpMap.put(ApproveChannelArgsField.CHANNEL_ID, new FieldMetaData("channelId", (byte) 3, new FieldValueMetaData((byte) 11, "ChannelId")));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ApproveChannelAndIssueChannelTokenArgs.class, metaDataMap);
    }

    public final boolean isSetChannelId() {
        return this.channelId != null;
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (!(that instanceof ApproveChannelAndIssueChannelTokenArgs)) {
            return false;
        }

        ApproveChannelAndIssueChannelTokenArgs other = (ApproveChannelAndIssueChannelTokenArgs) that;
        if (other == null) {
            return false;
        }

        boolean this_present_channelId = this.isSetChannelId();
        boolean that_present_channelId = other.isSetChannelId();
        // Equal when both are unset, or when both are set with equal strings; one set and one
        // unset is unequal.
        return !(this_present_channelId || that_present_channelId) || (this_present_channelId && that_present_channelId && this.channelId.equals(other.channelId));
    }

    public int hashCode() {
        return 0;
    }

    @Override
    public final void a(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        schemeFactories.get(iprot.u()).getScheme().b(iprot, this);
    }

    @Override
    public final void b(org.apache.thrift.protocol.TProtocol oprot) {
        schemeFactories.get(oprot.u()).getScheme().a(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("approveChannelAndIssueChannelToken_args(");
        sb.append("channelId:");
        // An unset value prints the literal null, giving
        // approveChannelAndIssueChannelToken_args(channelId:null).
        if (this.channelId == null) {
            sb.append("null");
        } else {
            sb.append(this.channelId);
        }

        sb.append(")");
        return sb.toString();
    }

    public static void validate() { }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler reachable for the compiler
            if (false) {
                throw (TException) null;
            }
            // Routes the write through b, so the bytes come from the registered scheme for the
            // compact protocol rather than from default field serialization.
            this.b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException exception) {
            // Any TException is reported as IOException to fit the signature Java serialization
            // requires.
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException exception) {
            throw new IOException();
        }
    }
}
