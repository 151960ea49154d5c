/*
 * Holds the result of a registration call and converts it to and from a Thrift protocol. The
 * result has three Thrift fields: an auth token string and two booleans. read and write look up a
 * scheme factory by the protocol's scheme class, then delegate to either the field-tagged standard
 * scheme or the bitmask-led tuple scheme. The token counts as present when it is non-null. The two
 * booleans track presence in a shared bit field, which the schemes' read paths set through the two
 * IsSet setters. Java serialization goes through the same Thrift encoding.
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
import org.apache.thrift.protocol.TStruct;

@SuppressWarnings("all")
public class RegisterWithSnsIdResult implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Each descriptor pairs a wire name with a Thrift type code and field id. Ids 1, 2 and 3 must
     * match the enum constants and the standard scheme's switch cases. Codes 11 (string) and 2
     * (bool) are the ones that scheme checks on read.
     */
    static final TStruct STRUCT_DESC = new TStruct("RegisterWithSnsIdResult");
    static final TField AUTH_TOKEN_FIELD_DESC = new TField("authToken", (byte) 11, (short) 1);
    static final TField USER_CREATED_FIELD_DESC = new TField("userCreated", (byte) 2, (short) 2);
    static final TField RECOMMEND_EMAIL_REGISTRATION_FIELD_DESC = new TField("recommendEmailRegistration", (byte) 2, (short) 3);

    /**
     * Keyed by scheme class, using the protocol's getScheme() result as the key in read and write.
     * Only StandardScheme.class and TupleScheme.class resolve; any other key gets null from the
     * map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new RegisterWithSnsIdResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RegisterWithSnsIdResultTupleSchemeFactory());
    }

    public static final Map<RegisterWithSnsIdResultField, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in enum declaration order. The finished map is wrapped
        // unmodifiable and registered with FieldMetaData under this class.
        Map<RegisterWithSnsIdResultField, FieldMetaData> tmpMap = new EnumMap<RegisterWithSnsIdResultField, FieldMetaData>(RegisterWithSnsIdResultField.class);
        tmpMap.put(RegisterWithSnsIdResultField.AUTH_TOKEN, new FieldMetaData("authToken", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(RegisterWithSnsIdResultField.USER_CREATED, new FieldMetaData("userCreated", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(RegisterWithSnsIdResultField.RECOMMEND_EMAIL_REGISTRATION, new FieldMetaData("recommendEmailRegistration", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RegisterWithSnsIdResult.class, metaDataMap);
    }

    /**
     * Null means unset; both schemes and compareTo test this to decide whether the token takes
     * part.
     */
    public String authToken;
    /**
     * A primitive boolean defaults to false and has no null state, so its presence is tracked in
     * __isset_bitfield, not in the value.
     */
    public boolean userCreated;
    public boolean recommendEmailRegistration;

    // isset id assignments
    private static final int __USERCREATED_ISSET_ID = 0;
    private static final int __RECOMMENDEMAILREGISTRATION_ISSET_ID = 1;
    /**
     * Bit 0 (mask 1) marks userCreated and bit 1 (mask 2) marks recommendEmailRegistration,
     * matching the two ISSET_ID constants.
     */
    private byte __isset_bitfield = 0;

    @Override
    public int compareTo(Object o) {
        // Fields are compared in id order, presence before value. Boolean false sorts before true,
        // so an instance without a token precedes one with a token: null vs "abc" returns -1 at
        // the presence step, before any value is looked at.
        RegisterWithSnsIdResult other = (RegisterWithSnsIdResult) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAuthToken()).compareTo(other.isSetAuthToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is compared only when both sides have it, since the presence step already
        // returned on a mismatch.
        if (isSetAuthToken()) {
            lastComparison = TBaseHelper.compareTo(this.authToken, other.authToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserCreated()).compareTo(other.isSetUserCreated());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserCreated()) {
            lastComparison = TBaseHelper.compareTo(this.userCreated, other.userCreated);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRecommendEmailRegistration()).compareTo(other.isSetRecommendEmailRegistration());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecommendEmailRegistration()) {
            lastComparison = TBaseHelper.compareTo(this.recommendEmailRegistration, other.recommendEmailRegistration);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public final boolean isSetAuthToken() {
        return this.authToken != null;
    }

    public final boolean isSetUserCreated() {
        return EncodingUtils2.testBit(__isset_bitfield, __USERCREATED_ISSET_ID);
    }

    public final void setUserCreatedIsSet() {
        // Mask 1 is bit 0, the position isSetUserCreated tests. Apart from readObject's reset, the
        // bit is only ever ORed in, never cleared.
        __isset_bitfield |= 1;
    }

    public final boolean isSetRecommendEmailRegistration() {
        return EncodingUtils2.testBit(__isset_bitfield, __RECOMMENDEMAILREGISTRATION_ISSET_ID);
    }

    public final void setRecommendEmailRegistrationIsSet() {
        // Mask 2 is bit 1, the __RECOMMENDEMAILREGISTRATION_ISSET_ID position. ORing leaves the
        // userCreated bit untouched.
        __isset_bitfield |= 2;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RegisterWithSnsIdResult)
            return isEqualTo((RegisterWithSnsIdResult) that);
        return false;
    }

    /**
     * Two unset tokens count as equal; a token set on only one side makes them unequal. The
     * booleans are treated as always present, so their values are compared and the isset bits play
     * no part. For example, both false with only one side's bit set still compares equal.
     */
    public final boolean isEqualTo(RegisterWithSnsIdResult that) {
        if (that == null)
            return false;

        boolean this_present_AuthToken = true && this.isSetAuthToken();
        boolean that_present_AuthToken = true && that.isSetAuthToken();
        if (this_present_AuthToken || that_present_AuthToken) {
            if (!(this_present_AuthToken && that_present_AuthToken))
                return false;
            if (!this.authToken.equals(that.authToken))
                return false;
        }

        boolean this_present_UserCreated = true;
        boolean that_present_UserCreated = true;
        if (this_present_UserCreated || that_present_UserCreated) {
            if (!(this_present_UserCreated && that_present_UserCreated))
                return false;
            if (this.userCreated != that.userCreated)
                return false;
        }

        boolean this_present_RecommendEmailRegistration = true;
        boolean that_present_RecommendEmailRegistration = true;
        if (this_present_RecommendEmailRegistration || that_present_RecommendEmailRegistration) {
            if (!(this_present_RecommendEmailRegistration && that_present_RecommendEmailRegistration))
                return false;
            if (this.recommendEmailRegistration != that.recommendEmailRegistration)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance gets 0, which agrees with equals since any two equal instances share it.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
        // A fresh scheme is built for each call from the factory found by the protocol's scheme
        // class. The boolean isset bits are set by that scheme as the fields arrive.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RegisterWithSnsIdResult(");

        sb.append("authToken:");
        if (this.authToken == null) {
            sb.append("null");
        } else {
            sb.append(this.authToken);
        }
        sb.append(", ");
        sb.append("userCreated:");
        sb.append(this.userCreated);
        sb.append(", ");
        sb.append("recommendEmailRegistration:");
        sb.append(this.recommendEmailRegistration);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks. The standard scheme calls it before writing and after reading, so a check
     * placed here runs on both of its paths; the tuple scheme does not call it.
     */
    public static void validate() {

    }

    /**
     * Java serialization goes through the Thrift encoding instead of default field serialization;
     * a TException comes out as a bare IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // makes the TException catch reachable
            if (false) {
                throw (TException) null;
            }
            // readObject builds the same TCompactProtocol over its stream, so the bytes written
            // here decode back into this class.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears both isset bits so that only booleans present in the stream end up marked as
            // set.
            __isset_bitfield = 0;
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }
}
