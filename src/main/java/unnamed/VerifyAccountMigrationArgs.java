/*
 * Holds one optional string, migrationSessionId, as the Thrift struct verifyAccountMigration_args,
 * and gives it value equality, ordering, a text form and serialization. read and write look up a
 * factory in the static schemes map and let the standard or tuple scheme move the field, and Java
 * serialization reuses that path over a compact protocol. The static block fills schemes and the
 * field metadata when the class loads, so both are ready before any instance is read or written. A
 * null field means unset everywhere: it is left off the wire, compared as absent and printed as
 * null.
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

public class VerifyAccountMigrationArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("verifyAccountMigration_args");
    /**
     * Header that the standard scheme writes before migrationSessionId. Its id 2 must stay equal
     * to the case 2 in the standard reader and to the id that VerifyAccountMigrationArgsFields
     * reports.
     */
    static final org.apache.thrift.protocol.TField MIGRATION_SESSION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("migrationSessionId", (byte) 11, (short) 2);
    /**
     * Filled only in the static block, with one factory keyed by StandardScheme.class and one
     * keyed by TupleScheme.class. read and write consult it on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<VerifyAccountMigrationArgsFields, FieldMetaData> metaDataMap;
    /**
     * Null means unset. isSetMigrationSessionId, equals, compareTo and both schemes all test
     * presence with this null check.
     */
    public String migrationSessionId;

    @Override
    public boolean equals(Object that) {
        if (that != null && that instanceof VerifyAccountMigrationArgs) {
            VerifyAccountMigrationArgs that2;
            if ((that2 = (VerifyAccountMigrationArgs) that) != null) {
                boolean this_present_migrationSessionId = this.isSetMigrationSessionId();
                boolean that_present_migrationSessionId = that2.isSetMigrationSessionId();
                // Two objects are equal when both ids are unset, or when both are set and the
                // strings match. One set and one unset is unequal, and String.equals is reached
                // only when both ids are non-null.
                return !this_present_migrationSessionId && !that_present_migrationSessionId || this_present_migrationSessionId && that_present_migrationSessionId && this.migrationSessionId.equals(that2.migrationSessionId);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int compareTo(Object other) {
        // The cast runs before the class check, so other must be this class or a subclass, and a
        // null other fails at getClass. The class-name comparison only orders a subclass against
        // this class.
        VerifyAccountMigrationArgs typedOther = (VerifyAccountMigrationArgs) other;
        int lastComparison;
        if (!this.getClass().equals(typedOther.getClass())) {
            return this.getClass().getName().compareTo(typedOther.getClass().getName());
        } else {
            // Boolean ordering puts false before true, so an unset id sorts first. For example,
            // this unset and other set gives -1, which is returned at once.
            lastComparison = Boolean.valueOf(this.isSetMigrationSessionId()).compareTo(Boolean.valueOf(typedOther.isSetMigrationSessionId()));
            if (lastComparison == 0) {
                if (this.isSetMigrationSessionId()) {
                    // This is reached only when both ids are set, so the helper never sees a null.
                    // A tie falls through to 0.
                    lastComparison = TBaseHelper.compareTo(this.migrationSessionId, typedOther.migrationSessionId);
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

    /**
     * Performs no checks. Both standard scheme methods still call it, at the end of read and at
     * the start of write, so a check added here runs on both paths.
     */
    public static void validate() {
    }

    /**
     * Java deserialization reads the struct's own encoding from the object stream through a
     * compact protocol. Any TException surfaces as a new IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // never runs; keeps the TException handler valid for the compiler
            if (false) {
                throw (TException) null;
            }
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // The scheme used depends on the key that iprot.u() gives. Only StandardScheme.class and
        // TupleScheme.class are registered, and each call gets a new scheme from its factory.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    public final boolean isSetMigrationSessionId() {
        return this.migrationSessionId != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        // Uses the same lookup as read, so data written under one key must be read back with a
        // protocol that yields the same key.
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This stays consistent with equals, since equal objects share
        // the value, but all instances share one hash bucket.
        return 0;
    }

    @Override
    public String toString() {
        // A set id prints as verifyAccountMigration_args(migrationSessionId:abc). An unset id and
        // the string "null" print the same way.
        StringBuilder sb = new StringBuilder("verifyAccountMigration_args(");
        sb.append("migrationSessionId:");
        if (this.migrationSessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.migrationSessionId);
        }

        sb.append(")");
        return sb.toString();
    }

    static {
        // Registration runs at class load, so the map is full before any read or write can reach
        // it.
        schemes.put(StandardScheme.class, new VerifyAccountMigrationArgsStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new VerifyAccountMigrationArgsTupleSchemeFactory((byte) 0));
        Map tmpMap = new EnumMap(VerifyAccountMigrationArgsFields.class);
        // This is the only metadata entry. Its name and the 11 repeat those in
        // MIGRATION_SESSION_ID_FIELD_DESC, so the two must change together.
        tmpMap.put(VerifyAccountMigrationArgsFields.MIGRATION_SESSION_ID, new FieldMetaData("migrationSessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerifyAccountMigrationArgs.class, metaDataMap);
    }
}
