/*
 * Computes HMAC-MD5 signatures, as lowercase hex, over either a string or a byte range read from a
 * file, using a key fixed at construction. Each signing call builds its own Mac from the shared
 * key spec, and both paths end in the same hex encoder.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    /**
     * Immutable after construction, so one signer can be reused for any number of calls; only this
     * spec is shared between calls.
     */
    private final SecretKeySpec key;

    public HmacSigner(String key) {
        // The key string is turned into bytes with the platform default charset, so its bytes
        // follow the device encoding.
        this.key = new SecretKeySpec(key.getBytes(), "HmacMD5");
    }

    /**
     * 指定文字列を署名する。
     *
     * @param text 署名対象となる文字列。
     * @return 署名結果。
     */
    public final String sign(String text) throws InvalidKeyException, NoSuchAlgorithmException {
        // A fresh Mac per call keeps calls from sharing MAC state; only the immutable key is
        // reused.
        final Mac mac = Mac.getInstance("HmacMD5");
        mac.init(this.key);
        return toHex(mac.doFinal(text.getBytes()));
    }

    /**
     * ファイルを署名する。
     * ※指定領域のバイト値で署名を生成する。
     *
     * @return 署名結果。
     */
    public final String signFile(File file, int offset, int count) throws IOException, InvalidKeyException, NoSuchAlgorithmException {
        final Mac mac;
        mac = Mac.getInstance("HmacMD5");
        mac.init(this.key);
        FileInputStream in = null;
                try {
                        in = new FileInputStream(file);
                        // The skip count is not checked, so the read starts wherever the stream
                        // ended up after skipping.
                        in.skip(offset);
                        final byte[] bytes = new byte[count];
                        // A single read may return fewer than count bytes, and -1 at end of file
                        // is clamped to 0, so reading past the end signs an empty input.
                        final int c = Math.max(in.read(bytes, 0, count), 0);
                        final byte[] buf = new byte[c];
                        // Trims the buffer to the bytes actually read: with count 1024 and 300
                        // bytes left after the offset, c is 300 and only those 300 bytes are
                        // signed.
                        System.arraycopy(bytes, 0, buf, 0, Math.min(bytes.length, c));
                        return toHex(mac.doFinal(buf));
                } finally {
                        if (in != null) {
                                try {
                                        in.close();
                                } catch (IOException e) {
                                        // DO-Nothing.
                                }
                        }
                }
    }

    /**
     * byte値を16進文字列に変換する。
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF gives the unsigned value, so byte -1 becomes "ff" instead of a
            // sign-extended value; one-digit results such as 0x0A ("a") are padded to "0a" below.
            String hex = Integer.toHexString((int)(0xFF & b));
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString().toLowerCase();
    }
}
