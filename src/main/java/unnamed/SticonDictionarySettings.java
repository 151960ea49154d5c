/*
 * Holds the server's sticon dictionary list as a Thrift struct with one optional field,
 * dictionaries, and encodes it in two ways: a field-tagged scheme and a bitmap-led tuple scheme,
 * each reached through a factory kept in SCHEMES. Method a reads and b writes, each by taking the
 * factory keyed by what protocol.u() returns and handing this struct to the scheme that factory
 * makes. A field counts as set exactly when its list is non-null, and equals and compareTo follow
 * that rule. Java serialization goes through the same code over a compact protocol.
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
import java.util.List;

/**
 * The sticon suggestion dictionaries the server offers: one entry per dictionary key, with
 * its language and latest version.
 */
public class SticonDictionarySettings implements Serializable, Cloneable, Comparable, TBase {
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SticonDictionarySettings");
    /**
     * Type 15 is Thrift's list type, and id 1 must match the DICTIONARIES constant and the case
     * that both schemes read.
     */
    static final TField DICTIONARIES_FIELD_DESC = new TField("dictionaries", (byte) 15, (short) 1);
    /**
     * Keyed by scheme class; each factory makes a new scheme per call, so reads and writes share
     * no scheme object.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    public static final Map<SticonDictionarySettingsField, FieldMetaData> metaDataMap;
    /**
     * Null means unset: writers then omit the field, and readers leave it as it is when the field
     * is absent.
     */
    public List<DictionaryEntry> dictionaries;

    static {
        SCHEMES.put(StandardScheme.class, new SticonDictionarySettingsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new SticonDictionarySettingsTupleSchemeFactory((byte) 0));
        Map enumMap = new EnumMap(SticonDictionarySettingsField.class);
        enumMap.put(SticonDictionarySettingsField.DICTIONARIES, new FieldMetaData("dictionaries", (byte) 3, new ListMetaData(new StructMetaData(DictionaryEntry.class))));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.a(SticonDictionarySettings.class, metaDataMap);
    }

    public SticonDictionarySettings() {
    }

    public final boolean isSetDictionaries() {
        return this.dictionaries != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SticonDictionarySettings)) {
            return false;
        }
        SticonDictionarySettings other = (SticonDictionarySettings) obj;
        // Both unset counts as equal; an empty list is set, so it differs from a null one.
        if (isSetDictionaries() != other.isSetDictionaries() || (isSetDictionaries() && !this.dictionaries.equals(other.dictionaries))) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {
        SticonDictionarySettings other = (SticonDictionarySettings) obj;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int result;
        // Unset sorts before set, because false compares below true.
        result = Boolean.valueOf(isSetDictionaries()).compareTo(Boolean.valueOf(other.isSetDictionaries()));
        if (result != 0) {
            return result;
        }
        if (isSetDictionaries()) {
            result = TBaseHelper.a(this.dictionaries, other.dictionaries);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static void validate() {
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Decoding errors become an IOException that does not carry the TException as its
            // cause.
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // b() declares no checked exception; this keeps the catch clause valid
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public final void a(TProtocol protocol) throws TProtocolException {
        // The scheme's b is the reading side, so this fills the struct from the protocol.
        SCHEMES.get(protocol.u()).a().b(protocol, this);
    }

    @Override
    public final void b(TProtocol protocol) {
        SCHEMES.get(protocol.u()).a().a(protocol, this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SticonDictionarySettings(");
        sb.append("dictionaries:").append(this.dictionaries);
        sb.append(")");
        return sb.toString();
    }
}
