/*
 * Holds the two string arguments of the authenticateUsingBalanceEx call, balanceAmount and
 * authToken, as a Thrift struct; either may be null, meaning unset. read and write dispatch
 * through SCHEMES on the protocol's scheme class, to the field-tagged standard scheme or the
 * bitset-based tuple scheme. Java serialization reuses read and write over a compact protocol.
 * equals and compareTo take the fields in id order, balanceAmount then authToken. The static block
 * fills SCHEMES and the metadata map when the class initializes.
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

public class AuthenticateUsingBalanceExArgs
        implements Serializable, Cloneable, Comparable, TBase
{
    static final TStruct STRUCT_DESC = new TStruct("authenticateUsingBalanceEx_args");
    /**
     * Id 1, Thrift type 11 (string). The standard reader takes field 1 into balanceAmount only
     * with this type.
     */
    static final TField BALANCE_AMOUNT_FIELD_DESC = new TField("balanceAmount", (byte) 11, (short) 1);
    /**
     * Id 2, type 11. The id, not the position, identifies authToken in the standard encoding.
     */
    static final TField AUTH_TOKEN_FIELD_DESC = new TField("authToken", (byte) 11, (short) 2);

    /**
     * The amount is carried as text, so nothing here parses it or checks its range. Null means
     * unset, and the field is then left off the wire in both schemes.
     */
    public String balanceAmount;
    /**
     * Null means unset. The tuple scheme then clears bit 1, and the standard scheme writes no
     * field 2.
     */
    public String authToken;
    public static final Map<AuthenticateUsingBalanceExArgsField, FieldMetaData> metaDataMap;

    @Override
    public boolean equals(Object that)
    {
        if((that == null) || !(that instanceof AuthenticateUsingBalanceExArgs))
            return false;
        AuthenticateUsingBalanceExArgs otherAuthenticateUsingBalanceExArgs = (AuthenticateUsingBalanceExArgs)that;
        if(otherAuthenticateUsingBalanceExArgs == null)
            return false;
        boolean this_present_balanceAmount = isSetBalanceAmount();
        boolean that_present_balanceAmount = otherAuthenticateUsingBalanceExArgs.isSetBalanceAmount();
        // A field set on one side only makes the objects unequal. For example, balanceAmount "10"
        // against null returns false before authToken is looked at.
        if(this_present_balanceAmount || that_present_balanceAmount)
        {
            if(!this_present_balanceAmount || !that_present_balanceAmount)
                return false;
            // String.equals is exact, so "10" and "10.00" are different amounts here.
            if(!balanceAmount.equals(otherAuthenticateUsingBalanceExArgs.balanceAmount))
                return false;
        }
        boolean this_present_authToken = isSetAuthToken();
        boolean that_present_authToken = otherAuthenticateUsingBalanceExArgs.isSetAuthToken();
        if(this_present_authToken || that_present_authToken)
        {
            if(!this_present_authToken || !that_present_authToken)
                return false;
            if(!authToken.equals(otherAuthenticateUsingBalanceExArgs.authToken))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    @Override
    public int compareTo(Object other)
    {
        // Throws ClassCastException for an argument that is not this type. Fields are compared in
        // id order and the first difference decides. For each field, presence is compared first
        // (unset sorts before set) and then the value, so a difference in balanceAmount outranks
        // any difference in authToken.
        AuthenticateUsingBalanceExArgs typedOther = (AuthenticateUsingBalanceExArgs)other;
        if(!getClass().equals(typedOther.getClass()))
            return getClass().getName().compareTo(typedOther.getClass().getName());
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(isSetBalanceAmount()).compareTo(Boolean.valueOf(typedOther.isSetBalanceAmount()));
        if(lastComparison != 0)
            return lastComparison;
        if(isSetBalanceAmount())
        {
            lastComparison = TBaseHelper.compareTo(balanceAmount, typedOther.balanceAmount);
            if(lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAuthToken()).compareTo(Boolean.valueOf(typedOther.isSetAuthToken()));
        if(lastComparison != 0)
            return lastComparison;
        if(isSetAuthToken())
        {
            lastComparison = TBaseHelper.compareTo(authToken, typedOther.authToken);
            if(lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    public final boolean isSetBalanceAmount()
    {
        return balanceAmount != null;
    }

    public final boolean isSetAuthToken()
    {
        return authToken != null;
    }

    @Override
    public final void read(TProtocol iprot)
            throws TProtocolException
    {
        // Dispatches on the protocol's scheme class, so a tuple protocol takes the bitset path and
        // any other registered one the field-tagged path.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot)
    {
        // Same dispatch as read. The encoding written must be read back with the same scheme
        // class.
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString()
    {
        // Unset fields print as null. For example, amount "5" with no token gives
        // authenticateUsingBalanceEx_args(balanceAmount:5, authToken:null).
        StringBuilder sb = new StringBuilder("authenticateUsingBalanceEx_args(");
        sb.append("balanceAmount:");
        if(balanceAmount == null)
            sb.append("null");
        else
            sb.append(balanceAmount);
        sb.append(", ");
        sb.append("authToken:");
        if(authToken == null)
            sb.append("null");
        else
            sb.append(authToken);
        sb.append(")");
        return sb.toString();
    }

    public static void validate()
    {
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            if(false)
                throw (TException)null;
            // Java serialization stores the compact Thrift encoding. A TException is wrapped in
            // IOException to fit the hook's signature.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException
    {
        try
        {
            // Expects a stream produced by writeObject, that is, the compact encoding of both
            // optional strings.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        }
        catch(TException te)
        {
            throw new IOException(te);
        }
    }

    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;

    static 
    {
        SCHEMES = new HashMap<>();
        SCHEMES.put(StandardScheme.class, new AuthenticateUsingBalanceExArgsStandardSchemeFactory((byte) 0));
        SCHEMES.put(TupleScheme.class, new AuthenticateUsingBalanceExArgsTupleSchemeFactory((byte) 0));
        // EnumMap keeps entries in enum order, so BALANCE_AMOUNT comes before AUTH_TOKEN when the
        // metadata is iterated.
        Map tmpMap = new EnumMap<>(AuthenticateUsingBalanceExArgsField.class);
        tmpMap.put(AuthenticateUsingBalanceExArgsField.BALANCE_AMOUNT, new FieldMetaData("balanceAmount", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(AuthenticateUsingBalanceExArgsField.AUTH_TOKEN, new FieldMetaData("authToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AuthenticateUsingBalanceExArgs.class, metaDataMap);
    }
}
