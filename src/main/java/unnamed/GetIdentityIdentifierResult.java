/*
 * Holds the reply of a getIdentityIdentifier call: a String under field id 0 and a
 * ServiceException under field id 1, each null when absent. Thrift reads and writes go through a
 * scheme picked from a static map by the protocol's scheme class. The standard scheme writes
 * tagged fields, and the tuple scheme writes presence bits followed by bodies. Java serialization
 * reuses that path over a compact protocol. Equality and ordering compare success and then e, with
 * null meaning unset.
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class GetIdentityIdentifierResult implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT = new TStruct("getIdentityIdentifier_result");
    /**
     * Type 11 is Thrift's string type, unlike the struct-typed success of the Group result; id 0
     * matches the reader's switch.
     */
    static final TField SUCCESS_FIELD = new TField("success", (byte) 11, (short) 0);
    static final TField E_FIELD = new TField("e", (byte) 12, (short) 1);
    /**
     * Only the standard and tuple factories are registered, so the protocol's scheme class must be
     * one of those two.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    public static final Map<GetIdentityIdentifierResultField, FieldMetaData> metaDataMap;
    public String success;
    public ServiceException exception;

    @Override
    public final void a(TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
        // Reads in place through a new scheme's b(), built on each call.
        SCHEME_FACTORIES.get(protocol.getScheme()).a().b(protocol, this);
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public final void b(TProtocol protocol) {
        // Writes through the scheme's a(), which skips null fields.
        SCHEME_FACTORIES.get(protocol.getScheme()).a().a(protocol, this);
    }

    public final boolean isSetE() {
        return this.exception != null;
    }

    /**
     * Nothing is checked, so any mix of set and unset fields is written and accepted.
     */
    public static void validate() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GetIdentityIdentifierResult)) {
            return false;
        }
        GetIdentityIdentifierResult getIdentityIdentifierResult = (GetIdentityIdentifierResult) obj;
        if (getIdentityIdentifierResult == null) {
            return false;
        }
        boolean isSetSuccess = isSetSuccess();
        boolean isSetSuccess2 = getIdentityIdentifierResult.isSetSuccess();
        // String equality decides a match when both are set; an empty string is set and null is
        // not, so "" against null is unequal.
        if ((isSetSuccess || isSetSuccess2) && !(isSetSuccess && isSetSuccess2 && this.success.equals(getIdentityIdentifierResult.success))) {
            return false;
        }
        isSetSuccess = isSetE();
        isSetSuccess2 = getIdentityIdentifierResult.isSetE();
        // Both exceptions are unset and success already matched, so the results are equal.
        if (!(isSetSuccess || isSetSuccess2)) {
            return true;
        }
        if (isSetSuccess && isSetSuccess2 && this.exception.equals(getIdentityIdentifierResult.exception)) {
            return true;
        }
        return false;
    }

    static {
        // The byte argument only picks the factory's package-private constructor and is ignored.
        SCHEME_FACTORIES.put(StandardScheme.class, new GetIdentityIdentifierResultStandardSchemeFactory((byte) 0));
        SCHEME_FACTORIES.put(TupleScheme.class, new GetIdentityIdentifierResultTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(GetIdentityIdentifierResultField.class);
        enumMap.put(GetIdentityIdentifierResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(GetIdentityIdentifierResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
        // Read-only view, so the registered metadata can't be changed by callers.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(GetIdentityIdentifierResult.class, metaDataMap);
    }

    @Override
    public int compareTo(Object o) {
        GetIdentityIdentifierResult getIdentityIdentifierResult = (GetIdentityIdentifierResult) o;
        int compareTo;
        if (getClass().equals(getIdentityIdentifierResult.getClass())) {
            // False orders below true, so a result without a string sorts before one with a
            // string.
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(getIdentityIdentifierResult.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = TBaseHelper.a(this.success, getIdentityIdentifierResult.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = Boolean.valueOf(isSetE()).compareTo(Boolean.valueOf(getIdentityIdentifierResult.isSetE()));
                if (compareTo == 0) {
                    if (isSetE()) {
                        compareTo = TBaseHelper.a(this.exception, getIdentityIdentifierResult.exception);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    // Both fields tied, so the results order as equal.
                    compareTo = 0;
                }
            }
        } else {
            // Different runtime classes are ordered by class name; a foreign type fails at the
            // cast above.
            compareTo = getClass().getName().compareTo(getIdentityIdentifierResult.getClass().getName());
        }
        return compareTo;
    }

    @Override
    public int hashCode() {
        // Constant hash, so objects that equals treats as equal always hash alike.
        return 0;
    }

    @Override
    public String toString() {
        // For example, success "id1" with no exception prints
        // getIdentityIdentifier_result(success:id1, e:null), with the string unquoted.
        StringBuilder stringBuilder = new StringBuilder("getIdentityIdentifier_result(");
        stringBuilder.append("success:");
        if (this.success == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.success);
        }
        stringBuilder.append(", ");
        stringBuilder.append("e:");
        if (this.exception == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.exception);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Called by Java deserialization in place of default field reading.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Java deserialization reads the Thrift form. An TException failure becomes an IOException
            // without its cause.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    /**
     * Called by Java serialization, writing the compact Thrift form that readObject reads.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // keeps the catch clause legal, as b() declares no checked exception
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }
}
