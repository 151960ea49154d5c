/*
 * Encrypts secrets with RSA after prefixing each with the current time, formatted as
 * yyyyMMddHHmmss. The static helpers take the exponent and modulus as hex strings. encryptPassword
 * instead fetches the key from the pay service on first use and keeps it for later calls on the
 * same instance.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class RequestBuilder2
{

    public RequestBuilder2()
    {
        dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    }

    /**
     * s is the hex exponent and s1 the hex modulus. At a time of 2024-01-02 03:04:05, text "pw" is
     * encrypted as "20240102030405pw".
     */
    public static String encryptWithTimestamp(String s, String s1, String s2)
    {
        RsaEncryptor encryptor = new RsaEncryptor(s, s1);
        s = (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date());
        return encryptor.encrypt((new StringBuilder()).append(s).append(s2).toString());
    }

    public static RSAEncryptedLoginInfo encryptLoginInfo(String s, String s1, String s2, String s3)
    {
        RsaEncryptor encryptor = new RsaEncryptor(s, s1);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // Each value is formatted and encrypted separately, so the two timestamps can differ when
        // a second boundary passes between them.
        s1 = encryptor.encrypt((new StringBuilder()).append(format.format(new Date())).append(s2).toString());
        s = encryptor.encrypt((new StringBuilder()).append(format.format(new Date())).append(s3).toString());
        return new RSAEncryptedLoginInfo(s1, s);
    }

    public final RSAEncryptedPassword encryptPassword(String s)
            throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, TApplicationException
    {
        // The key is fetched lazily and reused. The returned object carries the key name so the
        // server can tell which key was used.
        if(keyInfo == null)
            keyInfo = PayServiceClient.getInstance().getRsaKeyInfo();
        RsaEncryptor encryptor = new RsaEncryptor(keyInfo.evalue, keyInfo.nvalue);
        return new RSAEncryptedPassword(encryptor.encrypt((new StringBuilder()).append(dateFormat.format(new Date())).append(s).toString()), keyInfo.keynm);
    }

    private SimpleDateFormat dateFormat;
    private RsaKeyInfo keyInfo;
}
