/*
 * Performs raw RSA encryption of a short string with a public key given as a hex exponent and
 * modulus. encrypt pads the text into a block as long as the modulus, raises it to the exponent
 * modulo the modulus, and returns the result as even-length lowercase hex.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

final class RsaEncryptor
{

    /**
     * s is the exponent and s1 the modulus, both hex and case-insensitive. If either is null or
     * empty, the fields stay unset. exponentValue requires the exponent to fit in an int, so a
     * value above Integer.MAX_VALUE throws NumberFormatException.
     */
    public RsaEncryptor(String s, String s1)
    {
        if(s1 != null && s != null && s1.length() > 0 && s.length() > 0)
        {
            s1 = s1.toLowerCase();
            String s2 = s.toLowerCase();
            modulus = new BigInteger(s1, 16);
            exponentValue = Integer.parseInt(s2, 16);
            exponent = new BigInteger(s2, 16);
        }
    }

    public final String encrypt(String s)
    {
        String s1 = null;
        BigInteger biginteger = pad(s);
        // pad returns null when the text is too long or no random source is available, and encrypt
        // then returns null.
        if(biginteger != null)
        {
            BigInteger encrypted = biginteger.modPow(exponent, modulus);
            if(encrypted != null)
            {
                s1 = encrypted.toString(16);
                // An odd-length result gets one leading zero, so "abc" becomes "0abc" and the hex
                // splits into whole bytes.
                if((s1.length() & 1) != 0)
                    s1 = (new StringBuilder("0")).append(s1).toString();
            }
        }
        return s1;
    }

    // PKCS#1 v1.5 형식(0x00 0x02 랜덤 0x00 데이터)으로 패딩한다.
    private BigInteger pad(String s)
    {
        BigInteger biginteger = null;
        // j is the modulus length in whole bytes, for example 256 for a 2048-bit modulus. The text
        // must leave 11 bytes for padding, so at most 245 characters fit in that case.
        int j = modulus.bitLength() + 7 >> 3;
        if(s.length() + 11 <= j)
        {
            byte abyte0[] = new byte[j];
            // Characters are copied right-aligned, starting from the end of the block. Each is
            // cast to a byte, so only the low 8 bits of each char are kept.
            for(int i2 = s.length() - 1; i2 >= 0 && j > 0; i2--)
            {
                j--;
                abyte0[j] = (byte)s.charAt(i2);
            }
            int k = j - 1;
            abyte0[k] = 0;
            SecureRandom random;
            try
            {
                random = SecureRandom.getInstance("SHA1PRNG");
            }
            catch(Exception exception)
            {
                return biginteger;
            }
            // Each padding byte is the first byte of a fresh 2000-byte random fill. The fill is
            // drawn again until that byte is non-zero, because a zero would mark the padding as
            // ending early.
            byte abyte1[] = new byte[2000];
            while(k > 2)
            {
                abyte1[0] = 0;
                while(abyte1[0] == 0)
                    random.nextBytes(abyte1);
                k--;
                abyte0[k] = abyte1[0];
            }
            k--;
            abyte0[k] = 2;
            // The leading zero byte keeps the block value below the modulus and makes the
            // BigInteger positive.
            abyte0[k - 1] = 0;
            biginteger = new BigInteger(abyte0);
        }
        return biginteger;
    }

    BigInteger modulus;
    BigInteger exponent;
    int exponentValue;
}
