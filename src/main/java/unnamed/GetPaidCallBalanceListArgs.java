/*
 * Holds a one-field Thrift argument struct whose only field, language, is a String with field id 2
 * and is null when unset. read and write choose the standard or tuple scheme from the static
 * schemes map using the protocol's u() key. Java serialization runs through the same write and
 * read over TCompactProtocol. Comparison ranks an unset language before a set one, and equality
 * counts two unset values as equal.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetPaidCallBalanceListArgs implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("getPaidCallBalanceList_args");
    /**
     * Id 2 is the id that GetPaidCallBalanceListArgsFields gives LANGUAGE and the only case label
     * the standard read accepts.
     */
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 2);
    /**
     * Keyed by scheme class and filled during class initialisation, before read or write can run.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<GetPaidCallBalanceListArgsFields, FieldMetaData> metaDataMap;
    /**
     * Null means unset, and both schemes then leave the field out.
     */
    public String language;

    @Override
    public int compareTo(Object o) {
        GetPaidCallBalanceListArgs other = (GetPaidCallBalanceListArgs) o;
        long lastComparison = 0;
        // The cast above already requires this type, so only subclasses reach the name comparison.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // An unset language orders first. For example, null against "en" gives
        // false.compareTo(true) = -1, which is returned immediately.
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(other.isSetLanguage());
        if (lastComparison != 0) {
            return (int) lastComparison;
        }
        if (isSetLanguage()) {
            // Reached only when both sides have a language.
            lastComparison = TBaseHelper.compareTo(language, other.language);
            if (lastComparison != 0) {
                return (int) lastComparison;
            }
        }
        return 0;
    }

    public final boolean isSetLanguage() {
        return this.language != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetPaidCallBalanceListArgs)) {
            return false;
        }
        GetPaidCallBalanceListArgs that = (GetPaidCallBalanceListArgs) obj;
        boolean this_present_language = true && this.isSetLanguage();
        boolean that_present_language = true && that.isSetLanguage();
        // Two unset languages match. One set and one unset differ. Two set values compare with
        // String.equals, so case matters.
        if (this_present_language || that_present_language) {
            if (!(this_present_language && that_present_language)) {
                return false;
            }
            if (!this.language.equals(that.language)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which keeps equal objects on equal hashes but puts all
        // instances in one hash bucket.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // If u() returns a key not registered in schemes, get yields null and the call throws
        // NullPointerException.
        schemes.get(iprot.u()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.u()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // An unset language prints as "getPaidCallBalanceList_args(language:null)".
        StringBuilder builder = new StringBuilder();
        builder.append("getPaidCallBalanceList_args(");
        builder.append("language:");
        if (this.language == null) {
            builder.append("null");
        } else {
            builder.append(this.language);
        }
        builder.append(")");
        return builder.toString();
    }

    /**
     * Static and empty, so the schemes' calls to it accept any struct.
     */
    public static void validate() {
    }

    static {
        // Both factories must be present here for read and write to resolve a scheme.
        schemes.put(StandardScheme.class, new GetPaidCallBalanceListArgsStandardSchemeFactory((byte) 0));
        schemes.put(TupleScheme.class, new GetPaidCallBalanceListArgsTupleSchemeFactory((byte) 0));
        Map<GetPaidCallBalanceListArgsFields, FieldMetaData> tmpMap = new EnumMap(GetPaidCallBalanceListArgsFields.class);
        // The only entry. It is described by code 11, the same code that LANGUAGE_FIELD_DESC
        // carries.
        tmpMap.put(GetPaidCallBalanceListArgsFields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the finished map with FieldMetaData under this class.
        FieldMetaData.addStructMetaDataMap(GetPaidCallBalanceListArgs.class, metaDataMap);
    }
    /**
     * Java serialization hook that encodes through write with TCompactProtocol over the object
     * stream.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            // keeps the catch clause valid, write itself declares no TException
            if (false) {
                throw (TException) null;
            }
            write(new TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
        } catch (TException te) {
            // A TException becomes a new IOException with no message or cause.
            throw new IOException();
        }
    }

    /**
     * Java deserialization hook. The stream must contain what writeObject wrote.
     */
    private void readObject(ObjectInputStream ois) throws IOException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }
}
