/*
 * Holds one optional nested ServiceException, migrationResult, sent under wire name e with id 1 in
 * the Thrift struct verifyAccountMigrationPincode_result. It gives the struct equality, ordering,
 * a text form and serialization. read and write pick a factory from the static schemes map, and
 * the standard or tuple scheme hands the nested value to its own read and write on the same
 * protocol. The static block fills schemes and the metadata map at class load. A null
 * migrationResult means unset: nothing is written for it, and it prints as null.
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

public class VerifyAccountMigrationPincodeResult implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("verifyAccountMigrationPincode_result");
    /**
     * The wire name e and id 1 differ from the Java field name. The standard reader's case 1,
     * toString and the metadata all use these values.
     */
    static final org.apache.thrift.protocol.TField RESULT_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12, (short) 1);
    /**
     * Filled only in the static block, with one factory under StandardScheme.class and one under
     * TupleScheme.class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<VerifyAccountMigrationResultFieldsPincode, FieldMetaData> metaDataMap;
    /**
     * Null means unset. isSetMigrationResult, equals, compareTo and both schemes test presence by
     * this null check.
     */
    public ServiceException migrationResult;

    @Override
    public boolean equals(Object that) {
        if (that != null && that instanceof VerifyAccountMigrationPincodeResult) {
            VerifyAccountMigrationPincodeResult that2;
            if ((that2 = (VerifyAccountMigrationPincodeResult) that) != null) {
                boolean this_present_migrationResult = this.isSetMigrationResult();
                boolean that_present_migrationResult = that2.isSetMigrationResult();
                // Equal when both are unset, or when both are set and ServiceException.equals
                // agrees. One set and one unset is unequal.
                return !this_present_migrationResult && !that_present_migrationResult || this_present_migrationResult && that_present_migrationResult && this.migrationResult.equals(that2.migrationResult);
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
        VerifyAccountMigrationPincodeResult typedOther = (VerifyAccountMigrationPincodeResult) other;
        int lastComparison;
        if (!this.getClass().equals(typedOther.getClass())) {
            return this.getClass().getName().compareTo(typedOther.getClass().getName());
        } else {
            // An unset value sorts before a set one, because Boolean false orders before true.
            lastComparison = Boolean.valueOf(this.isSetMigrationResult()).compareTo(Boolean.valueOf(typedOther.isSetMigrationResult()));
            if (lastComparison == 0) {
                if (this.isSetMigrationResult()) {
                    // Both values are set here. The helper compares the two ServiceException
                    // values, and a nonzero result is returned.
                    lastComparison = TBaseHelper.compareTo(this.migrationResult, typedOther.migrationResult);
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
     * Performs no checks. The standard scheme calls it after reading and before writing.
     */
    public static void validate() {
    }

    /**
     * Java deserialization reads the struct's own encoding through a compact protocol over the
     * object stream. Any TException surfaces as a new IOException.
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
        // TupleScheme.class are registered.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    public final boolean isSetMigrationResult() {
        return this.migrationResult != null;
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        // Uses the same lookup as read, so the reader's protocol must yield the key the data was
        // written with.
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This is consistent with equals, but all instances share one
        // hash bucket.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("verifyAccountMigrationPincode_result(");
        // Labelled e to match the wire name, for example
        // verifyAccountMigrationPincode_result(e:null) when unset. A set value prints through its
        // own toString.
        sb.append("e:");
        if (this.migrationResult == null) {
            sb.append("null");
        } else {
            sb.append(this.migrationResult);
        }

        sb.append(")");
        return sb.toString();
    }

    static {
        // Registration runs at class load, before any read or write can reach schemes.
        schemes.put(StandardScheme.class, new VerifyAccountMigrationPincodeResultStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new VerifyAccountMigrationPincodeResultTupleSchemeFactory((byte) 0));
        Map tmpMap = new EnumMap(VerifyAccountMigrationResultFieldsPincode.class);
        // Keyed by VerifyAccountMigrationResultFieldsPincode.E. The name e and the 12 repeat
        // RESULT_FIELD_DESC, so they must change together.
        tmpMap.put(VerifyAccountMigrationResultFieldsPincode.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the unmodifiable map under this class so that metadata lookups by class find
        // it.
        FieldMetaData.addStructMetaDataMap(VerifyAccountMigrationPincodeResult.class, metaDataMap);
    }
}
