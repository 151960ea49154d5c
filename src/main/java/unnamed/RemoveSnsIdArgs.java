/*
 * Carries the arguments of a removeSnsId call, a single optional SnsIdType enum value, and moves
 * it to and from a Thrift protocol through the scheme chosen in schemeFactories. The field counts
 * as present whenever snsIdType is non-null, which equals, compareTo and toString rely on. Java
 * serialization reuses read and write over a compact protocol. The factory map and the metadata
 * are built once in the static block.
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

public class RemoveSnsIdArgs implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("removeSnsId_args");

    /**
     * The single field is declared with id 2, not 1, and with the code 8.
     */
    static final org.apache.thrift.protocol.TField SNS_ID_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("snsIdType", (byte) 8, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();

    public static final Map<RemoveSnsIdArgsFields, FieldMetaData>
            metaDataMap;

    /**
     * Null means absent.
     */
    public SnsIdType snsIdType;

    @Override
    public int compareTo(Object other) {
        RemoveSnsIdArgs typedOther = (RemoveSnsIdArgs) other;

        int lastComparison = 0;

        // Only subclasses get here, and then the class names alone set the order.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        // Presence ranks first: unset sorts before set, because false.compareTo(true) is -1.
        lastComparison = Boolean.valueOf(isSetSnsIdType()).compareTo(typedOther.isSetSnsIdType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSnsIdType()) {
            // Reached only when both sides are set; a nonzero result from TBaseHelper.a is
            // returned.
            lastComparison = TBaseHelper.a(this.snsIdType, typedOther.snsIdType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public final boolean isSetSnsIdType() {
        return this.snsIdType != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof RemoveSnsIdArgs) {
            RemoveSnsIdArgs typedThat = (RemoveSnsIdArgs) that;
            boolean this_present_snsIdType = isSetSnsIdType();
            boolean that_present_snsIdType = typedThat.isSetSnsIdType();
            if (this_present_snsIdType || that_present_snsIdType) {
                if (!(this_present_snsIdType && that_present_snsIdType)) {
                    return false;
                }
                // Enum constants are singletons, so this equals amounts to an identity test.
                if (!this.snsIdType.equals(typedThat.snsIdType)) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A constant 0 agrees with equals for every instance.
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // The scheme is looked up by iprot.u(), and only the two classes registered below find a
        // factory.
        schemeFactories.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot) {
        schemeFactories.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("removeSnsId_args(");

        sb.append("snsIdType:");
        if (this.snsIdType == null) {
            sb.append("null");
        } else {
            sb.append(this.snsIdType);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Nothing to check, because snsIdType is optional.
     */
    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler legal; write declares no checked exception
            if (false) {
                throw (TException) null;
            }
            // Goes through the same write as any other protocol, using a compact protocol over the
            // object stream.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Any TException comes out as a plain IOException so that Java's readObject contract
            // holds.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    static {
        // These factories take a byte argument, unlike the no-argument factories of the other
        // structs; both pass 0.
        schemeFactories.put(StandardScheme.class, new RemoveSnsIdArgsStandardSchemeFactory((byte) 0));
        schemeFactories.put(TupleScheme.class, new RemoveSnsIdArgsTupleSchemeFactory((byte) 0));

        Map tmpMap = new EnumMap(RemoveSnsIdArgsFields.class);
        // Described with EnumMetaData over SnsIdType rather than a plain value code, with the same
        // 3 that the other fields use.
        tmpMap.put(RemoveSnsIdArgsFields.SNS_ID_TYPE, new FieldMetaData("snsIdType", (byte) 3,
                new EnumMetaData(SnsIdType.class)));
        // Read-only view: a change through metaDataMap throws UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.a(RemoveSnsIdArgs.class, metaDataMap);
    }
}
