/*
 * Encrypts and decrypts private chat messages and their attached files. Outgoing requests are
 * serialized with Thrift's compact protocol and encrypted with AES-256-CBC. They then carry three
 * chunks: the AES key and IV encrypted with the recipient's RSA key, the ciphertext, and a
 * SHA256withRSA signature over the ciphertext. Incoming messages go back through
 * parseCryptoHeader, which cuts the payload into parts and checks that signature. decryptResponse
 * then unwraps the key with the local key pair and copies the decoded fields into the message.
 * Files are encrypted in 16384-byte steps, and a Base64 SHA-256 digest of the encrypted file is
 * checked by verifyFileDigest.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import jp.quatenex.line.androig.activity.chathistory.ChatTimeFormatter;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.service.MessageMetadata;
import jp.quatenex.line.androig.util.BufferTransport;

public final class PrivateChatUtil
{
    /**
     * Mode codes read from the first "p_cinfo" field in parseCryptoHeader; they are public and not
     * final, so parseCryptoHeader compares against whatever values they hold at the time.
     */
    public static int MODE_SIGNED = 0;
    public static int MODE_SKIP = 1;
    public static int MODE_INVALID = 2;
    /**
     * Holds the same value as MODE_SKIP.
     */
    public static int DEFAULT_MODE = 1;
    public static byte[] DEFAULT_IV = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    /**
     * Version stored beside the private chat key pair when it is kept encrypted with AES/CBC and
     * DEFAULT_IV; any other stored value (0 when none) means the legacy encryption.
     */
    public static final int CIPHER_VERSION = 1;

    /**
     * Any exception from the signature check, such as a malformed signature, yields false instead
     * of propagating. The public key parse runs before the try, so anything it throws reaches the
     * caller.
     */
    public static final boolean verifySignature(GroupResult groupKey, byte[] data, byte[] signature)
    {
        PublicKey publicKey = RsaKeyPair.parsePublicKey(groupKey.getPublicKey());
        boolean verified = false;
        try
        {
            verified = verifySha256Rsa(data, signature, publicKey);
        }
        catch (Exception e)
        {
        }
        return verified;
    }

    /**
     * Returns false when the signature does not match. It throws when the algorithm is
     * unavailable, the key cannot be used for verification, or the signature bytes are malformed.
     */
    private static boolean verifySha256Rsa(byte[] data, byte[] signatureBytes, PublicKey publicKey)
        throws Exception
    {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(publicKey);
        signature.update(data);
        return signature.verify(signatureBytes);
    }

    // returns a random 256-bit AES key and a 128-bit IV
    private static byte[][] generateKeyAndIv()
    {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[32];
        random.nextBytes(key);
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        // Index 0 is the key and index 1 the IV; encryptRequest, encryptFile and the key-block
        // layout all rely on this order.
        return new byte[][] { key, iv };
    }

    /**
     * Encrypts a request in place and returns that same object, or null when chatId is null or the
     * key lookup yields no key. A supplied keyAndIv must hold a key of at least 32 bytes and an IV
     * of at least 16, because exactly those lengths are copied into the key block. Any failure is
     * rethrown unchanged through sneakyThrow, so checked exceptions escape without being declared.
     */
    public static IncomingCall encryptRequest(IncomingCall request, String chatId, byte[][] keyAndIv, long timer)
    {
        try
        {
            BufferTransport transport = new BufferTransport(null);
            // The request is serialized before any field is cleared below. The encrypted body
            // therefore still carries the description, location and sticker parameters that the
            // outer request then drops.
            request.write(new org.apache.thrift.protocol.TCompactProtocol(transport, (byte)0));
            byte[] plain = transport.buffer.toByteArray();
            if (keyAndIv == null)
                keyAndIv = generateKeyAndIv();
            byte[] key = keyAndIv[0];
            byte[] iv = keyAndIv[1];
            // A 32-byte key makes this AES-256 in CBC mode with PKCS#7 padding.
            byte[] encrypted = AesEncryptor.transform("AES/CBC/PKCS7Padding", new IvParameterSpec(iv), key, plain);
            // key (32 bytes) followed by IV (16 bytes), encrypted for the recipient
            byte[] keyBlock = new byte[48];
            System.arraycopy(key, 0, keyBlock, 0, 32);
            System.arraycopy(iv, 0, keyBlock, 32, 16);
            GroupResult recipientKey;
            if (chatId != null)
            {
                // The key cache is looked up by the chat id with its private suffix removed.
                String plainChatId = ChatRoom.removePrivateSuffix(chatId);
                recipientKey = KeyCache.getInstance().getKey(plainChatId, true);
            }
            else
            {
                recipientKey = null;
            }
            if (recipientKey != null)
            {
                // PKCS#1 v1.5 padding adds at least 11 bytes, so the 48-byte key block fits
                // whenever the recipient's modulus is at least 59 bytes long.
                byte[] encryptedKey = RsaKeyPair.encryptWithPublicKey("RSA/NONE/PKCS1Padding", recipientKey.getPublicKey(), keyBlock);
                long version = recipientKey.version;
                RsaKeyPair keyPair = PrivateChatManager.getInstance().keyPair;
                // From here on these values travel only inside the encrypted body; the plain
                // request keeps none of them.
                request.description = null;
                request.location = null;
                request.parameters.remove("STKID");
                request.parameters.remove("STKTXT");
                request.parameters.remove("STKOPT");
                request.parameters.remove("mid");
                request.parameters.remove("displayName");
                request.parameters.remove("obs-digest");
                // Chunk order is fixed at encrypted key block, ciphertext, signature, which is the
                // same order as parts[0], parts[1] and parts[2] read by parseCryptoHeader and
                // decryptResponse.
                request.chunks = new ArrayList<>(3);
                request.chunks.add(ByteBuffer.wrap(encryptedKey));
                request.chunks.add(ByteBuffer.wrap(encrypted));
                List<ByteBuffer> chunks = request.chunks;
                PrivateKey privateKey = keyPair.getPrivateKey();
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(privateKey);
                // Only the AES ciphertext is signed, not the encrypted key block;
                // parseCryptoHeader likewise verifies parts[2] against parts[1].
                signature.update(encrypted);
                chunks.add(ByteBuffer.wrap(signature.sign()));
                // A timer of zero or less falls back to the duration of the default interval.
                request.parameters.put("timer",
                        timer > 0L ? String.valueOf(timer) : String.valueOf(ChatTimeFormatter.DEFAULT_INTERVAL.durationMillis));
                // "cipher" carries the recipient key's version and "cipher-s" the local key time.
                // On receipt, parseCryptoHeader reads a sender key version through getCipherS and
                // refreshes its cached key when that version is newer.
                request.parameters.put("cipher", String.valueOf(version));
                request.parameters.put("cipher-s", String.valueOf(PrivateChatManager.getInstance().keyTime.get()));
            }
            else
            {
                request = null;
            }
            return request;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow itself always throws; the throw keyword only gives this path no
            // fall-through.
            throw PrivateChatUtil.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Decrypts an incoming private message into the message object itself and returns it. A null
     * parts array is filled by parseCryptoHeader with skipping disabled, so even a MODE_SKIP
     * header is verified. Throws UnknownE2eeException when the key block cannot be unwrapped or is
     * shorter than 48 bytes.
     */
    public static ChatMessage2 decryptResponse(ChatMessage2 message, byte[][] parts)
        throws org.apache.thrift.protocol.TProtocolException, UnknownE2eeException
    {
        if (parts == null)
            parts = parseCryptoHeader(message, false);
        if (parts != null)
        {
            RsaKeyPair keyPair = PrivateChatManager.getInstance().keyPair;
            byte[] encryptedKey = parts[0];
            byte[] encryptedBody = parts[1];
            // Only the first 48 bytes of the unwrapped block are used; a longer block is accepted
            // and its extra bytes are ignored.
            byte[] keyBlock = keyPair.decrypt(encryptedKey);
            if (keyBlock == null || keyBlock.length < 48)
                throw new UnknownE2eeException();
            byte[] key = new byte[32];
            byte[] iv = new byte[16];
            System.arraycopy(keyBlock, 0, key, 0, 32);
            System.arraycopy(keyBlock, 32, iv, 0, 16);
            byte[] plain = AesDecryptor.transform("AES/CBC/PKCS7Padding", new IvParameterSpec(iv), key, encryptedBody);
            BufferTransport transport = new BufferTransport(plain);
            org.apache.thrift.protocol.TCompactProtocol protocol = new org.apache.thrift.protocol.TCompactProtocol(transport, (byte)0);
            IncomingCall call = new IncomingCall();
            // Reads the same compact Thrift form that encryptRequest wrote before encrypting.
            call.read(protocol);
            message.setDescription(call.description);
            if (call.location != null)
            {
                Location2 locationInfo = call.location;
                // Latitude and longitude become integer microdegrees, and intValue truncates
                // toward zero. For example a latitude of 35.5 gives 35500000 and a longitude of
                // -122.25 gives -122250000.
                Location location = new Location(locationInfo.title, locationInfo.address, locationInfo.phone,
                        new MessageContent(new BigDecimal(locationInfo.latitude).movePointRight(6).intValue(),
                        new BigDecimal(locationInfo.longitude).movePointRight(6).intValue()));
                // The location's name, address and phone go into the message's body, image URL and
                // link fields, and the microdegree point goes into its content.
                message.setBody(location.name);
                message.setImageUrl(location.address);
                message.setLink(location.phone);
                message.setContent(location.point);
            }
            // Starts from the message's current parameters; the decoded ones are merged over them,
            // so keys present in both take the decrypted value.
            ChatHistoryParameters parameters = new ChatHistoryParameters(message.getMediaKey());
            if (call.parameters != null)
            {
                ContentType contentType = call.contentType;
                // When the encrypted body names no content type, sticker messages default to
                // STICKER and all others to NONE.
                if (contentType == null)
                {
                    switch (message.getChatType())
                    {
                    case STICKER:
                        contentType = ContentType.STICKER;
                        break;
                    default:
                        contentType = ContentType.NONE;
                        break;
                    }
                }
                ChatHistoryParameters decoded = ChatHistoryParameters.createForType(new MessageMetadata(call.parameters), contentType);
                parameters.getParameters().putAll(decoded.getParameters());
                message.setMediaKey(parameters.toTabString());
            }
            // The encrypted payload is cleared once its contents have been copied into the
            // message.
            message.setPayload(null);
            ContentType.fromCode(message.getMessageType().intValue()).ordinal();
        }
        return message;
    }

    /**
     * Encrypts source into target with a fresh random key and IV and returns the Base64 SHA-256
     * digest of the encrypted target. The previous contents of keyAndIv are ignored, and both
     * slots are overwritten before any I/O starts, so the caller holds the new key even when
     * encryption then fails. keyAndIv must have room for at least two entries.
     */
    public static String encryptFile(byte[][] keyAndIv, File source, File target)
    {
        FileOutputStream output = null;
        FileInputStream input = null;
        byte[][] generated = generateKeyAndIv();
        byte[] key = generated[0];
        byte[] iv = generated[1];
        keyAndIv[0] = key;
        keyAndIv[1] = iv;
        try
        {
            Cipher cipher = AesEncryptor.createEncryptCipher("AES/CBC/PKCS7Padding", new IvParameterSpec(iv), key);
            input = new FileInputStream(source);
            output = new FileOutputStream(target);
            byte[] buffer = new byte[16384];
            int read;
            // Works in 16384-byte blocks. A short read is copied into an array of exactly that
            // length because Cipher.update(byte[]) processes the whole array passed in.
            while ((read = input.read(buffer, 0, 16384)) != -1)
            {
                byte[] chunk;
                if (read < 16384)
                {
                    chunk = new byte[read];
                    System.arraycopy(buffer, 0, chunk, 0, read);
                }
                else
                {
                    chunk = buffer;
                }
                // In CBC mode the output can lag the input by up to one block, because an
                // incomplete final block is held until doFinal.
                byte[] encrypted = cipher.update(chunk);
                output.write(encrypted, 0, encrypted.length);
            }
            // doFinal pads and emits the last block, so the target is 1 to 16 bytes longer than
            // the source; an empty source gives a 16-byte target.
            byte[] tail = cipher.doFinal();
            output.write(tail, 0, tail.length);
        }
        catch (Exception e)
        {
            // encryption errors are passed to the caller; no digest is returned for the target file
            throw PrivateChatUtil.<RuntimeException>sneakyThrow(e);
        }
        finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (IOException e)
                {
                }
            }
            if (output != null)
            {
                try
                {
                    output.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        // The digest covers the ciphertext written to target, not the plaintext, and is computed
        // only after both streams are closed.
        return Base64Utils.encode(computeFileDigest(target));
    }

    /**
     * Unwraps the AES key block from encryptedKey with the local key pair and decrypts source into
     * target in 16384-byte steps. The message must carry an "obs-digest" parameter, but its value
     * is not compared here; verifyFileDigest does that comparison. Returns true on success, and
     * every failure is thrown with the streams closed in finally.
     */
    public static boolean decryptFile(ChatMessage2 message, byte[] encryptedKey, File source, File target)
        throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, UnknownE2eeException
    {
        FileInputStream input = null;
        RsaKeyPair keyPair = PrivateChatManager.getInstance().keyPair;
        if ((String) new ChatHistoryParameters(message.getMediaKey()).getParameters().get("obs-digest") == null)
            throw new UnknownE2eeException();
        byte[] keyBlock = keyPair.decrypt(encryptedKey);
        // Same rule as in decryptResponse: at least 48 bytes, key in bytes 0 to 31 and IV in bytes
        // 32 to 47.
        if (keyBlock == null || keyBlock.length < 48)
            throw new UnknownE2eeException();
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        System.arraycopy(keyBlock, 0, key, 0, 32);
        System.arraycopy(keyBlock, 32, iv, 0, 16);
        FileOutputStream output = null;
        try
        {
            Cipher cipher = AesDecryptor.createDecryptCipher("AES/CBC/PKCS7Padding", new IvParameterSpec(iv), key);
            input = new FileInputStream(source);
            output = new FileOutputStream(target);
            byte[] buffer = new byte[16384];
            int read;
            while ((read = input.read(buffer, 0, 16384)) != -1)
            {
                // A short read is trimmed to its exact length because Cipher.update(byte[])
                // processes the whole array.
                byte[] chunk;
                if (read < 16384)
                {
                    chunk = new byte[read];
                    System.arraycopy(buffer, 0, chunk, 0, read);
                }
                else
                {
                    chunk = buffer;
                }
                byte[] decrypted = cipher.update(chunk);
                output.write(decrypted, 0, decrypted.length);
            }
            // doFinal checks and strips the padding, so a wrong key or a truncated file typically
            // fails here, after earlier blocks may already have been written to target.
            byte[] tail = cipher.doFinal();
            output.write(tail, 0, tail.length);
        }
        finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (IOException e)
                {
                }
            }
            if (output != null)
            {
                try
                {
                    output.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return true;
    }

    /**
     * Returns normally only when the Base64-decoded expected digest equals the file's SHA-256; a
     * missing digest or any difference throws UnknownE2eeException. Flag 0 is Base64.DEFAULT.
     */
    public static void verifyFileDigest(String expectedDigest, File file)
        throws UnknownE2eeException
    {
        if (expectedDigest == null)
            throw new UnknownE2eeException();
        if (!MessageDigest.isEqual(computeFileDigest(file), Base64.decode(expectedDigest, 0)))
            throw new UnknownE2eeException();
    }

    // SHA-256 of the file contents, or null if it cannot be read
    private static byte[] computeFileDigest(File file)
    {
        byte[] digest = null;
        FileInputStream input = null;
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            input = new FileInputStream(file);
            byte[] buffer = new byte[16384];
            int read;
            while ((read = input.read(buffer, 0, 16384)) != -1)
            {
                byte[] chunk;
                // MessageDigest.update(byte[]) hashes the whole array, so a short read is copied
                // into an exact-length array first.
                if (read < 16384)
                {
                    chunk = new byte[read];
                    System.arraycopy(buffer, 0, chunk, 0, read);
                }
                else
                {
                    chunk = buffer;
                }
                messageDigest.update(chunk);
            }
            // Reached only after the whole file has been read; any exception before this point
            // leaves digest null.
            digest = messageDigest.digest();
        }
        catch (Exception e)
        {
        }
        finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return digest;
    }

    /**
     * Cuts an incoming message's payload into parts using the lengths listed in "p_cinfo", then
     * checks the SHA256withRSA signature in parts[2] over parts[1] with the sender's cached key.
     * Returns null only for MODE_SKIP when skipAllowed is true. Otherwise it returns at least
     * three parts or throws UnknownE2eeException. A non-numeric field throws NumberFormatException
     * instead.
     */
    public static final byte[][] parseCryptoHeader(ChatMessage2 message, boolean skipAllowed)
        throws UnknownE2eeException
    {
        boolean verify = false;
        byte[] payload = message.getPayload();
        if (payload == null)
            throw new UnknownE2eeException();
        ChatHistoryParameters parameters = new ChatHistoryParameters(message.getMediaKey());
        // "p_cinfo" holds: mode,partCount,length1,length2,...
        String cryptoInfo = (String) parameters.getParameters().get("p_cinfo");
        String[] fields;
        byte[][] parts;
        // At least three fields are needed: mode, count and one length. For example
        // "0,3,256,48,256" yields parts of 256, 48 and 256 bytes at offsets 0, 256 and 304, so the
        // payload needs at least 560 bytes, and any bytes beyond the last part are ignored.
        if (cryptoInfo != null && (fields = TextUtils.split(cryptoInfo, ",")).length > 2)
        {
            int mode = Integer.valueOf(fields[0]);
            if (mode == MODE_INVALID)
                throw new UnknownE2eeException();
            if (mode == MODE_SKIP && skipAllowed)
                return null;
            // the mode field is not authenticated, so the signature is always checked
            verify = true;
            int partCount = Integer.valueOf(fields[1]);
            // The count may not exceed the number of length fields present; length fields beyond
            // the count are ignored.
            if (partCount < 0 || partCount > fields.length - 2)
                throw new UnknownE2eeException();
            parts = new byte[partCount][];
            int offset = 0;
            for (int k = 0; k < partCount; k++)
            {
                int length = Integer.valueOf(fields[k + 2]);
                // offset never exceeds payload.length, so comparing against payload.length -
                // offset cannot overflow, as offset + length could for a huge length.
                if (length < 0 || length > payload.length - offset)
                    throw new UnknownE2eeException();
                parts[k] = new byte[length];
                System.arraycopy(payload, offset, parts[k], 0, length);
                offset += length;
            }
        }
        else
        {
            parts = null;
        }
        // Fewer than three parts leaves no signature to check, so such a header is rejected.
        if (parts == null || parts.length < 3)
            throw new UnknownE2eeException();
        byte[] signedData = parts[1];
        byte[] signature = parts[2];
        if (verify)
        {
            try
            {
                String chatId = ChatRoom.removePrivateSuffix(message.getChatId());
                GroupResult senderKey = KeyCache.getInstance().getKey(chatId, true);
                // A value of 0 leaves the cached key in use without a refresh.
                long keyVersion = parameters.getCipherS();
                // refresh the cached key when the message was signed with a newer one
                if (keyVersion != 0L && keyVersion > senderKey.version)
                {
                    KeyCache.getInstance().remove(chatId);
                    senderKey = KeyCache.getInstance().getKey(chatId, true);
                }
                if (!verifySha256Rsa(signedData, signature, RsaKeyPair.parsePublicKey(senderKey.getPublicKey())))
                    throw new UnknownE2eeException();
            }
            catch (Exception e)
            {
                // Every failure inside the try, whether a null key, a failed refresh, an
                // unparsable key or a mismatch, is reported as the same UnknownE2eeException.
                throw new UnknownE2eeException();
            }
        }
        return parts;
    }

    /**
     * Formats the MD5 digest as uppercase two-digit hex bytes joined by colons. For example bytes
     * 0x0A and 0xFF become "0A:FF", so the full result is always 47 characters: 32 digits and 15
     * colons.
     */
    public static String md5Hex(byte[] data)
        throws NoSuchAlgorithmException
    {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(data, 0, data.length);
        byte[] digest = messageDigest.digest();
        StringBuilder builder = new StringBuilder();
        for (byte b : digest)
        {
            if (builder.length() > 0)
                builder.append(":");
            // Masking with 0xFF keeps a negative byte such as -1 as "ff" instead of the
            // sign-extended "ffffffff".
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1)
                builder.append('0');
            builder.append(hex.toUpperCase(Locale.ENGLISH));
        }
        return builder.toString();
    }

    /**
     * Gives an absolute epoch time in milliseconds one second past the requested span; for example
     * 30 seconds yields now plus 31000 ms. A huge seconds value overflows the long without any
     * error.
     */
    public static long computeExpiry(long seconds)
    {
        return 1000L * (seconds + 1L) + System.currentTimeMillis();
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is unchecked, and
     * callers pick T as RuntimeException. The RuntimeException return type lets a call site write
     * throw sneakyThrow(e), so control flow ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
