/*
 * Holds two optional strings as the Thrift struct verifyAccountMigrationPincode_args:
 * migrationPincodeSessionId with id 2 and accountMigrationPincode with id 3. It gives them value
 * equality, ordering, a text form and serialization. read and write pick a factory from the static
 * schemes map and let the standard or tuple scheme move the fields, and Java serialization reuses
 * that path over a compact protocol. The static block fills schemes and the metadata map at class
 * load. Each field is independent, with null meaning unset, and equals, compareTo, toString and
 * both schemes handle the session id first, then the pincode.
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

public class VerifyAccountMigrationPincodeArgs implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("verifyAccountMigrationPincode_args");
    /**
     * Header for the session id. Its id 2 must match case 2 in the standard reader and
     * MIGRATION_PINCODE_SESSION_ID in the fields enum.
     */
    static final org.apache.thrift.protocol.TField MIGRATION_PINCODE_SESSION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("migrationPincodeSessionId", (byte) 11, (short) 2);
    /**
     * Header for the pincode. Its id 3 must match case 3 in the standard reader and
     * ACCOUNT_MIGRATION_PINCODE in the fields enum.
     */
    static final org.apache.thrift.protocol.TField ACCOUNT_MIGRATION_PINCODE_FIELD_DESC = new org.apache.thrift.protocol.TField("accountMigrationPincode", (byte) 11, (short) 3);
    /**
     * Filled only in the static block, with one factory under StandardScheme.class and one under
     * TupleScheme.class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<VerifyAccountMigrationPincodeArgsFields, FieldMetaData> metaDataMap;
    /**
     * Null means unset. Each field is checked on its own, so either, both or neither may be
     * present.
     */
    public String migrationPincodeSessionId;
    public String accountMigrationPincode;

    @Override
    public boolean equals(Object that) {
        if (that != null && that instanceof VerifyAccountMigrationPincodeArgs) {
            VerifyAccountMigrationPincodeArgs that2;
            if ((that2 = (VerifyAccountMigrationPincodeArgs) that) != null) {
                boolean this_present_migrationPincodeSessionId = this.isSetMigrationPincodeSessionId();
                boolean that_present_migrationPincodeSessionId = that2.isSetMigrationPincodeSessionId();
                // The session ids are compared first, and a mismatch returns false without looking
                // at the pincode.
                if (!this_present_migrationPincodeSessionId && !that_present_migrationPincodeSessionId || this_present_migrationPincodeSessionId && that_present_migrationPincodeSessionId && this.migrationPincodeSessionId.equals(that2.migrationPincodeSessionId)) {
                    boolean this_present_accountMigrationPincode = this.isSetAccountMigrationPincode();
                    boolean that_present_accountMigrationPincode = that2.isSetAccountMigrationPincode();
                    // The pincode follows the same rule: both unset, or both set and equal. For
                    // example, two objects with session id s and no pincode are equal, but giving
                    // one of them pincode 1234 makes them unequal.
                    return !this_present_accountMigrationPincode && !that_present_accountMigrationPincode || this_present_accountMigrationPincode && that_present_accountMigrationPincode && this.accountMigrationPincode.equals(that2.accountMigrationPincode);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int compareTo(Object other) {
        // The cast runs first, so other must be this class or a subclass, and a null other fails
        // at getClass.
        VerifyAccountMigrationPincodeArgs typedOther = (VerifyAccountMigrationPincodeArgs) other;
        int lastComparison;
        if (!this.getClass().equals(typedOther.getClass())) {
            return this.getClass().getName().compareTo(typedOther.getClass().getName());
        } else {
            // Ordering is by session id presence, then session id value, then pincode presence,
            // then pincode value. The first nonzero step decides.
            lastComparison = Boolean.valueOf(this.isSetMigrationPincodeSessionId()).compareTo(Boolean.valueOf(typedOther.isSetMigrationPincodeSessionId()));
            if (lastComparison == 0) {
                if (this.isSetMigrationPincodeSessionId()) {
                    lastComparison = TBaseHelper.compareTo(this.migrationPincodeSessionId, typedOther.migrationPincodeSessionId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // This is reached only when the session ids tie. For example, with both at session
                // id s, this holding a pincode and other not, true against false gives 1, so this
                // sorts after.
                lastComparison = Boolean.valueOf(this.isSetAccountMigrationPincode()).compareTo(Boolean.valueOf(typedOther.isSetAccountMigrationPincode()));
                if (lastComparison == 0) {
                    if (this.isSetAccountMigrationPincode()) {
                        // Both pincodes are non-null here. A nonzero result is returned; otherwise
                        // 0 means every step tied.
                        lastComparison = TBaseHelper.compareTo(this.accountMigrationPincode, typedOther.accountMigrationPincode);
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

    /**
     * Performs no checks. Both standard scheme methods call it, after reading and before writing,
     * so a check added here covers both directions.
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
        // The scheme is chosen by the key that iprot.u() gives. Only StandardScheme.class and
        // TupleScheme.class are registered, and each call gets a new scheme.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    public final boolean isSetMigrationPincodeSessionId() {
        return this.migrationPincodeSessionId != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        // Uses the same lookup as read, so data must be read back with a protocol that yields the
        // same key it was written with.
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    public final boolean isSetAccountMigrationPincode() {
        return this.accountMigrationPincode != null;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This is consistent with equals, but all instances share one
        // hash bucket.
        return 0;
    }

    @Override
    public String toString() {
        // Both fields always print, for example
        // verifyAccountMigrationPincode_args(migrationPincodeSessionId:s,
        // accountMigrationPincode:null).
        StringBuilder sb = new StringBuilder("verifyAccountMigrationPincode_args(");
        sb.append("migrationPincodeSessionId:");
        if (this.migrationPincodeSessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.migrationPincodeSessionId);
        }

        sb.append(", ");
        sb.append("accountMigrationPincode:");
        if (this.accountMigrationPincode == null) {
            sb.append("null");
        } else {
            sb.append(this.accountMigrationPincode);
        }

        sb.append(")");
        return sb.toString();
    }

    static {
        // Registration runs at class load, before any read or write can reach schemes.
        schemes.put(StandardScheme.class, new VerifyAccountMigrationPincodeArgsStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new VerifyAccountMigrationPincodeArgsTupleSchemeFactory((byte) 0));
        Map tmpMap = new EnumMap(VerifyAccountMigrationPincodeArgsFields.class);
        // The names and the 11 in these two entries repeat the field descriptors above, so they
        // must change together.
        tmpMap.put(VerifyAccountMigrationPincodeArgsFields.MIGRATION_PINCODE_SESSION_ID, new FieldMetaData("migrationPincodeSessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(VerifyAccountMigrationPincodeArgsFields.ACCOUNT_MIGRATION_PINCODE, new FieldMetaData("accountMigrationPincode", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the unmodifiable map under this class so that metadata lookups by class find
        // it.
        FieldMetaData.addStructMetaDataMap(VerifyAccountMigrationPincodeArgs.class, metaDataMap);
    }
}
