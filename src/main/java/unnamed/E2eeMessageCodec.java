/*
 * Packs a chat message's text or location into an end-to-end-encrypted form stored on an
 * IncomingCall, and unpacks it again. encryptMessage serialises the content as JSON and encrypts
 * it with AES-CBC, under keys derived from a shared secret and a fresh random nonce. It then
 * computes a MAC over the ciphertext and stores nonce, ciphertext, MAC and two 4-byte key ids as
 * parts 0 to 4, marking the call with an e2eeVersion metadata entry. decryptMessage reverses this
 * and checks the MAC before decrypting. The static getters read single parts by index, and
 * isEncrypted checks the metadata.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

public final class E2eeMessageCodec
{
    /**
     * Decrypts in place and returns the same object, or null for null input. The key-id check runs
     * before the encrypted test, so a mismatch throws MissingKeyException even for a plain call.
     */
    public static IncomingCall decryptMessage(IncomingCall incomingCall, E2eeParams e2eeParams, int expectedKeyId)
        throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, MissingKeyException, MacMismatchException
    {
        if(incomingCall == null)
        {
            return null;
        }
        if(e2eeParams.getKeyId() != expectedKeyId)
        {
            throw new MissingKeyException();
        }
        // Calls without the e2eeVersion marker, or with fewer than five parts, are returned
        // untouched.
        if(isEncrypted(incomingCall) && incomingCall.encryptionParts.size() >= 5)
        {
            // The nonce from part 0 feeds both key derivations, so each message gets its own AES
            // key and hashed key.
            byte[] sharedSecret = CryptoUtils2.deriveFromKeys(e2eeParams.getPrivateKey(), e2eeParams.getPeerPublicKey());
            byte[] nonce = getNonce(incomingCall).array();
            // getMac returns part 1, which holds the ciphertext, and getEncryptedBody returns part
            // 2, which holds the MAC; this is the order in which encryptMessage adds them.
            byte[] encrypted = getMac(incomingCall).array();
            byte[] mac = getEncryptedBody(incomingCall).array();
            byte[] aesKey = CryptoUtils2.deriveKey(sharedSecret, nonce);
            byte[] hashedKey = CryptoUtils2.deriveHashedKey(sharedSecret, nonce);
            // The stored MAC is decrypted with AES-ECB and compared with a freshly folded SHA-256
            // of the ciphertext. A changed ciphertext or a wrong key therefore throws
            // MacMismatchException before any CBC decryption runs.
            if(!MessageDigest.isEqual(CryptoUtils2.sha256Folded(encrypted), CryptoUtils2.decryptWithCipher("AES/ECB/NoPadding", aesKey, null, mac)))
            {
                throw new MacMismatchException();
            }
            byte[] decrypted = CryptoUtils2.decryptAesCbc(aesKey, hashedKey, encrypted);
            // Bytes are decoded with the platform default charset, the same one encryptMessage
            // uses in getBytes().
            JSONObject json = new JSONObject(new String(decrypted));
            String text = json.optString("text");
            // Parts are dropped once decrypted, whatever the JSON holds; if it has neither text
            // nor location, content type and fields stay as they were.
            incomingCall.encryptionParts = null;
            // Text wins over location: a non-empty text sets content type NONE and ignores any
            // location.
            if(!TextUtils.isEmpty(text))
            {
                incomingCall.contentType = ContentType.NONE;
                incomingCall.text = text;
            } else
            {
                JSONObject locationJson = json.optJSONObject("location");
                if(locationJson != null)
                {
                    String title = locationJson.optString("title");
                    String address = locationJson.optString("address");
                    String phone = locationJson.optString("phone");
                    // optDouble returns NaN when a coordinate is absent, and that NaN is what the
                    // validate calls receive.
                    double longitude = locationJson.optDouble("longitude");
                    double latitude = locationJson.optDouble("latitude");
                    Location2 location = new Location2();
                    location.title = title;
                    location.address = address;
                    location.phone = phone;
                    location.longitude = longitude;
                    location.validateLongitude();
                    location.latitude = latitude;
                    location.validateLatitude();
                    incomingCall.contentType = ContentType.LOCATION;
                    incomingCall.location = location;
                }
            }
        }
        return incomingCall;
    }

    @SneakyThrows
    public static IncomingCall encryptMessage(IncomingCall incomingCall, E2eeParams e2eeParams, Set<ContentType> contentTypes)
    {
        if(incomingCall == null)
            return null;
        if(contentTypes != null && contentTypes.contains(incomingCall.contentType))
        {
            ContentType contentType = incomingCall.contentType;
            // A NONE call that carries a location is sent as LOCATION, the same type
            // decryptMessage sets when it restores a location.
            if(contentType == ContentType.NONE && incomingCall.location != null)
                contentType = ContentType.LOCATION;
            JSONObject json = new JSONObject();
            // Location takes precedence and text is then not written, so the JSON holds exactly
            // one of the two, or is "{}" when there is no location and the text is empty.
            if(incomingCall.location != null)
            {
                JSONObject locationJson = new JSONObject();
                Location2 location = incomingCall.location;
                if(!TextUtils.isEmpty(location.title))
                    locationJson.put("title", location.title);
                if(!TextUtils.isEmpty(location.address))
                    locationJson.put("address", location.address);
                // Coordinates are always written, while empty title, address and phone are left
                // out; decryptMessage's optString turns missing ones into empty strings.
                locationJson.put("latitude", location.latitude);
                locationJson.put("longitude", location.longitude);
                if(!TextUtils.isEmpty(location.phone))
                    locationJson.put("phone", location.phone);
                json.put("location", locationJson);
            } else
            if(!TextUtils.isEmpty(incomingCall.text))
                json.put("text", incomingCall.text);
            String plain = json.toString();
            byte[] sharedSecret = CryptoUtils2.deriveFromKeys(e2eeParams.getPrivateKey(), e2eeParams.getPeerPublicKey());
            // Eight random bytes from SecureRandom give each message a fresh nonce, and hence
            // fresh derived keys.
            byte[] nonce = new byte[8];
            (new SecureRandom()).nextBytes(nonce);
            byte[] aesKey = CryptoUtils2.deriveKey(sharedSecret, nonce);
            byte[] encrypted = CryptoUtils2.encryptAesCbc(aesKey, CryptoUtils2.deriveHashedKey(sharedSecret, nonce), plain.getBytes());
            // AES/ECB/NoPadding needs the folded hash to fill a whole number of 16-byte blocks;
            // the result is the MAC that decryptMessage checks.
            byte[] mac = CryptoUtils2.encryptWithCipher("AES/ECB/NoPadding", aesKey, null, CryptoUtils2.sha256Folded(encrypted));
            // Plain content is cleared so only the encrypted parts carry it; the version entry
            // makes isEncrypted report true.
            incomingCall.text = null;
            incomingCall.location = null;
            incomingCall.metaDataMap.put("e2eeVersion", "1");
            incomingCall.contentType = contentType;
            // The order of parts fixes the indexes the getters read: 0 nonce, 1 ciphertext, 2 MAC,
            // then 3 and 4 key ids.
            incomingCall.addPart(ByteBuffer.wrap(nonce));
            incomingCall.addPart(ByteBuffer.wrap(encrypted));
            incomingCall.addPart(ByteBuffer.wrap(mac));
            // In a one-to-one chat, part 3 is the params' key id and part 4 the peer key id;
            // otherwise the two are swapped. With the params sendMessage builds, part 3 is thus
            // the sender's own key id, and part 4 is the recipient's device key id or the group
            // key id.
            if(MessageHelper.chatTypeFromId(incomingCall.chatId) == ChatKind.USER)
            {
                // Each id is a 4-byte big-endian int. putInt leaves the position at 4, so it is
                // reset to 0 for readers to see all four bytes.
                ByteBuffer buffer = ByteBuffer.allocate(4).putInt(e2eeParams.getKeyId());
                ((Buffer) buffer).position(0);
                incomingCall.addPart(buffer);
                ByteBuffer buffer2 = ByteBuffer.allocate(4).putInt(e2eeParams.getPeerKeyId());
                ((Buffer) buffer2).position(0);
                incomingCall.addPart(buffer2);
            } else
            {
                ByteBuffer buffer = ByteBuffer.allocate(4).putInt(e2eeParams.getPeerKeyId());
                ((Buffer) buffer).position(0);
                incomingCall.addPart(buffer);
                ByteBuffer buffer2 = ByteBuffer.allocate(4).putInt(e2eeParams.getKeyId());
                ((Buffer) buffer2).position(0);
                incomingCall.addPart(buffer2);
            }
        }
        return incomingCall;
    }

    /**
     * Reads part 4 and needs at least five parts. The position is rewound after getInt so the same
     * buffer can be read again.
     */
    public static int getReceiverKeyId(IncomingCall incomingCall)
    {
        ByteBuffer buffer;
        if(!(incomingCall == null || incomingCall.encryptionParts == null || incomingCall.encryptionParts.size() < 5)){
            buffer = incomingCall.encryptionParts.get(4);
        } else {
            buffer = null;
        }
        int i = buffer.getInt();
        ((Buffer) buffer).position(0);
        return i;
    }

    /**
     * Works like getReceiverKeyId but reads part 3, so it needs at least four parts.
     */
    public static int getSenderKeyId(IncomingCall incomingCall)
    {
        ByteBuffer buffer;
        if (!(incomingCall == null || incomingCall.encryptionParts == null || incomingCall.encryptionParts.size() < 4)) {
            buffer = incomingCall.encryptionParts.get(3);
        } else {
            buffer = null;
        }
        int keyId = buffer.getInt();
        ((Buffer) buffer).position(0);
        return keyId;
    }

    /**
     * These part getters return null rather than throwing when the call, its parts or the needed
     * index is missing.
     */
    public static ByteBuffer getMac(IncomingCall incomingCall)
    {
        return incomingCall != null && incomingCall.encryptionParts != null && incomingCall.encryptionParts.size() >= 2
                ? incomingCall.encryptionParts.get(1) : null;
    }

    public static ByteBuffer getEncryptedBody(IncomingCall incomingCall)
    {
        return incomingCall != null && incomingCall.encryptionParts != null && incomingCall.encryptionParts.size() >= 3
                ? incomingCall.encryptionParts.get(2) : null;
    }

    public static ByteBuffer getNonce(IncomingCall incomingCall)
    {
        return incomingCall != null && incomingCall.encryptionParts != null && incomingCall.encryptionParts.size() > 0
                ? incomingCall.encryptionParts.get(0) : null;
    }

    /**
     * Returns true only when the e2eeVersion entry parses as a positive integer. For example, "1"
     * gives true, while "0", an empty value or "v1" give false; the parse failure is swallowed.
     */
    public static boolean isEncrypted(IncomingCall incomingCall)
    {
        boolean flag = false;

        if(incomingCall == null){
            return false;
        }


        if(incomingCall.metaDataMap != null)
        {
            String s = incomingCall.metaDataMap.get("e2eeVersion");
            try
            {
                if(!TextUtils.isEmpty(s) && Integer.valueOf(s).intValue() > 0)
                    flag = true;
            }
            catch(Exception exception) { }
        }
        return flag;
    }

}
