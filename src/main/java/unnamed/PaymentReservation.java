/*
 * Holds the ten values of a payment reservation as a Thrift struct and moves them through two wire
 * encodings. Eight object fields count as present when they are non-null, while the int
 * messageTemplate and the long packageId record presence in bits of issetBitfield. read and write
 * pick a scheme from SCHEME_FACTORIES by the protocol's u() key and hand this object to it. Java
 * serialization goes through the same write and read over a TCompactProtocol. compareTo, isEqualTo
 * and toString all walk the fields in id order 1 to 10.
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

public class PaymentReservation
        implements Serializable, Cloneable, Comparable, TBase
{
    /**
     * Each descriptor pairs a field name with a type code and the id 1 to 10. The standard scheme
     * writes these descriptors, matches incoming ids against the same numbers and uses
     * PaymentReservationField ids, so all three must change together.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PaymentReservation");
    static final org.apache.thrift.protocol.TField RECEIVER_MID_FIELD_DESC = new org.apache.thrift.protocol.TField("receiverMid", (byte)11, (short)1);
    static final org.apache.thrift.protocol.TField PRODUCT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("productId", (byte)11, (short)2);
    static final org.apache.thrift.protocol.TField LANGUAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("language", (byte)11, (short)3);
    static final org.apache.thrift.protocol.TField LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("location", (byte)11, (short)4);
    static final org.apache.thrift.protocol.TField CURRENCY_FIELD_DESC = new org.apache.thrift.protocol.TField("currency", (byte)11, (short)5);
    static final org.apache.thrift.protocol.TField PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("price", (byte)11, (short)6);
    static final org.apache.thrift.protocol.TField APP_STORE_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("appStoreCode", (byte)8, (short)7);
    static final org.apache.thrift.protocol.TField MESSAGE_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("messageText", (byte)11, (short)8);
    static final org.apache.thrift.protocol.TField MESSAGE_TEMPLATE_FIELD_DESC = new org.apache.thrift.protocol.TField("messageTemplate", (byte)8, (short)9);
    static final org.apache.thrift.protocol.TField PACKAGE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("packageId", (byte)10, (short)10);
    /**
     * Keyed by scheme class and filled once in the static block with exactly two entries,
     * StandardScheme and TupleScheme. read and write look up the protocol's u() result here, so
     * any other key makes get return null and the chained getScheme call throw
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    /**
     * The object-typed fields are public and count as set whenever they are non-null. Assigning
     * null therefore removes a field from writing, equality and ordering.
     */
    public String receiverMid;
    public String productId;
    public String language;
    public String location;
    public String currency;
    public String price;
    public PgCode appStoreCode;
    public String messageText;
    /**
     * messageTemplate and packageId are primitives, so their presence lives in issetBitfield.
     * Assigning them directly leaves their bits unset, so setMessageTemplateIsSet or
     * setPackageIdIsSet must follow, or the tuple writer and compareTo treat the value as absent.
     */
    public int messageTemplate;
    public long packageId;
    /**
     * Bit 0 (value 1) marks messageTemplate and bit 1 (value 2) marks packageId. The shown code
     * only ever sets bits, except in readObject, which zeroes the whole byte before decoding.
     */
    private byte issetBitfield = 0;
    /**
     * A read-only view built in the static block with one entry per PaymentReservationField,
     * registered with FieldMetaData under this class.
     */
    public static final Map<PaymentReservationField, FieldMetaData> META_DATA_MAP;

    static 
    {
        // The (byte)0 arguments only reach the package-visible factory constructors, which ignore
        // them.
        SCHEME_FACTORIES.put(StandardScheme.class, new PaymentReservationStandardSchemeFactory((byte)0));
        SCHEME_FACTORIES.put(TupleScheme.class, new PaymentReservationTupleSchemeFactory((byte)0));
        Map<PaymentReservationField, FieldMetaData> tmpMap = new EnumMap<>(PaymentReservationField.class);
        tmpMap.put(PaymentReservationField.RECEIVER_MID, new FieldMetaData("receiverMid", (byte)3, new FieldValueMetaData((byte)11, "MID")));
        tmpMap.put(PaymentReservationField.PRODUCT_ID, new FieldMetaData("productId", (byte)3, new FieldValueMetaData((byte)11, "ProductId")));
        tmpMap.put(PaymentReservationField.LANGUAGE, new FieldMetaData("language", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PaymentReservationField.LOCATION, new FieldMetaData("location", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PaymentReservationField.CURRENCY, new FieldMetaData("currency", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PaymentReservationField.PRICE, new FieldMetaData("price", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PaymentReservationField.APP_STORE_CODE, new FieldMetaData("appStoreCode", (byte)3, new EnumMetaData(PgCode.class)));
        tmpMap.put(PaymentReservationField.MESSAGE_TEXT, new FieldMetaData("messageText", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PaymentReservationField.MESSAGE_TEMPLATE, new FieldMetaData("messageTemplate", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PaymentReservationField.PACKAGE_ID, new FieldMetaData("packageId", (byte)3, new FieldValueMetaData((byte)10, "PackageId")));
        // The published map is wrapped, so any later put on it throws
        // UnsupportedOperationException.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PaymentReservation.class, META_DATA_MAP);
    }

    /**
     * Orders the fields by id, 1 to 10. For each field an unset value sorts before a set one,
     * since Boolean false compares below true, and when both are set the values decide. The first
     * nonzero result is returned at once. For example, if this has receiverMid null and the other
     * has it set, the result is -1 and later fields are never examined. A non-PaymentReservation
     * argument throws ClassCastException at the cast, and null throws NullPointerException at
     * getClass.
     */
    @Override
    public int compareTo(Object other)
    {
        int lastComparison = 0;
        PaymentReservation typedOther = (PaymentReservation)other;
        // Instances of different runtime classes, such as subclasses, are ordered by class name
        // alone.
        if(!getClass().equals(typedOther.getClass()))
        {
            lastComparison = getClass().getName().compareTo(typedOther.getClass().getName());
        } else
        {
            lastComparison = Boolean.valueOf(isSetReceiverMid()).compareTo(Boolean.valueOf(typedOther.isSetReceiverMid()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetReceiverMid())
            {
                lastComparison = TBaseHelper.compareTo(receiverMid, typedOther.receiverMid);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetProductId()).compareTo(Boolean.valueOf(typedOther.isSetProductId()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetProductId())
            {
                lastComparison = TBaseHelper.compareTo(productId, typedOther.productId);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(Boolean.valueOf(typedOther.isSetLanguage()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetLanguage())
            {
                lastComparison = TBaseHelper.compareTo(language, typedOther.language);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetLocation()).compareTo(Boolean.valueOf(typedOther.isSetLocation()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetLocation())
            {
                lastComparison = TBaseHelper.compareTo(location, typedOther.location);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetCurrency()).compareTo(Boolean.valueOf(typedOther.isSetCurrency()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetCurrency())
            {
                lastComparison = TBaseHelper.compareTo(currency, typedOther.currency);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetPrice()).compareTo(Boolean.valueOf(typedOther.isSetPrice()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetPrice())
            {
                lastComparison = TBaseHelper.compareTo(price, typedOther.price);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetAppStoreCode()).compareTo(Boolean.valueOf(typedOther.isSetAppStoreCode()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetAppStoreCode())
            {
                lastComparison = TBaseHelper.compareTo(appStoreCode, typedOther.appStoreCode);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetMessageText()).compareTo(Boolean.valueOf(typedOther.isSetMessageText()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetMessageText())
            {
                lastComparison = TBaseHelper.compareTo(messageText, typedOther.messageText);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetMessageTemplate()).compareTo(Boolean.valueOf(typedOther.isSetMessageTemplate()));
            if(lastComparison != 0)
                return lastComparison;
            // The two primitives join the ordering only when their isset bits are on in both
            // objects. A mismatch in the bits has already returned from the presence check just
            // above.
            if(isSetMessageTemplate())
            {
                lastComparison = TBaseHelper.compareTo(messageTemplate, typedOther.messageTemplate);
                if(lastComparison != 0)
                    return lastComparison;
            }
            lastComparison = Boolean.valueOf(isSetPackageId()).compareTo(Boolean.valueOf(typedOther.isSetPackageId()));
            if(lastComparison != 0)
                return lastComparison;
            if(isSetPackageId())
            {
                lastComparison = TBaseHelper.compareTo(packageId, typedOther.packageId);
                if(lastComparison != 0)
                    return lastComparison;
            }
        }
        return lastComparison;
    }

    /**
     * Each of the eight object-field checks treats only null as unset, so an empty string counts
     * as set.
     */
    public final boolean isSetReceiverMid()
    {
        return receiverMid != null;
    }

    public final boolean isSetProductId()
    {
        return productId != null;
    }

    public final boolean isSetLanguage()
    {
        return language != null;
    }

    public final boolean isSetLocation()
    {
        return location != null;
    }

    public final boolean isSetCurrency()
    {
        return currency != null;
    }

    public final boolean isSetPrice()
    {
        return price != null;
    }

    public final boolean isSetAppStoreCode()
    {
        return appStoreCode != null;
    }

    public final boolean isSetMessageText()
    {
        return messageText != null;
    }

    /**
     * Reads bit 0, the bit that setMessageTemplateIsSet turns on with |= 1.
     */
    public final boolean isSetMessageTemplate()
    {
        return EncodingUtils2.testBit(issetBitfield, 0);
    }

    public final void setMessageTemplateIsSet()
    {
        issetBitfield |= 1;
    }

    /**
     * Reads bit 1, the bit that setPackageIdIsSet turns on with |= 2.
     */
    public final boolean isSetPackageId()
    {
        return EncodingUtils2.testBit(issetBitfield, 1);
    }

    public final void setPackageIdIsSet()
    {
        issetBitfield |= 2;
    }

    /**
     * Accepts any PaymentReservation, including subclasses, and leaves the field checks to
     * isEqualTo.
     */
    @Override
    public boolean equals(Object that)
    {
        if(that == null)
            return false;
        if(that instanceof PaymentReservation)
            return isEqualTo((PaymentReservation)that);
        else
            return false;
    }

    /**
     * Two instances are equal when each object field is either absent on both or present on both
     * with equal values. One present and one absent returns false. The primitives are compared by
     * value whatever their isset bits say. For example, two objects with all object fields null
     * and both primitives 0 are equal even when only one of them has its bits set.
     */
    public final boolean isEqualTo(PaymentReservation that)
    {
        if(that == null)
            return false;
        boolean this_present_receiverMid = isSetReceiverMid();
        boolean that_present_receiverMid = that.isSetReceiverMid();
        if(this_present_receiverMid || that_present_receiverMid)
            if(!this_present_receiverMid || !that_present_receiverMid)
                return false;
            else
            if(!receiverMid.equals(that.receiverMid))
                return false;
        boolean this_present_productId = isSetProductId();
        boolean that_present_productId = that.isSetProductId();
        if(this_present_productId || that_present_productId)
            if(!this_present_productId || !that_present_productId)
                return false;
            else
            if(!productId.equals(that.productId))
                return false;
        boolean this_present_language = isSetLanguage();
        boolean that_present_language = that.isSetLanguage();
        if(this_present_language || that_present_language)
            if(!this_present_language || !that_present_language)
                return false;
            else
            if(!language.equals(that.language))
                return false;
        boolean this_present_location = isSetLocation();
        boolean that_present_location = that.isSetLocation();
        if(this_present_location || that_present_location)
            if(!this_present_location || !that_present_location)
                return false;
            else
            if(!location.equals(that.location))
                return false;
        boolean this_present_currency = isSetCurrency();
        boolean that_present_currency = that.isSetCurrency();
        if(this_present_currency || that_present_currency)
            if(!this_present_currency || !that_present_currency)
                return false;
            else
            if(!currency.equals(that.currency))
                return false;
        boolean this_present_price = isSetPrice();
        boolean that_present_price = that.isSetPrice();
        if(this_present_price || that_present_price)
            if(!this_present_price || !that_present_price)
                return false;
            else
            if(!price.equals(that.price))
                return false;
        boolean this_present_appStoreCode = isSetAppStoreCode();
        boolean that_present_appStoreCode = that.isSetAppStoreCode();
        if(this_present_appStoreCode || that_present_appStoreCode)
            if(!this_present_appStoreCode || !that_present_appStoreCode)
                return false;
            else
            if(!appStoreCode.equals(that.appStoreCode))
                return false;
        boolean this_present_messageText = isSetMessageText();
        boolean that_present_messageText = that.isSetMessageText();
        if(this_present_messageText || that_present_messageText)
            if(!this_present_messageText || !that_present_messageText)
                return false;
            else
            if(!messageText.equals(that.messageText))
                return false;
        // The primitives have no null state, so both sides count as present and the check always
        // reaches the value comparison.
        boolean this_present_messageTemplate = true;
        boolean that_present_messageTemplate = true;
        if(this_present_messageTemplate || that_present_messageTemplate)
        {
            if(!this_present_messageTemplate || !that_present_messageTemplate)
                return false;
            if(messageTemplate != that.messageTemplate)
                return false;
        }
        boolean this_present_packageId = true;
        boolean that_present_packageId = true;
        if(this_present_packageId || that_present_packageId)
        {
            if(!this_present_packageId || !that_present_packageId)
                return false;
            if(packageId != that.packageId)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Gets a fresh scheme from the factory registered for the protocol's u() key and lets it fill
     * this object. The schemes assign only what they decode, so fields missing from the input keep
     * their current values.
     */
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot)
            throws org.apache.thrift.protocol.TProtocolException
    {
        SCHEME_FACTORIES.get(iprot.u()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read. The chosen scheme decides whether unset primitives go out: the
     * standard scheme always writes them, the tuple scheme omits them.
     */
    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot)
    {
        SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
    }

    /**
     * Lists the fields in id order as name:value, separated by ", ". Null object fields print as
     * null, and messageTemplate and packageId print their numbers even when their bits are unset,
     * for example 0 on a fresh object.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("PaymentReservation(");
        sb.append("receiverMid:");
        if(receiverMid == null)
            sb.append("null");
        else
            sb.append(receiverMid);
        sb.append(", ");
        sb.append("productId:");
        if(productId == null)
            sb.append("null");
        else
            sb.append(productId);
        sb.append(", ");
        sb.append("language:");
        if(language == null)
            sb.append("null");
        else
            sb.append(language);
        sb.append(", ");
        sb.append("location:");
        if(location == null)
            sb.append("null");
        else
            sb.append(location);
        sb.append(", ");
        sb.append("currency:");
        if(currency == null)
            sb.append("null");
        else
            sb.append(currency);
        sb.append(", ");
        sb.append("price:");
        if(price == null)
            sb.append("null");
        else
            sb.append(price);
        sb.append(", ");
        sb.append("appStoreCode:");
        if(appStoreCode == null)
            sb.append("null");
        else
            sb.append(appStoreCode);
        sb.append(", ");
        sb.append("messageText:");
        if(messageText == null)
            sb.append("null");
        else
            sb.append(messageText);
        sb.append(", ");
        sb.append("messageTemplate:");
        sb.append(messageTemplate);
        sb.append(", ");
        sb.append("packageId:");
        sb.append(packageId);
        sb.append(")");
        return sb.toString();
    }

    public static void validate()
    {
    }

    /**
     * Replaces default Java serialization entirely. The whole state goes through write over a
     * TCompactProtocol wrapped around the stream, so the bytes follow the Thrift schemes rather
     * than the Java field layout.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            // never taken; keeps the TException handler below valid
            if(false)
                throw (TException)null;
            org.apache.thrift.protocol.TProtocol transportObj = new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0);
            write(transportObj);
        }
        catch(TException te)
        {
            // Any TException raised during encoding surfaces as a bare IOException with no message
            // or cause.
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException
    {
        try
        {
            // Java deserialization does not run this class's field initializers, so the bits are
            // zeroed here by hand. After decoding, only the primitives found in the stream have
            // their bits set.
            issetBitfield = 0;
            org.apache.thrift.protocol.TProtocol transportObj = new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0);
            read(transportObj);
        }
        catch(TException te)
        {
            throw new IOException();
        }
    }

}
