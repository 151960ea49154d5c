/*
 * Holds the single optional locale string sent to getSuggestSettings and converts it to and from
 * Thrift data. read and write look up a factory in the static schemes map by the protocol's scheme
 * class. Those factories are the SingleString standard and tuple ones rather than factories named
 * for this struct. Equality, ordering and toString treat a null locale as absent, and Java
 * serialization reuses the read and write path through the compact protocol.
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

public class GetSuggestSettingsArgs
    implements Serializable, Cloneable, Comparable, TBase
{

    static final TStruct STRUCT_DESC = new TStruct("getSuggestSettings_args");
    /**
     * Type 11 is Thrift's string code. The id is 2, not 0, and the field enum hardcodes the same
     * value.
     */
    static final TField LOCALE_FIELD_DESC = new TField("locale", (byte)11, (short)2);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    public static final Map<GetSuggestSettingsArgsField, FieldMetaData> metaDataMap;
    /**
     * Null means unset. An empty string still counts as set, because only null is tested.
     */
    public String locale;

    @Override
    public boolean equals(Object obj)
    {
        boolean equal = false;
        if (obj != null && (obj instanceof GetSuggestSettingsArgs))
        {
            GetSuggestSettingsArgs other = (GetSuggestSettingsArgs)obj;
            if (other != null)
            {
                boolean thisHasLocale = isSetLocale();
                boolean thatHasLocale = other.isSetLocale();
                // Equal when both lack a locale or both hold equal strings. For example, null
                // against null is equal, while null against "en" is not.
                if (!thisHasLocale && !thatHasLocale || thisHasLocale && thatHasLocale && locale.equals(other.locale))
                {
                    equal = true;
                }
            }
        }
        return equal;
    }

    @Override
    public int compareTo(Object obj)
    {
        int i;
        // The cast comes before the class check, so the argument must be this class or a subclass.
        GetSuggestSettingsArgs other = (GetSuggestSettingsArgs)obj;
        if (getClass().equals(other.getClass()))
        {
            // An unset locale sorts before a set one, giving -1 when only the other object has it.
            // When both are set, TBaseHelper orders the two strings.
            i = Boolean.valueOf(isSetLocale()).compareTo(Boolean.valueOf(other.isSetLocale()));
            if (i == 0)
            {
                if (isSetLocale())
                {
                    i = TBaseHelper.compareTo(locale, other.locale);
                    if (i != 0)
                    {
                        return i;
                    }
                }
                // Reached when the locales are equal or both are unset, so the objects tie.
                i = 0;
            }
        } else
        {
            // Different runtime classes are ordered by class name.
            i = getClass().getName().compareTo(other.getClass().getName());
        }
        return i;
    }

    /**
     * Static and empty, so no rule is applied to locale and a null value is accepted.
     */
    public static void validate()
    {
    }

    /**
     * Java serialization is routed through the Thrift encoding, and any TException surfaces
     * as a plain IOException.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException
    {
        try
        {
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectinputstream), (byte)0));
            return;
        }
        catch (TException thriftexception)
        {
            throw new IOException();
        }
    }

    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        try
        {
            // keeps the checked catch below legal
            if (false)
            {
                throw (TException) null;
            }
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectoutputstream), (byte)0));
            return;
        }
        catch (TException thriftexception)
        {
            throw new IOException();
        }
    }

    @Override
    public final void read(TProtocol protocol)
        throws TProtocolException
    {
        // Each call gets a new scheme from the factory that matches the protocol, and that scheme
        // fills locale.
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public final boolean isSetLocale()
    {
        return locale != null;
    }

    @Override
    public final void write(TProtocol protocol)
    {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public int hashCode()
    {
        // Constant for every instance, which is consistent with equals whatever the locale holds.
        return 0;
    }

    @Override
    public String toString()
    {
        // Prints getSuggestSettings_args(locale:null) when unset, or the string as is, for example
        // getSuggestSettings_args(locale:en).
        StringBuilder stringbuilder = new StringBuilder("getSuggestSettings_args(");
        stringbuilder.append("locale:");
        if (locale == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(locale);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    static
    {
        schemes = new HashMap<>();
        // These factories are SingleString types, not ones named for this struct, so this struct's
        // encoding depends on them.
        schemes.put(StandardScheme.class, new SingleStringStandardSchemeFactory((byte)0));
        schemes.put(TupleScheme.class, new SingleStringTupleSchemeFactory((byte)0));
        EnumMap<GetSuggestSettingsArgsField, FieldMetaData> enummap = new EnumMap<>(GetSuggestSettingsArgsField.class);
        // The value type for locale is 11, which matches LOCALE_FIELD_DESC.
        enummap.put(GetSuggestSettingsArgsField.LOCALE, new FieldMetaData("locale", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(enummap);
        FieldMetaData.addStructMetaDataMap(GetSuggestSettingsArgs.class, metaDataMap);
    }
}
