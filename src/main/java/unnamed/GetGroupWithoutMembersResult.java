/*
 * Carries the outcome of a getGroupWithoutMembers call: a Group in success or a ServiceException
 * in e. Each is optional and null when unset. read and write choose one of two registered scheme
 * factories by the protocol's u() value and delegate to a new scheme, and Java serialization
 * reuses that path over a compact protocol. validate forwards to the Group when one is set.
 * equals, compareTo and toString go through success before e and treat null as unset.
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

public class GetGroupWithoutMembersResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getGroupWithoutMembers_result");

    /**
     * success has id 0 and e has id 1, both of type 12. Those ids must match the enum codes and
     * the standard scheme's switch cases.
     */
    static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);
    static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);

    /**
     * Holds exactly two factories, standard and tuple, filled in the static block and only looked
     * up afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Unmodifiable field metadata, also registered with FieldMetaData for this class.
     */
    public static final Map<GetGroupWithoutMembersResultField, FieldMetaData> metaDataMap;

    /**
     * Null means unset. Nothing here forces exactly one of success and e to be set, so both or
     * neither may be present and are written as such.
     */
    public Group success;
    public ServiceException e;

    static {
        schemes.put(StandardScheme.class, new GetGroupWithoutMembersResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GetGroupWithoutMembersResultTupleSchemeFactory());

        Map<GetGroupWithoutMembersResultField, FieldMetaData> tmpMap = new EnumMap<>(GetGroupWithoutMembersResultField.class);
        // success gets a StructMetaData naming the Group class, while e gets only a plain value
        // descriptor of type 12.
        tmpMap.put(GetGroupWithoutMembersResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(Group.class)));
        tmpMap.put(GetGroupWithoutMembersResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetGroupWithoutMembersResult.class, metaDataMap);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetGroupWithoutMembersResult) {
            GetGroupWithoutMembersResult other = (GetGroupWithoutMembersResult) that;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = other.isSetSuccess();
            // Each field goes through the same presence test in turn: both unset passes, one set
            // fails, and both set must be equal. Any failure returns false at once. Example: equal
            // Groups in success, but e set on only one side, gives false at the e check.
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success)) {
                    return false;
                }
                if (!this.success.equals(other.success)) {
                    return false;
                }
            }

            boolean this_present_e = this.isSetE();
            boolean that_present_e = other.isSetE();
            if (this_present_e || that_present_e) {
                if (!(this_present_e && that_present_e)) {
                    return false;
                }
                if (!this.e.equals(other.e)) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    @Override
    public int compareTo(Object o) {
        GetGroupWithoutMembersResult other = (GetGroupWithoutMembersResult) o;
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // success decides first. Because unset sorts first, a result with only e set sorts before
        // one with success set: false against true gives -1.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when success ties, either both unset or equal by TBaseHelper.compareTo.
        lastComparison = Boolean.valueOf(isSetE()).compareTo(other.isSetE());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetE()) {
            lastComparison = TBaseHelper.compareTo(this.e, other.e);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Deserialization runs this struct's Thrift read over a compact protocol on the object
            // stream, so nested Group and exception are rebuilt through their own read.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // unreachable; keeps the TException handler legal
            if (false) {
                throw (TException) null;
            }
            // Uses the same compact protocol as readObject, which keeps the two directions in
            // step.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // The factory registered under u()'s value supplies a new scheme per call; an unregistered
        // key fails with a NullPointerException.
        schemes.get(protocol.u()).getScheme().read(protocol, this);
    }

    /**
     * Returns true if field success is set (has been assigned a value) and false otherwise
     */
    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol) {
        schemes.get(protocol.u()).getScheme().write(protocol, this);
    }

    /**
     * Returns true if field e is set (has been assigned a value) and false otherwise
     */
    public final boolean isSetE() {
        return this.e != null;
    }

    /**
     * The standard scheme calls this after reading and before writing; the tuple scheme does not.
     * e is not checked, and an unset success skips the call.
     */
    public final void validate() {
        if (success != null) {
            success.validate();
        }
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, consistent with equals in every case.
        return 0;
    }

    @Override
    public String toString() {
        // Example: with only e set this gives getGroupWithoutMembers_result(success:null, e:…),
        // where e's own toString fills the place of the dots.
        StringBuilder sb = new StringBuilder("getGroupWithoutMembers_result(");

        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        if (this.e == null) {
            sb.append("null");
        } else {
            sb.append(this.e);
        }
        sb.append(")");
        return sb.toString();
    }
}
