/*
 * Holds the two string arguments of the notifyRegistrationComplete call and moves them to and from
 * a Thrift protocol. The struct does no encoding itself: read and write look up a factory by the
 * protocol's scheme class and hand the struct to a fresh StandardScheme or TupleScheme object,
 * which fills or emits the public fields directly. A null field counts as unset everywhere: the
 * schemes leave it out on write, and equals and compareTo treat it as absent. Java serialization
 * goes through the same path over the compact protocol.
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

import org.apache.thrift.protocol.TProtocol;

public class NotifyRegistrationCompleteArgs implements Serializable, Cloneable, Comparable, TBase {

    /**
     * Wire field id 2; null means unset, and both schemes then leave it out of the output.
     */
    public String udidHash;
    /**
     * Wire field id 3; same null-means-unset rule as udidHash.
     */
    public String applicationTypeWithExtensions;

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("notifyRegistrationComplete_args"); // args
    /**
     * Each descriptor pairs a field name with type 11 and its id; the standard scheme writes them
     * before each value, so these ids must match the case labels its read switch tests.
     */
    static final org.apache.thrift.protocol.TField UDID_HASH_FIELD_DESC = new org.apache.thrift.protocol.TField("udidHash", (byte)11, (short)2);
    static final org.apache.thrift.protocol.TField APPLICATION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("applicationTypeWithExtensions", (byte)11, (short)3);

    /**
     * Keyed by scheme class and filled once in the static block below, so read and write find
     * entries only for StandardScheme and TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    public static final Map<NotifyRegistrationCompleteArgsField, FieldMetaData> metaDataMap;
    static {
        schemes.put(StandardScheme.class, new NotifyRegistrationCompleteArgsSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new NotifyRegistrationCompleteArgsTupleSchemeFactory((byte) 0));
        // EnumMap keeps entries in the enum's declaration order, udidHash first; the map is then
        // wrapped read-only and registered with FieldMetaData under this class.
        Map fieldMap = new EnumMap(NotifyRegistrationCompleteArgsField.class);
        fieldMap.put(NotifyRegistrationCompleteArgsField.UDID_HASH, new FieldMetaData("udidHash", (byte)3, new FieldValueMetaData((byte)11)));
        fieldMap.put(NotifyRegistrationCompleteArgsField.APPLICATION_TYPE_WITH_EXTENSIONS, new FieldMetaData("applicationTypeWithExtensions", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(NotifyRegistrationCompleteArgs.class, metaDataMap);
    }

    /**
     * Presence is just non-null; unlike the primitive-field structs there is no separate flag to
     * keep in step.
     */
    public final boolean isSetUdidHash() {
        return udidHash != null;
    }

    public final boolean isSetApplicationTypeWithExtensions() {
        return applicationTypeWithExtensions != null;
    }

    /**
     * Two instances match when each field is unset in both or set to equal strings in both; a
     * field set on only one side returns false before the value check, so the String equals call
     * never receives a null receiver.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!(that instanceof NotifyRegistrationCompleteArgs)) return false;

        NotifyRegistrationCompleteArgs other = (NotifyRegistrationCompleteArgs)that;
        if (other == null) return false;

        boolean this_present_udidHash = this.isSetUdidHash();
        boolean that_present_udidHash = other.isSetUdidHash();
        if (this_present_udidHash || that_present_udidHash) {
            if (!(this_present_udidHash && that_present_udidHash))
                return false;
            if (!udidHash.equals(other.udidHash))
                return false;
        }

        boolean this_present_applicationTypeWithExtensions = isSetApplicationTypeWithExtensions();
        boolean that_present_applicationTypeWithExtensions = other.isSetApplicationTypeWithExtensions();
        if (this_present_applicationTypeWithExtensions || that_present_applicationTypeWithExtensions) {
            if (!(this_present_applicationTypeWithExtensions && that_present_applicationTypeWithExtensions))
                return false;
            if (!applicationTypeWithExtensions.equals(other.applicationTypeWithExtensions))
                return false;
        }

        return true;
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals whichever
     * fields match.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order: presence before value, with
     * unset sorting before set because Boolean false is less than true. Example: this udidHash
     * null against the other's "a" gives false.compareTo(true) = -1 before any string is compared.
     * An argument of another type fails the cast with ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        NotifyRegistrationCompleteArgs otherNotifyRegistrationCompleteArgs = (NotifyRegistrationCompleteArgs) other;

        if (!getClass().equals(otherNotifyRegistrationCompleteArgs.getClass())) {
            return getClass().getName().compareTo(otherNotifyRegistrationCompleteArgs.getClass().getName());
        }

        int lastComparison = Boolean.valueOf(isSetUdidHash()).compareTo(otherNotifyRegistrationCompleteArgs.isSetUdidHash());
        if (lastComparison != 0) return lastComparison;
        if (isSetUdidHash() && (lastComparison = TBaseHelper.compareTo(udidHash, otherNotifyRegistrationCompleteArgs.udidHash)) != 0) return lastComparison;
        lastComparison = Boolean.valueOf(isSetApplicationTypeWithExtensions()).compareTo(otherNotifyRegistrationCompleteArgs.isSetApplicationTypeWithExtensions());
        if (lastComparison != 0) return lastComparison;
        if (isSetApplicationTypeWithExtensions() && (lastComparison = TBaseHelper.compareTo(applicationTypeWithExtensions, otherNotifyRegistrationCompleteArgs.applicationTypeWithExtensions)) != 0) return lastComparison;
        // Always 0 here, since every nonzero result has already returned.
        return lastComparison;
    }

    @Override
    public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // A new scheme object is built on each call; a protocol reporting a scheme class other
        // than the two keys finds no factory.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Example: udidHash "h1" with the other field unset gives
        // notifyRegistrationComplete_args(udidHash:h1, applicationTypeWithExtensions:null).
        StringBuilder result = new StringBuilder("notifyRegistrationComplete_args(");
        result.append("udidHash:");
        if (udidHash == null)
            result.append("null");
        else result.append(udidHash);
        result.append(", ");
        result.append("applicationTypeWithExtensions:");
        if (applicationTypeWithExtensions == null)
            result.append("null");
        else result.append(applicationTypeWithExtensions);
        result.append(")");
        return result.toString();
    }

    /**
     * Checks nothing, as neither field is required; both scheme read and write still call it.
     */
    public static void validate() {
    }

    /**
     * Java serialization writes the struct as compact-protocol bytes straight onto the object
     * stream in place of default field serialization; a TException from writing surfaces as an
     * IOException with no message.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler reachable
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
            return;
        }
        catch (TException te) {
            throw new IOException();
        }
    }

    /**
     * Mirror of writeObject: fields are filled from compact-protocol bytes, so the stream must
     * hold what writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
            return;
        }
        catch (TException te) {
            throw new IOException();
        }
    }

    }
