/*
 * Holds the reply of approveChannelAndIssueChannelToken: success carries a ChannelCache, and error
 * carries an ApiException2 that is sent under the name e. As in the args struct, a and b pick a
 * scheme factory by the value of the protocol's u. a passes the struct to the scheme's b to be
 * filled, and b passes it to the scheme's a to be emitted. Java serialization runs through a and b
 * over a TCompactProtocol. validate runs before each standard-scheme write and at the end of each
 * standard-scheme read, and it checks only success.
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

public class ApproveChannelAndIssueChannelTokenResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct resultStructDesc = new org.apache.thrift.protocol.TStruct("approveChannelAndIssueChannelToken_result");
    /**
     * Field ids 0 and 1 match the SUCCESS and E constants of ApproveChannelResultField and the
     * case labels in the standard scheme's reader.
     */
    static final org.apache.thrift.protocol.TField successFieldDesc = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);
    static final org.apache.thrift.protocol.TField errorFieldDesc = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<>();
    public static final Map<ApproveChannelResultField, FieldMetaData> metaDataMap;

    /**
     * Null means unset. A reply may carry either field, and the client reads success before error.
     */
    public ChannelCache success;
    public ApiException2 error;

    public ApproveChannelAndIssueChannelTokenResult() { }

    /**
     * Compares set-ness and then value of success, and only on a tie does the same for error, so
     * success decides first. Example: success set on one side and unset on the other returns at
     * once without looking at error.
     */
    public int compareTo(Object thatObject) {
        ApproveChannelAndIssueChannelTokenResult that = (ApproveChannelAndIssueChannelTokenResult) thatObject;
        int lastComparison;
        if (!(this.getClass().equals(that.getClass()))) {
            return this.getClass().getName().compareTo(that.getClass().getName());
        } else {
            lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(that.isSetSuccess()));
            if (lastComparison == 0) {
                if (this.isSetSuccess()) {
                    lastComparison = TBaseHelper.compareTo(this.success, that.success);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetError()).compareTo(Boolean.valueOf(that.isSetError()));
                if (lastComparison == 0) {
                    if (this.isSetError()) {
                        lastComparison = TBaseHelper.compareTo(this.error, that.error);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                } else {
                    return lastComparison;
                }
            } else {
                return lastComparison;
            }
        }
    }

    static {
        schemeFactories.put(StandardScheme.class, new ApproveChannelResultStandardSchemeFactory((byte) 0));
        schemeFactories.put(TupleScheme.class, new ApproveChannelResultTupleSchemeFactory((byte) 0));

        // The EnumMap keeps SUCCESS before E; the map is read-only once wrapped and is registered
        // under this class.
        Map<ApproveChannelResultField, FieldMetaData> tmpMap = new EnumMap<ApproveChannelResultField, FieldMetaData>(ApproveChannelResultField.class);
        tmpMap.put(ApproveChannelResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(ChannelCache.class)));
        tmpMap.put(ApproveChannelResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ApproveChannelAndIssueChannelTokenResult.class, metaDataMap);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetError() {
        return this.error != null;
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (!(that instanceof ApproveChannelAndIssueChannelTokenResult)) {
            return false;
        }

        ApproveChannelAndIssueChannelTokenResult other = (ApproveChannelAndIssueChannelTokenResult) that;
        if (other == null) {
            return false;
        }

        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = other.isSetSuccess();
        // Returns false when exactly one side has success, or when both have it with unequal
        // values; only after that is error compared by the same rule.
        if ((this_present_success || that_present_success) && !(this_present_success && that_present_success && this.success.equals(other.success))) {
            return false;
        }

        boolean this_present_error = this.isSetError();
        boolean that_present_error = other.isSetError();
        return !(this_present_error || that_present_error) || (this_present_error && that_present_error && this.error.equals(other.error));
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

    /**
     * Both fields are always printed, and unset ones appear as null, giving
     * approveChannelAndIssueChannelToken_result(success:null, e:null) for an empty reply.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("approveChannelAndIssueChannelToken_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }

        sb.append(", ");
        sb.append("e:");
        if (this.error == null) {
            sb.append("null");
        } else {
            sb.append(this.error);
        }

        sb.append(")");
        return sb.toString();
    }

    public final void validate() {
        // ChannelCache.validate is called through the class, not the instance, and only when
        // success is present; error is not checked here.
        if (this.success != null) {
            ChannelCache.validate();
        }

    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler reachable for the compiler
            if (false) {
                throw (TException) null;
            }
            // Takes the same compact-protocol route as the args struct, so both structs of the
            // call serialize alike.
            this.b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException exception) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException exception) {
            // A TException becomes IOException to fit readObject's signature; fields set before
            // the failure stay on the object.
            throw new IOException();
        }
    }
}
