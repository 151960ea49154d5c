/*
 * Wraps a list of E2EEKey records as a Thrift struct with a single list field, id 1, which counts
 * as present whenever the list is non-null. Reading, writing, comparing and Java serialization
 * follow the same scheme-lookup pattern as the key struct. Each element is encoded by its own
 * E2EEKey scheme inside the chain's encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class E2EEKeyChain implements Serializable, Cloneable, Comparable, TBase {

    static final TStruct STRUCT_DESC = new TStruct("E2EEKeyChain");

    /**
     * Type code 15 marks a Thrift list.
     */
    static final TField KEYCHAIN_FIELD_DESC = new TField("keychain", (byte) 15, (short) 1);


    @Override
    public int compareTo(Object o) {
        E2EEKeyChain other = (E2EEKeyChain) o;
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetKeychain()).compareTo(other.isSetKeychain());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeychain()) {
            lastComparison = TBaseHelper.compareTo(this.keychain, other.keychain);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public static final Map<E2EEKeyChainField, FieldMetaData> metaDataMap;

    /**
     * Null means absent; an empty list still counts as present and is written with a count of
     * zero.
     */
    public List<E2EEKey> keychain;

    public E2EEKeyChain() {
    }

    public final boolean isSetKeychain() {
        return this.keychain != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (!(that instanceof E2EEKeyChain)) {
            return false;
        }
        E2EEKeyChain other = (E2EEKeyChain) that;

        boolean this_present_keychain = true && this.isSetKeychain();
        boolean that_present_keychain = true && other.isSetKeychain();
        if (this_present_keychain || that_present_keychain) {
            if (!(this_present_keychain && that_present_keychain)) {
                return false;
            }
            if (!this.keychain.equals(other.keychain)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, consistent with equals.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("E2EEKeyChain");

        sb.append("(");
        sb.append("keychain:");
        if (this.keychain == null) {
            sb.append("null");
        } else {
            // Appends the list's own toString, which calls toString on each key.
            sb.append(this.keychain);
        }
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler valid, since write declares no exception
            if (false) {
                throw (TException) null;
            }
            // Encodes the chain and its keys with the compact protocol; a TException becomes a
            // bare IOException.
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Nothing is reset first, because presence here is only whether the list is null.
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new E2EEKeyChainStandardSchemeFactory());
        schemes.put(TupleScheme.class, new E2EEKeyChainTupleSchemeFactory());
    }

    static {
        Map<E2EEKeyChainField, FieldMetaData> tmpMap = new EnumMap<E2EEKeyChainField, FieldMetaData>(E2EEKeyChainField.class);
        // Describes the field as a list whose elements are E2EEKey structs.
        tmpMap.put(E2EEKeyChainField.KEYCHAIN, new FieldMetaData("keychain", (byte) 3,
                new ListMetaData(new StructMetaData(E2EEKey.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(E2EEKeyChain.class, metaDataMap);
    }

}
