/*
 * Holds a request token and a return URL as two Thrift string fields, and converts them to and
 * from a Thrift protocol. read and write pick a scheme factory by the protocol's scheme class,
 * then delegate to the tagged standard scheme or the bitmask-led tuple scheme. Each field counts
 * as present when it is non-null, so no isset bit field is kept. Comparison, equality and Java
 * serialization all build on these presence checks and on the same Thrift encoding.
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
public class RequestTokenResponse implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Field ids 1 and 2 must match RequestTokenResponseField and the standard scheme's switch
     * cases. Both fields use type code 11, the string code checked on read.
     */
    static final TStruct STRUCT_DESC = new TStruct("RequestTokenResponse");
    static final TField REQUEST_TOKEN_FIELD_DESC = new TField("requestToken", (byte) 11, (short) 1);
    static final TField RETURN_URL_FIELD_DESC = new TField("returnUrl", (byte) 11, (short) 2);

    /**
     * Keyed by scheme class, using the protocol's getScheme() result as the key in read and write.
     * Only StandardScheme.class and TupleScheme.class resolve; any other key gets null from the
     * map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new RequestTokenResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RequestTokenResponseTupleSchemeFactory());
    }

    public static final Map<RequestTokenResponseField, FieldMetaData> metaDataMap;

    static {
        Map<RequestTokenResponseField, FieldMetaData> tmpMap = new EnumMap<RequestTokenResponseField, FieldMetaData>(RequestTokenResponseField.class);
        // requestToken's value metadata carries the extra name "RequestToken" while returnUrl's
        // has none. The finished map is made unmodifiable and registered with FieldMetaData under
        // this class.
        tmpMap.put(RequestTokenResponseField.REQUEST_TOKEN, new FieldMetaData("requestToken", (byte) 3,
                new FieldValueMetaData((byte) 11, "RequestToken")));
        tmpMap.put(RequestTokenResponseField.RETURN_URL, new FieldMetaData("returnUrl", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RequestTokenResponse.class, metaDataMap);
    }

    public String requestToken;
    public String returnUrl;

    @Override
    public int compareTo(Object o) {
        // Compares requestToken, then returnUrl, presence before value, and an unset field sorts
        // first. For example, null vs "t" on requestToken returns -1 without reaching returnUrl.
        RequestTokenResponse other = (RequestTokenResponse) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetRequestToken()).compareTo(other.isSetRequestToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequestToken()) {
            lastComparison = TBaseHelper.compareTo(this.requestToken, other.requestToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReturnUrl()).compareTo(other.isSetReturnUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReturnUrl()) {
            lastComparison = TBaseHelper.compareTo(this.returnUrl, other.returnUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public final boolean isSetRequestToken() {
        return this.requestToken != null;
    }

    public final boolean isSetReturnUrl() {
        return this.returnUrl != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RequestTokenResponse)
            return isEqualTo((RequestTokenResponse) that);
        return false;
    }

    /**
     * Each field must be either unset on both sides, or set on both and equal. For example, two
     * instances with null returnUrl and the same requestToken are equal.
     */
    public final boolean isEqualTo(RequestTokenResponse that) {
        if (that == null)
            return false;

        boolean this_present_RequestToken = true && this.isSetRequestToken();
        boolean that_present_RequestToken = true && that.isSetRequestToken();
        if (this_present_RequestToken || that_present_RequestToken) {
            if (!(this_present_RequestToken && that_present_RequestToken))
                return false;
            if (!this.requestToken.equals(that.requestToken))
                return false;
        }

        boolean this_present_ReturnUrl = true && this.isSetReturnUrl();
        boolean that_present_ReturnUrl = true && that.isSetReturnUrl();
        if (this_present_ReturnUrl || that_present_ReturnUrl) {
            if (!(this_present_ReturnUrl && that_present_ReturnUrl))
                return false;
            if (!this.returnUrl.equals(that.returnUrl))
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
        // class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        StringBuilder sb = new StringBuilder("RequestTokenResponse(");

        sb.append("requestToken:");
        if (this.requestToken == null) {
            sb.append("null");
        } else {
            sb.append(this.requestToken);
        }
        sb.append(", ");
        sb.append("returnUrl:");
        if (this.returnUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.returnUrl);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks. The standard scheme calls it before writing and after reading; the tuple
     * scheme does not call it.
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
            // No bit field needs resetting, since presence is just the non-null state; fields
            // absent from the stream stay null.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException te) {
            throw new IOException();
        }
    }
}
