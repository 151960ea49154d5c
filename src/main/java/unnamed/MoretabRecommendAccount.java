/*
 * Holds five optional string fields of a Thrift struct and converts the struct to and from Thrift
 * protocols. A field counts as set exactly when it is non-null, and equals, compareTo, toString
 * and both wire schemes all follow that rule. The static block registers a standard scheme factory
 * and a tuple scheme factory, keyed by scheme class. read and write look one of them up with
 * protocol.u() and leave the field-by-field work to the scheme it supplies. Java serialization
 * goes through the same write and read, over a compact protocol.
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

public class MoretabRecommendAccount implements Serializable, Cloneable, Comparable, TBase {

    static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MoretabRecommendAccount");
    /**
     * Each descriptor carries a field name, type code 11 and an id from 1 to 5. The ids must match
     * MoretabRecommendAccountFields and the case labels in the standard scheme's read, or values
     * are skipped or land in the wrong field.
     */
    static final org.apache.thrift.protocol.TField MID_FIELD_DESC = new org.apache.thrift.protocol.TField("mid", (byte)11, (short)1);
    static final org.apache.thrift.protocol.TField DISPLAY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("displayName", (byte)11, (short)2);
    static final org.apache.thrift.protocol.TField STATUS_MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("statusMessage", (byte)11, (short)3);
    static final org.apache.thrift.protocol.TField PICTURE_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("pictureStatus", (byte)11, (short)4);
    static final org.apache.thrift.protocol.TField PICTURE_PATH_FIELD_DESC = new org.apache.thrift.protocol.TField("picturePath", (byte)11, (short)5);
    /**
     * Keyed by scheme class. read and write fetch the factory for protocol.u(), and only the two
     * classes put here in the static block can be found.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    /**
     * Unmodifiable after the static block, with one entry per field. Every entry is built with the
     * same byte 3 and value type 11, and only mid also carries the name "MID".
     */
    public static final Map<MoretabRecommendAccountFields, FieldMetaData> META_DATA_MAP;
    /**
     * For every field below, null means unset. The isSet methods test only that, so assigning null
     * is how a field is cleared.
     */
    public String mid;
    public String displayName;
    public String statusMessage;
    public String pictureStatus;
    public String picturePath;

    static 
    {
        // The constructor of each factory ignores the byte passed to it.
        SCHEME_FACTORIES.put(StandardScheme.class, new MoretabRecommendAccountStandardSchemeFactory((byte)0));
        SCHEME_FACTORIES.put(TupleScheme.class, new MoretabRecommendAccountTupleSchemeFactory((byte)0));
        EnumMap<MoretabRecommendAccountFields, FieldMetaData> enummap = new EnumMap<>(MoretabRecommendAccountFields.class);
        enummap.put(MoretabRecommendAccountFields.MID, new FieldMetaData("mid", (byte)3, new FieldValueMetaData((byte)11, "MID")));
        enummap.put(MoretabRecommendAccountFields.DISPLAY_NAME, new FieldMetaData("displayName", (byte)3, new FieldValueMetaData((byte)11)));
        enummap.put(MoretabRecommendAccountFields.STATUS_MESSAGE, new FieldMetaData("statusMessage", (byte)3, new FieldValueMetaData((byte)11)));
        enummap.put(MoretabRecommendAccountFields.PICTURE_STATUS, new FieldMetaData("pictureStatus", (byte)3, new FieldValueMetaData((byte)11)));
        enummap.put(MoretabRecommendAccountFields.PICTURE_PATH, new FieldMetaData("picturePath", (byte)3, new FieldValueMetaData((byte)11)));
        META_DATA_MAP = Collections.unmodifiableMap(enummap);
        // Hands the same map to FieldMetaData under this class.
        FieldMetaData.addStructMetaDataMap(MoretabRecommendAccount.class, META_DATA_MAP);
    }

    public MoretabRecommendAccount()
    {
    }

    @Override
    public int compareTo(Object obj)
    {
        // The cast throws ClassCastException for any other type. After a successful cast, the
        // class check below can differ only for a subclass, and then the class names decide the
        // order.
        MoretabRecommendAccount moretabrecommendaccount = (MoretabRecommendAccount)obj;
        int i;
        if(!getClass().equals(moretabrecommendaccount.getClass()))
            i = getClass().getName().compareTo(moretabrecommendaccount.getClass().getName());
        else
        {
            // Fields are compared in id order, and an unset field sorts first. If this.mid is null
            // and the other's mid is "a", false.compareTo(true) gives -1 and that is returned.
            // When both values are set, TBaseHelper.compareTo decides, and only a nonzero result
            // stops the walk.
            i = Boolean.valueOf(isSetMid()).compareTo(Boolean.valueOf(moretabrecommendaccount.isSetMid()));
            if(i == 0)
            {
                if(isSetMid())
                {
                    i = TBaseHelper.compareTo(mid, moretabrecommendaccount.mid);
                    if(i != 0)
                        return i;
                }
                i = Boolean.valueOf(isSetDisplayName()).compareTo(Boolean.valueOf(moretabrecommendaccount.isSetDisplayName()));
                if(i == 0)
                {
                    if(isSetDisplayName())
                    {
                        i = TBaseHelper.compareTo(displayName, moretabrecommendaccount.displayName);
                        if(i != 0)
                            return i;
                    }
                    i = Boolean.valueOf(isSetStatusMessage()).compareTo(Boolean.valueOf(moretabrecommendaccount.isSetStatusMessage()));
                    if(i == 0)
                    {
                        if(isSetStatusMessage())
                        {
                            i = TBaseHelper.compareTo(statusMessage, moretabrecommendaccount.statusMessage);
                            if(i != 0)
                                return i;
                        }
                        i = Boolean.valueOf(isSetPictureStatus()).compareTo(Boolean.valueOf(moretabrecommendaccount.isSetPictureStatus()));
                        if(i == 0)
                        {
                            if(isSetPictureStatus())
                            {
                                i = TBaseHelper.compareTo(pictureStatus, moretabrecommendaccount.pictureStatus);
                                if(i != 0)
                                    return i;
                            }
                            i = Boolean.valueOf(isSetPicturePath()).compareTo(Boolean.valueOf(moretabrecommendaccount.isSetPicturePath()));
                            if(i == 0)
                            {
                                if(isSetPicturePath())
                                {
                                    i = TBaseHelper.compareTo(picturePath, moretabrecommendaccount.picturePath);
                                    if(i != 0)
                                        return i;
                                }
                                // All five fields are equally set and equal.
                                return 0;
                            }
                        }
                    }
                }
            }
        }
        // Reached with either the class-name result or the first nonzero presence comparison.
        return i;
    }

    public final boolean isSetMid()
    {
        return mid != null;
    }

    public final boolean isSetDisplayName()
    {
        return displayName != null;
    }

    public final boolean isSetStatusMessage()
    {
        return statusMessage != null;
    }

    public final boolean isSetPictureStatus()
    {
        return pictureStatus != null;
    }

    public final boolean isSetPicturePath()
    {
        return picturePath != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null || !(obj instanceof MoretabRecommendAccount))
            return false;
        MoretabRecommendAccount moretabrecommendaccount = (MoretabRecommendAccount)obj;
        if(moretabrecommendaccount == null)
            return false;
        // Each pair of fields passes if both are null, or if both are set and String.equals holds.
        // One null and one set returns false. Example: mid null on both sides and displayName "x"
        // on both gives true.
        boolean thisHasMid = isSetMid();
        boolean thatHasMid = moretabrecommendaccount.isSetMid();
        if(thisHasMid || thatHasMid)
        {
            if(!thisHasMid || !thatHasMid || !mid.equals(moretabrecommendaccount.mid))
                return false;
        }
        boolean thisHasDisplayName = isSetDisplayName();
        boolean thatHasDisplayName = moretabrecommendaccount.isSetDisplayName();
        if(thisHasDisplayName || thatHasDisplayName)
        {
            if(!thisHasDisplayName || !thatHasDisplayName || !displayName.equals(moretabrecommendaccount.displayName))
                return false;
        }
        boolean thisHasStatusMessage = isSetStatusMessage();
        boolean thatHasStatusMessage = moretabrecommendaccount.isSetStatusMessage();
        if(thisHasStatusMessage || thatHasStatusMessage)
        {
            if(!thisHasStatusMessage || !thatHasStatusMessage || !statusMessage.equals(moretabrecommendaccount.statusMessage))
                return false;
        }
        boolean thisHasPictureStatus = isSetPictureStatus();
        boolean thatHasPictureStatus = moretabrecommendaccount.isSetPictureStatus();
        if(thisHasPictureStatus || thatHasPictureStatus)
        {
            if(!thisHasPictureStatus || !thatHasPictureStatus || !pictureStatus.equals(moretabrecommendaccount.pictureStatus))
                return false;
        }
        boolean thisHasPicturePath = isSetPicturePath();
        boolean thatHasPicturePath = moretabrecommendaccount.isSetPicturePath();
        // The last field returns its own outcome directly instead of falling through.
        if(thisHasPicturePath || thatHasPicturePath)
            return thisHasPicturePath && thatHasPicturePath && picturePath.equals(moretabrecommendaccount.picturePath);
        else
            return true;
    }

    @Override
    public int hashCode()
    {
        // Every instance gets the same value, so equal objects always share a hash whatever their
        // fields hold.
        return 0;
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol)
        throws org.apache.thrift.protocol.TProtocolException
    {
        // The scheme is chosen by the class that protocol.u() yields, and the factory supplies a
        // fresh scheme on each call. Fields absent from the input keep their current values.
        SCHEME_FACTORIES.get(protocol.u()).getScheme().read(protocol, this);
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol)
    {
        // Uses the same lookup as read, keyed by protocol.u().
        SCHEME_FACTORIES.get(protocol.u()).getScheme().write(protocol, this);
    }

    @Override
    public String toString()
    {
        // Prints each field as name:value in id order, with the text null for unset fields.
        // Example: MoretabRecommendAccount(mid:m1, displayName:null, statusMessage:null,
        // pictureStatus:null, picturePath:null).
        StringBuilder stringbuilder = new StringBuilder("MoretabRecommendAccount(");
        stringbuilder.append("mid:");
        if(mid == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(mid);
        stringbuilder.append(", ");
        stringbuilder.append("displayName:");
        if(displayName == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(displayName);
        stringbuilder.append(", ");
        stringbuilder.append("statusMessage:");
        if(statusMessage == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(statusMessage);
        stringbuilder.append(", ");
        stringbuilder.append("pictureStatus:");
        if(pictureStatus == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(pictureStatus);
        stringbuilder.append(", ");
        stringbuilder.append("picturePath:");
        if(picturePath == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(picturePath);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    /**
     * Both standard scheme methods call this, before writing and after reading, so a check added
     * here covers both directions. The tuple scheme does not call it.
     */
    public static void validate()
    {
        // No required fields to check.
    }

    /**
     * Java serialization writes the Thrift encoding instead of the default field layout.
     * readObject builds the protocol the same way, and the two must stay matched or the stream
     * will not parse. A TException surfaces as IOException.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        try
        {
            // Keeps the catch of the checked TException legal.
            if(false)
                throw (TException)null;
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectoutputstream), (byte)0));
            return;
        }
        catch(TException thriftexception)
        {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream objectinputstream)
        throws IOException
    {
        try
        {
            // Deserialization does not run this class's constructor, so all fields start null and
            // any field missing from the stream stays unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(objectinputstream), (byte)0));
            return;
        }
        catch(TException thriftexception)
        {
            throw new IOException();
        }
    }

}
