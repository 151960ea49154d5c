/*
 * Stores and loads users' public keys in the user_pubkey table of the private-chat database. Key
 * bytes are encrypted with CryptoUtils before insert and decrypted after select. Both calls pass
 * the same fixed long, so the two must stay equal for stored keys to read back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.nio.ByteBuffer;


public final class UserPubKeyDao {
    /**
     * Returns null when no row exists for mid; otherwise it returns a GroupResult holding the
     * created time, size, algorithm and decrypted key. Query and decrypt exceptions reach the
     * caller, and the cursor is still closed.
     */
    public static GroupResult getKeyData(String mid) {
        ByteBuffer byteBuffer = null;
        Cursor cursor = null;
        SQLiteDatabase readableDatabase = DatabaseManager.getReadableDatabase(DbType.PRIVATE_CHAT);
        GroupResult obj;
        try {
            cursor = UserPubKeyTable.table.select(readableDatabase).addColumn(UserPubKeyTable.keyDataColumn).addColumn(UserPubKeyTable.createdTimeColumn).addColumn(UserPubKeyTable.keyAlgorithmColumn).addColumn(UserPubKeyTable.keySizeColumn).where(UserPubKeyTable.midColumn.whereClause(), new String[]{mid}).query();
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] keyBytes = CryptoUtils.decrypt(Long.valueOf(-1243504421952331604L), UserPubKeyTable.keyDataColumn.readBlob(cursor));
            long createdTime = UserPubKeyTable.createdTimeColumn.readLong(cursor);
            // -1 is passed as the fallback value when reading both integer columns.
            int keyAlgorithm = UserPubKeyTable.keyAlgorithmColumn.readInt(cursor, -1);
            int keySize = UserPubKeyTable.keySizeColumn.readInt(cursor, -1);
            obj = new GroupResult();
            obj.createdTime = createdTime;
            // If decryption returns null, keyData stays null rather than becoming an empty buffer.
            obj.keyData = keyBytes != null ? ByteBuffer.wrap(keyBytes) : byteBuffer;
            obj.keySize = keySize;
            obj.keyAlgorithm = AsymmetricKeyAlgorithm.findByValue(keyAlgorithm);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return obj;
    }

    /**
     * A null keychain or key list writes nothing. Only RSA keys are stored, and keys with other
     * algorithms are skipped without notice. Insert failures are not caught here.
     */
    public static void saveKeyData(String mid, PublicKeychain publicKeychain) {
        if (publicKeychain != null) {
            if (publicKeychain.keys != null) {
                SQLiteDatabase writableDatabase = DatabaseManager.getWritableDatabase(DbType.PRIVATE_CHAT);
                for (GroupResult groupResult : publicKeychain.keys) {
                    if (groupResult.keyAlgorithm == AsymmetricKeyAlgorithm.ASYMMETRIC_KEY_ALGORITHM_RSA) {
                        UserPubKeyTable.table.insert(writableDatabase).putValue(UserPubKeyTable.midColumn, mid).putValue(UserPubKeyTable.keyDataColumn, CryptoUtils.encrypt(Long.valueOf(-1243504421952331604L), groupResult.getPublicKey())).putValue(UserPubKeyTable.createdTimeColumn, Long.valueOf(groupResult.createdTime)).putValue(UserPubKeyTable.keyAlgorithmColumn, Integer.valueOf(groupResult.keyAlgorithm.getValue())).putValue(UserPubKeyTable.keySizeColumn, Integer.valueOf(groupResult.keySize)).insert();
                    }
                }
            }
        }
    }
}
