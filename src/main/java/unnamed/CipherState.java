package unnamed;

/**
 * Marks that a chat backup has set up its cipher: ChatBackup creates one before the first block
 * it encodes or decodes. The blocks themselves go through AesEncryptor with a key derived from
 * the account and chat, so nothing else is kept here.
 */
final class CipherState {

    /** When the cipher was set up (ms). */
    final long createdAt = System.currentTimeMillis();
}
