/*
 * Holds a popup description made of five optional values (a PopupType, a link string, two int
 * colours and a label) and converts it to and from Thrift protocols. a(TProtocol) reads and
 * b(TProtocol) writes. Each looks up a factory in SCHEMES with the protocol's u() result and hands
 * the work to the scheme that factory makes, either the standard one or the tuple one. The object
 * fields count as set when non-null, while the two ints rely on flags in __isset_bitfield that the
 * scheme readers turn on. Java serialization goes through the same write and read paths over a
 * TCompactProtocol.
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

public class BuddyProfilePopup
  implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Counts as unset when null; readers store null here when the wire int has no PopupType, so it
     * then reads as unset.
     */
    public PopupType popupType;
    public String linkUrl;
    /**
     * Being a primitive it cannot be null, so whether it was set is tracked in __isset_bitfield
     * instead; a value of 0 on its own says nothing about that.
     */
    public int backgroundColorRgb;
    /**
     * Tracked the same way as backgroundColorRgb, using the next flag bit.
     */
    public int textColorRgb;
    public String label;
    
    /**
     * Orders field by field in declaration order. For each field an unset value sorts before a set
     * one, and only when both are set are the values compared with TBaseHelper.a; the first
     * difference decides. An argument of another type fails the cast with ClassCastException, and
     * null fails at getClass with NullPointerException.
     */
    public int compareTo(Object paramObject) {
        BuddyProfilePopup localBuddyProfilePopup = (BuddyProfilePopup)paramObject;
        int i = 0;
        // Reachable only for a subclass, since the cast above rejects every other type; the two
        // classes then order by name.
        if (!getClass().equals(localBuddyProfilePopup.getClass())) {
            return getClass().getName().compareTo(localBuddyProfilePopup.getClass().getName());
        }
        // Boolean false sorts before true; e.g. this object with no popupType against one holding
        // WEB gives false.compareTo(true) = -1, so this object comes first.
        i = Boolean.valueOf(isSetPopupType()).compareTo(Boolean.valueOf(localBuddyProfilePopup.isSetPopupType()));
        if (i != 0) {
            return i;
        }
        if (isSetPopupType())
        {
            i = TBaseHelper.a(popupType, localBuddyProfilePopup.popupType);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetLinkUrl()).compareTo(Boolean.valueOf(localBuddyProfilePopup.isSetLinkUrl()));
        if (i != 0) {
            return i;
        }
        if (isSetLinkUrl())
        {
            i = TBaseHelper.a(linkUrl, localBuddyProfilePopup.linkUrl);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetBackgroundColorRgb()).compareTo(Boolean.valueOf(localBuddyProfilePopup.isSetBackgroundColorRgb()));
        if (i != 0) {
            return i;
        }
        // The colours are ordered by their set flags before their values, so an unread colour
        // sorts before any read one, even a colour read as 0.
        if (isSetBackgroundColorRgb())
        {
            i = TBaseHelper.a(backgroundColorRgb, localBuddyProfilePopup.backgroundColorRgb);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetTextColorRgb()).compareTo(Boolean.valueOf(localBuddyProfilePopup.isSetTextColorRgb()));
        if (i != 0) {
            return i;
        }
        if (isSetTextColorRgb())
        {
            i = TBaseHelper.a(textColorRgb, localBuddyProfilePopup.textColorRgb);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetLabel()).compareTo(Boolean.valueOf(localBuddyProfilePopup.isSetLabel()));
        if (i != 0) {
            return i;
        }
        if (isSetLabel())
        {
            i = TBaseHelper.a(label, localBuddyProfilePopup.label);
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }
    
    public final boolean isSetPopupType()
    {
        return this.popupType != null;
    }
    
    public final boolean isSetLinkUrl()
    {
        return this.linkUrl != null;
    }
    
    /**
     * Asks EncodingUtils2.a about position 0; this must stay in step with the mask 1 used by
     * setBackgroundColorRgbIsSet.
     */
    public final boolean isSetBackgroundColorRgb()
    {
        return EncodingUtils2.a(this.__isset_bitfield, 0);
    }
    
    /**
     * Only raises the flag; nothing here clears it, and readObject resets the whole bitfield
     * instead.
     */
    public final void setBackgroundColorRgbIsSet()
    {
        this.__isset_bitfield |= 1;
    }
    
    public final boolean isSetTextColorRgb()
    {
        return EncodingUtils2.a(this.__isset_bitfield, 1);
    }
    
    /**
     * Mask 2 is the bit at position 1, which isSetTextColorRgb checks.
     */
    public final void setTextColorRgbIsSet()
    {
        this.__isset_bitfield |= 2;
    }
    
    public final boolean isSetLabel()
    {
        return this.label != null;
    }
    
    /**
     * Null and any non-BuddyProfilePopup are unequal; subclasses pass the instanceof test and go
     * on to isEqualTo.
     */
    public boolean equals(Object paramObject)
    {
        if ((paramObject == null) || (!(paramObject instanceof BuddyProfilePopup))) {
            return false;
        }
        return isEqualTo((BuddyProfilePopup)paramObject);
    }
    
    /**
     * For each nullable field, two unset values match, one set and one unset do not, and two set
     * values match only if equals says so.
     */
    public final boolean isEqualTo(BuddyProfilePopup paramBuddyProfilePopup)
    {
        if (paramBuddyProfilePopup == null) {
            return false;
        }
        boolean bool1 = isSetPopupType();
        boolean bool2 = paramBuddyProfilePopup.isSetPopupType();
        if ((bool1) || (bool2)) {
            if ((!bool1) || (!bool2) || (!this.popupType.equals(paramBuddyProfilePopup.popupType))) {
                return false;
            }
        }
        bool1 = isSetLinkUrl();
        bool2 = paramBuddyProfilePopup.isSetLinkUrl();
        if ((bool1) || (bool2)) {
            if ((!bool1) || (!bool2) || (!this.linkUrl.equals(paramBuddyProfilePopup.linkUrl))) {
                return false;
            }
        }
        // The colours are compared by value alone; their set flags play no part here, unlike in
        // compareTo.
        if (this.backgroundColorRgb != paramBuddyProfilePopup.backgroundColorRgb) {
            return false;
        }
        if (this.textColorRgb != paramBuddyProfilePopup.textColorRgb) {
            return false;
        }
        bool1 = isSetLabel();
        bool2 = paramBuddyProfilePopup.isSetLabel();
        if ((bool1) || (bool2)) {
            if ((!bool1) || (!bool2) || (!this.label.equals(paramBuddyProfilePopup.label))) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Returns 0 for every instance, which agrees with equals but gives all instances the same
     * hash.
     */
    public int hashCode()
    {
        int i = 0;
        return i;
    }
    
    /**
     * Reads into this object: the factory found for the protocol's u() result makes a scheme whose
     * b method fills the fields. A u() result with no entry in SCHEMES makes get return null, and
     * the call then fails with NullPointerException.
     */
    public final void a(org.apache.thrift.protocol.TProtocol paramf)
      throws org.apache.thrift.protocol.TProtocolException
    {
        SCHEMES.get(paramf.u()).a().b(paramf, this);
    }
    
    /**
     * Writes this object the same way, through the scheme's a method.
     */
    public final void b(org.apache.thrift.protocol.TProtocol paramf) {
        SCHEMES.get(paramf.u()).a().a(paramf, this);
    }
    
    /**
     * Null object fields print as null. The colours print as decimal ints even when their set
     * flags are off; e.g. 0xFFFFFF prints as 16777215.
     */
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder("BuddyProfilePopup(");
        localStringBuilder.append("popupType:");
        if (this.popupType == null) {
            localStringBuilder.append("null");
        } else {
            localStringBuilder.append(this.popupType);
        }
        localStringBuilder.append(", ");
        localStringBuilder.append("linkUrl:");
        if (this.linkUrl == null) {
            localStringBuilder.append("null");
        } else {
            localStringBuilder.append(this.linkUrl);
        }
        localStringBuilder.append(", ");
        localStringBuilder.append("backgroundColorRgb:");
        localStringBuilder.append(this.backgroundColorRgb);
        localStringBuilder.append(", ");
        localStringBuilder.append("textColorRgb:");
        localStringBuilder.append(this.textColorRgb);
        localStringBuilder.append(", ");
        localStringBuilder.append("label:");
        if (this.label == null) {
            localStringBuilder.append("null");
        } else {
            localStringBuilder.append(this.label);
        }
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
    
    /**
     * Holds no checks, so the calls before writing and after reading accept any mix of set and
     * unset fields.
     */
    public static void validate() {}
    
    /**
     * Replaces default Java serialization: the whole object is written through b over a
     * TCompactProtocol that wraps the stream.
     */
    private void writeObject(ObjectOutputStream paramObjectOutputStream)
      throws IOException
    {
        try
        {
            // makes the checked exception of the catch clause below reachable
            if (false) {
                throw (TException) null;
            }
            b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream), (byte) 0));
        } catch (TException localTException) {
            // Any TException is rethrown as an IOException with no message or cause.
            throw new IOException();
        }
    }
    
    /**
     * Rebuilds the object through a, from the same compact encoding that writeObject produces, so
     * the two must stay in step.
     */
    private void readObject(ObjectInputStream paramObjectInputStream) throws IOException
    {
        try {
            // Clears both colour flags first, so that only the flags for colours found in the
            // stream end up set.
            this.__isset_bitfield = 0;
            a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(paramObjectInputStream), (byte) 0));
        } catch (TException localTException) {
            throw new IOException();
        }
    }
    
    /**
     * Each field descriptor pairs a name with a Thrift type byte (8 for I32, 11 for STRING) and a
     * field id from 1 to 5. The standard scheme writes these descriptors, and its reader matches
     * incoming ids and types against the same numbers.
     */
    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BuddyProfilePopup");
    static final org.apache.thrift.protocol.TField POPUP_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("popupType", (byte)8, (short)1);
    static final org.apache.thrift.protocol.TField LINK_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("linkUrl", (byte)11, (short)2);
    static final org.apache.thrift.protocol.TField BACKGROUND_COLOR_RGB_FIELD_DESC = new org.apache.thrift.protocol.TField("backgroundColorRgb", (byte)8, (short)3);
    static final org.apache.thrift.protocol.TField TEXT_COLOR_RGB_FIELD_DESC = new org.apache.thrift.protocol.TField("textColorRgb", (byte)8, (short)4);
    static final org.apache.thrift.protocol.TField LABEL_FIELD_DESC = new org.apache.thrift.protocol.TField("label", (byte)11, (short)5);
    /**
     * Declared above the static block, so the map exists before the block fills it; static
     * initialisers run in text order.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    // bit 0: backgroundColorRgb is set, bit 1: textColorRgb is set
    public static final Map<BuddyProfilePopupField, FieldMetaData> metaDataMap; private byte __isset_bitfield = 0;
    
    static {
        // There are two entries, one per scheme kind; a protocol whose u() result matches neither
        // key finds no factory.
        SCHEMES.put(StandardScheme.class, new BuddyProfilePopupStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new BuddyProfilePopupTupleSchemeFactory((byte) 0));
        
        // Requirement byte 3 on every field is Thrift's default requirement; popupType is
        // described as an enum and the other fields by their type bytes.
        EnumMap localEnumMap = new EnumMap(BuddyProfilePopupField.class);
        localEnumMap.put(BuddyProfilePopupField.POPUP_TYPE, new FieldMetaData("popupType", (byte)3, new EnumMetaData(PopupType.class)));
        
        localEnumMap.put(BuddyProfilePopupField.LINK_URL, new FieldMetaData("linkUrl", (byte)3, new FieldValueMetaData((byte)11)));
        
        localEnumMap.put(BuddyProfilePopupField.BACKGROUND_COLOR_RGB, new FieldMetaData("backgroundColorRgb", (byte)3, new FieldValueMetaData((byte)8)));
        
        localEnumMap.put(BuddyProfilePopupField.TEXT_COLOR_RGB, new FieldMetaData("textColorRgb", (byte)3, new FieldValueMetaData((byte)8)));
        
        localEnumMap.put(BuddyProfilePopupField.LABEL, new FieldMetaData("label", (byte)3, new FieldValueMetaData((byte)11)));
        
        // Wrapped read-only so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(localEnumMap);
        
        FieldMetaData.a(BuddyProfilePopup.class, metaDataMap);
    }
}
