/*
 * Carries the two string arguments of the notify-installed call: udidHash as field 2 and
 * applicationTypeWithExtensions as field 3. Each field counts as set only when non-null, and
 * equals, compareTo, toString and both schemes all go by that test. read and write pick a scheme
 * factory from SCHEMES by the class that the protocol's u() returns. Java serialization runs the
 * same path over a compact protocol wrapped around the object streams.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class NotifyInstalledArgs implements Serializable, Cloneable, Comparable, TBase {
    public static final Map<NotifyInstalledArgsFields, FieldMetaData> metaDataMap;
    static final TStruct STRUCT_DESC = new TStruct("notifyInstalled_args");
    /**
     * Each descriptor pairs a name with type 11 and its id. The standard reader checks incoming
     * headers against these same id and type pairs.
     */
    static final TField UDID_HASH_FIELD_DESC = new TField("udidHash", (byte) 11, (short) 2);
    static final TField APPLICATION_TYPE_WITH_EXTENSIONS_FIELD_DESC = new TField("applicationTypeWithExtensions", (byte) 11, (short) 3);
    /**
     * The protocol's u() must return one of the two registered scheme classes, or the lookup
     * yields null and read or write throws.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

    static {
        SCHEMES.put(StandardScheme.class, new NotifyInstalledArgsStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new NotifyInstalledArgsTupleSchemeFactory());
        // Metadata is built in a mutable EnumMap, then wrapped as unmodifiable before it is
        // published and registered.
        Map<NotifyInstalledArgsFields, FieldMetaData> tmpMap = new EnumMap<>(NotifyInstalledArgsFields.class);
        tmpMap.put(NotifyInstalledArgsFields.UDID_HASH, new FieldMetaData("udidHash", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(NotifyInstalledArgsFields.APPLICATION_TYPE_WITH_EXTENSIONS, new FieldMetaData("applicationTypeWithExtensions", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NotifyInstalledArgs.class, metaDataMap);
    }

    /**
     * Null means unset for either field. An empty string counts as set and is sent.
     */
    public String udidHash;
    public String applicationTypeWithExtensions;

    @Override
    public boolean equals(Object o) {
        boolean bl = false;
        // Fields are checked in id order. For each one, both unset matches, both set needs equal
        // strings, and one set alone fails.
        if (o != null && o instanceof NotifyInstalledArgs && (NotifyInstalledArgs) o != null) {
            bl = true;
            boolean bl2 = this.isSetUdidHash();
            boolean bl3 = ((NotifyInstalledArgs) o).isSetUdidHash();
            if (bl2 || bl3) {
                bl = false;
                if (bl2) {
                    if (bl3) {
                        if (this.udidHash.equals(((NotifyInstalledArgs) o).udidHash)) {
                            bl = true;
                        }
                    }
                }
            }

            // Skipped once bl is false, because one mismatch already decides the result.
            if (bl) {
                boolean bl4 = this.isSetApplicationTypeWithExtensions();
                boolean bl5 = ((NotifyInstalledArgs) o).isSetApplicationTypeWithExtensions();
                if (bl4 || bl5) {
                    bl = false;
                    if (bl4) {
                        if (bl5) {
                            if (this.applicationTypeWithExtensions.equals(((NotifyInstalledArgs) o).applicationTypeWithExtensions)) {
                                bl = true;
                            }
                        }
                    }
                }
            }
        }

        return bl;
    }

    @Override
    public int compareTo(Object o) {
        NotifyInstalledArgs other = (NotifyInstalledArgs) o;
        int compareTo;
        if (!getClass().equals(other.getClass())) {
            compareTo = getClass().getName().compareTo(other.getClass().getName());
        } else {
            // udidHash decides first. Unset sorts before set, then TBaseHelper compares the
            // values, and only a tie moves on to the second field. For example, (null, "a")
            // against ("x", null) gives -1 at this step.
            compareTo = Boolean.valueOf(isSetUdidHash()).compareTo(Boolean.valueOf(other.isSetUdidHash()));
            if (compareTo == 0) {
                if (isSetUdidHash()) {
                    compareTo = TBaseHelper.compareTo(this.udidHash, other.udidHash);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }

                compareTo = Boolean.valueOf(isSetApplicationTypeWithExtensions()).compareTo(Boolean.valueOf(other.isSetApplicationTypeWithExtensions()));
                if (compareTo == 0) {
                    if (isSetApplicationTypeWithExtensions()) {
                        compareTo = TBaseHelper.compareTo(this.applicationTypeWithExtensions, other.applicationTypeWithExtensions);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }

                    // Both fields tied, so the objects compare as 0.
                    compareTo = 0;
                }
            }
        }

        return compareTo;
    }

    public final boolean isSetUdidHash() {
        return this.udidHash != null;
    }

    public final boolean isSetApplicationTypeWithExtensions() {
        return this.applicationTypeWithExtensions != null;
    }

    @Override
    public int hashCode() {
        // A single constant for all instances still agrees with equals.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists both fields in id order and writes null for unset ones, for example
        // notifyInstalled_args(udidHash:abc, applicationTypeWithExtensions:null).
        StringBuilder stringBuilder = new StringBuilder("notifyInstalled_args(");
        stringBuilder.append("udidHash:");
        if (this.udidHash == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.udidHash);
        }

        stringBuilder.append(", ");
        stringBuilder.append("applicationTypeWithExtensions:");
        if (this.applicationTypeWithExtensions == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.applicationTypeWithExtensions);
        }

        return stringBuilder.append(")").toString();
    }

    /**
     * Does nothing, so no field is required. Both schemes call it anyway.
     */
    public static void validate() {
    }

    /**
     * Writes through a compact protocol over the object stream. A TException becomes a new
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // write declares no exception; this keeps the TException catch legal
            if (false) {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    /**
     * Reads back what writeObject wrote, through the same compact protocol.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }
}
