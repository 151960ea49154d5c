/*
 * Static helpers that keep E2EE key material and per-user E2EE settings in the E2EE_KEY_STORE
 * database, reading through DatabaseManager's readable handle and writing through the writable
 * one. Own key pairs, peer public keys and group keys share the keystore table, matched by mid,
 * version and key_id; user settings live in userinfo. Every key blob is passed through
 * decryptSharedKey on write and back through encryptSharedKey on read, both keyed by bytes derived
 * from the owning id's hashCode, so a row is only readable with the id it was written under. Each
 * query's Cursor is closed in a finally block.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Manage E2EE keys
 */
public final class E2eeKeyStore {
    /**
     * Returns null when no userinfo row matches mid. The key id is read with -1 as readInt's
     * fallback, and the types text goes through parseContentTypes, so an empty column yields a
     * null set.
     */
    public static E2eeUserInfo findUserInfo(final String mid) {
        final SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.E2EE_KEY_STORE);
        Cursor cursor = null;

        try {
            SelectQuery selectQuery = UserInfoTable.table.select(database).where(UserInfoTable.mid.whereClause(), new String[]{mid});
            cursor = selectQuery.query();

            if (cursor.moveToFirst()) {
                boolean usable = UserInfoTable.usable.readBoolean(cursor);
                int currentKeyId = UserInfoTable.keyId.readInt(cursor, -1);
                String typesToString = UserInfoTable.types.readString(cursor);
                Set<ContentType> contentTypes = parseContentTypes(typesToString);
                return new E2eeUserInfo(mid, usable, currentKeyId, contentTypes);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Upserts by mid. A first query checks whether a row exists, then either all four columns are
     * updated or a new row is inserted. A null content-type set is stored as null and an empty set
     * as "", and findUserInfo reads both back as null.
     */
    public static void saveUserInfo(final E2eeUserInfo userInfo) {
        final SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.E2EE_KEY_STORE);
        Cursor cursor = null;
        boolean doUpdate = false;

        try {
            // Only the existence of a row matters here; the selected key_id value is never read.
            SelectQuery selectQuery = UserInfoTable.table.select(database).addColumn(UserInfoTable.keyId).where(UserInfoTable.mid.whereClause(), new String[]{userInfo.getMid()});
            cursor = selectQuery.query();
            if (cursor.moveToFirst()) {
                doUpdate = true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (doUpdate) {
            UserInfoTable.table.update(database).putValue(UserInfoTable.mid, (Object) userInfo.getMid()).putValue(UserInfoTable.keyId, userInfo.getCurrentKeyId()).putValue(UserInfoTable.usable, userInfo.isUsable()).putValue(UserInfoTable.types, (Object) joinContentTypes(userInfo.getContentTypes())).where(UserInfoTable.mid.whereClause(), new String[]{userInfo.getMid()}).execute();
        } else {
            // insertOrThrow lets an insert failure reach the caller instead of passing silently.
            UserInfoTable.table.insert(database).putValue(UserInfoTable.mid, userInfo.getMid()).putValue(UserInfoTable.keyId, userInfo.getCurrentKeyId()).putValue(UserInfoTable.usable, userInfo.isUsable()).putValue(UserInfoTable.types, joinContentTypes(userInfo.getContentTypes())).insertOrThrow();
        }
    }

    /**
     * Looks up one peer public key by mid and keyId and returns null when no row matches. The
     * pubkey blob goes through encryptSharedKey with the same mid used at write time, which
     * reverses what writeKeyRecord stored. Crypto exceptions propagate after the cursor is closed.
     */
    public static E2EEPublicKey findKey(String mid, int keyId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        E2EEPublicKey session = null;
        SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.E2EE_KEY_STORE);
        Cursor cursor = null;

        try {
            SelectQuery selectQuery = KeyStoreTable.table.select(database).addColumn(KeyStoreTable.version).addColumn(KeyStoreTable.keyId).addColumn(KeyStoreTable.pubkey).addColumn(KeyStoreTable.createdTime).where(KeyStoreTable.mid.whereClause() + " AND " + KeyStoreTable.keyId.whereClause(), new String[]{mid, String.valueOf(keyId)});
            cursor = selectQuery.query();
            if (cursor.moveToFirst()) {
                session = new E2EEPublicKey();
                session.setVersion(KeyStoreTable.version.readInt(cursor, -1));
                session.setKeyId(KeyStoreTable.keyId.readInt(cursor, -1));
                session.setPublicKey(encryptSharedKey(mid, KeyStoreTable.pubkey.readBlob(cursor)));
                session.setCreatedTime(KeyStoreTable.createdTime.readLong(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return session;
    }

    /**
     * Reads a key written by saveGroupKey. The group id sits in the mid column and the shared key
     * in pubkey, so the blob transform is keyed by groupId. Returns null when no row matches.
     */
    public static E2eeGroupKey findGroupKey(String groupId, int keyId) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        E2eeGroupKey groupKey = null;
        SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.E2EE_KEY_STORE);
        Cursor cursor = null;

        try {
            SelectQuery selectQuery = KeyStoreTable.table.select(database).addColumn(KeyStoreTable.version).addColumn(KeyStoreTable.keyId).addColumn(KeyStoreTable.pubkey).addColumn(KeyStoreTable.createdTime).where(KeyStoreTable.mid.whereClause() + " AND " + KeyStoreTable.keyId.whereClause(), new String[]{groupId, String.valueOf(keyId)});
            cursor = selectQuery.query();
            if (cursor.moveToFirst()) {
                groupKey = new E2eeGroupKey(groupId, KeyStoreTable.keyId.readInt(cursor, -1), encryptSharedKey(groupId, KeyStoreTable.pubkey.readBlob(cursor)));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return groupKey;
    }

    /**
     * Returns the newest own key pair for the signed-in account, or null when the session mid is
     * empty or no row matches. Rows are always filtered on version = "1". A non-null argument is
     * compared against the key_id column, per the argument order below.
     */
    public static E2EEKey findLatestKey(Integer version) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        E2EEKey keyPair = null;
        SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.E2EE_KEY_STORE);
        String mid = AccountSession.getSession().getMid();
        if (!TextUtils.isEmpty(mid)) {
            Cursor cursor = null;

            try {
                SelectQuery selectQuery = KeyStoreTable.table.select(database).addColumn(KeyStoreTable.version).addColumn(KeyStoreTable.keyId).addColumn(KeyStoreTable.pubkey).addColumn(KeyStoreTable.prikey).addColumn(KeyStoreTable.createdTime);
                StringBuilder where = new StringBuilder();
                String[] whereArgs;
                if (version != null) {
                    where.append(KeyStoreTable.mid.whereClause()).append(" AND ").append(KeyStoreTable.version.whereClause()).append(" AND ").append(KeyStoreTable.keyId.whereClause());
                    // The three values line up with the mid, version and key_id placeholders, in
                    // that order.
                    whereArgs = new String[]{mid, "1", String.valueOf(version)};
                } else {
                    where.append(KeyStoreTable.mid.whereClause()).append(" AND ").append(KeyStoreTable.version.whereClause());
                    whereArgs = new String[]{mid, "1"};
                }

                selectQuery.where(where.toString(), whereArgs);
                // Descending created_time puts the most recent key on the first row, which is the
                // only row read.
                selectQuery.orderBy(KeyStoreTable.createdTime.name + " desc");
                cursor = selectQuery.query();
                if (cursor.moveToFirst()) {
                    keyPair = new E2EEKey();
                    keyPair.setVersion(KeyStoreTable.version.readInt(cursor, -1));
                    keyPair.setKeyId(KeyStoreTable.keyId.readInt(cursor, -1));
                    keyPair.setPublicKey(encryptSharedKey(mid, KeyStoreTable.pubkey.readBlob(cursor)));
                    keyPair.setPrivateKey(encryptSharedKey(mid, KeyStoreTable.prikey.readBlob(cursor)));
                    keyPair.setCreatedTime(KeyStoreTable.createdTime.readLong(cursor));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return keyPair;
    }

    /**
     * Collects every version-1 key pair of the signed-in account, newest first. Returns null
     * rather than an empty chain when mid is empty or nothing matches, so any chain returned holds
     * at least one key.
     */
    public static E2EEKeyChain findAllKeys() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        E2EEKeyChain e2EEKeyChain = null;
        SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.E2EE_KEY_STORE);
        String mid = AccountSession.getSession().getMid();
        if (!TextUtils.isEmpty(mid)) {
            Cursor cursor = null;

            try {
                SelectQuery selectQuery = KeyStoreTable.table.select(database).addColumn(KeyStoreTable.version).addColumn(KeyStoreTable.keyId).addColumn(KeyStoreTable.pubkey).addColumn(KeyStoreTable.prikey).addColumn(KeyStoreTable.createdTime);
                selectQuery.where(KeyStoreTable.mid.whereClause() + " AND " + KeyStoreTable.version.whereClause(), new String[]{mid, "1"});
                selectQuery.orderBy(KeyStoreTable.createdTime.name + " desc");
                cursor = selectQuery.query();
                if (cursor.moveToFirst()) {
                    e2EEKeyChain = new E2EEKeyChain();
                    do {
                        E2EEKey keyPair = new E2EEKey();
                        keyPair.setVersion(KeyStoreTable.version.readInt(cursor, -1));
                        keyPair.setKeyId(KeyStoreTable.keyId.readInt(cursor, -1));
                        keyPair.setPublicKey(encryptSharedKey(mid, KeyStoreTable.pubkey.readBlob(cursor)));
                        keyPair.setPrivateKey(encryptSharedKey(mid, KeyStoreTable.prikey.readBlob(cursor)));
                        keyPair.setCreatedTime(KeyStoreTable.createdTime.readLong(cursor));
                        // Creates the list on the first row if the fresh chain's keychain field is
                        // null, then appends each row in cursor order.
                        if (e2EEKeyChain.keychain == null) {
                            e2EEKeyChain.keychain = new ArrayList<>();
                        }
                        e2EEKeyChain.keychain.add(keyPair);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return e2EEKeyChain;
    }

    /**
     * Stores a peer public key only. The row is matched by the key's own keyId, and no prikey is
     * written.
     */
    public static void saveKey(String mid, E2EEPublicKey key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        writeKey(mid, key, null);
    }

    /**
     * Stores an own key pair. When its private key is non-null, writeKeyRecord matches the
     * existing row at key_id 0 rather than at the key's id.
     */
    public static void saveLatestKey(String mid, E2EEKey key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        writeKey(mid, null, key);
    }

    /**
     * Writes the already decrypted group key under groupId, with created_time set to keyId * 1000;
     * for example, key id 7 is stored with 7000. The product is computed in int before widening,
     * so it stays exact only up to key id 2147483. The returned wrapper holds the same
     * decryptedKey array.
     */
    public static E2eeGroupKey saveGroupKey(String groupId, E2EEGroupKey e2EEGroupKey, byte[] decryptedKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        writeKeyRecord(groupId, e2EEGroupKey.version, e2EEGroupKey.keyId, e2EEGroupKey.keyId * 1000, decryptedKey, null);
        return new E2eeGroupKey(groupId, e2EEGroupKey.keyId, decryptedKey);
    }

    /**
     * Deletes only this mid's rows whose key_id is 0, the slot writeKeyRecord matches for keys
     * saved with a private key; rows with other key ids remain.
     */
    public static void deleteKeys(String mid) {
        SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.E2EE_KEY_STORE);
        KeyStoreTable.table.delete(database).where(KeyStoreTable.mid.whereClause() + " AND " + KeyStoreTable.keyId.whereClause(), new String[]{mid, "0"}).execute();
    }

    /**
     * peerKey takes precedence when both arguments are non-null, and nothing is written when both
     * are null.
     */
    private static void writeKey(String groupId, E2EEPublicKey peerKey, E2EEKey key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (peerKey != null) {
            writeKeyRecord(groupId, peerKey.version, peerKey.keyId, peerKey.createdTime, peerKey.getPublicKey(), null);
        } else if (key != null) {
            writeKeyRecord(groupId, key.version, key.keyId, key.createdTime, key.getPublicKey(), key.getPrivateKey());
        }
    }

    /**
     * Upserts one keystore row. The lookup matches mid, version and key_id, using key_id 0 when a
     * private key is given and the passed keyId otherwise. For example, an own pair with version 1
     * and id 12 looks for (mid, 1, 0), while a peer key with the same numbers looks for (mid, 1,
     * 12). Both blobs go through decryptSharedKey before storage.
     */
    private static void writeKeyRecord(String mid, int version, int keyId, long createdTime, byte[] publicKey, byte[] privateKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.E2EE_KEY_STORE);
        boolean doUpdate = false;
        Cursor cursor = null;

        try {
            StringBuilder where = new StringBuilder();
            String[] whereArgs;
            where.append(KeyStoreTable.mid.whereClause()).append(" AND ").append(KeyStoreTable.version.whereClause()).append(" AND ").append(KeyStoreTable.keyId.whereClause());
            if (privateKey != null) {
                whereArgs = new String[]{mid, String.valueOf(version), "0"};
            } else {
                whereArgs = new String[]{mid, String.valueOf(version), String.valueOf(keyId)};
            }

            SelectQuery selectQuery = KeyStoreTable.table.select(database).addColumn(KeyStoreTable.keyId).where(where.toString(), whereArgs);
            cursor = selectQuery.query();
            if (cursor.moveToFirst()) {
                doUpdate = true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (doUpdate) {
            StringBuilder where = new StringBuilder();
            String[] whereArgs;
            where.append(KeyStoreTable.mid.whereClause()).append(" AND ").append(KeyStoreTable.version.whereClause()).append(" AND ").append(KeyStoreTable.keyId.whereClause());
            if (privateKey != null) {
                whereArgs = new String[]{mid, String.valueOf(version), "0"};
            } else {
                whereArgs = new String[]{mid, String.valueOf(version), String.valueOf(keyId)};
            }

            UpdateQuery updateQuery = KeyStoreTable.table.update(database).putValue(KeyStoreTable.mid, (Object) mid).putValue(KeyStoreTable.version, version).putValue(KeyStoreTable.keyId, keyId).putValue(KeyStoreTable.pubkey, decryptSharedKey(mid, publicKey)).putValue(KeyStoreTable.createdTime, createdTime).where(where.toString(), whereArgs);
            // prikey is set only when one is supplied, so an update without a private key leaves
            // the row's stored prikey as it was.
            if (privateKey != null) {
                updateQuery.putValue(KeyStoreTable.prikey, decryptSharedKey(mid, privateKey));
            }

            updateQuery.execute();
        } else {
            InsertQuery insertQuery = KeyStoreTable.table.insert(database).putValue(KeyStoreTable.mid, mid).putValue(KeyStoreTable.version, version).putValue(KeyStoreTable.keyId, keyId).putValue(KeyStoreTable.pubkey, decryptSharedKey(mid, publicKey)).putValue(KeyStoreTable.createdTime, createdTime);
            // Likewise on insert: without a private key the prikey column is not given a value.
            if (privateKey != null) {
                insertQuery.putValue(KeyStoreTable.prikey, decryptSharedKey(mid, privateKey));
            }

            insertQuery.insertOrThrow();
        }
    }

    /**
     * Parses comma-separated integer codes; for example, "1,x,3" yields the types for 1 and 3. Any
     * entry that makes Integer.valueOf or ContentType.fromValue throw is dropped. Null or empty
     * input gives null, not an empty set.
     */
    private static Set<ContentType> parseContentTypes(String typesToString) {
        Set<ContentType> contentTypes = null;
        if (!TextUtils.isEmpty(typesToString)) {
            String[] strings = typesToString.split(",");
            contentTypes = new HashSet<>();

            for (String type : strings) {
                try {
                    contentTypes.add(ContentType.fromValue(Integer.valueOf(type)));
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return contentTypes;
    }

    /**
     * Joins each type's integer code with commas in the set's iteration order, so codes 1 and 3
     * give "1,3" or "3,1". A null set gives null and an empty set gives "".
     */
    private static String joinContentTypes(Set<ContentType> contentTypes) {
        String joinTypes = null;
        if (contentTypes != null) {
            StringBuilder stringBuilder = new StringBuilder();

            for (ContentType type : contentTypes) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }

                stringBuilder.append(type.getValue());
            }

            joinTypes = stringBuilder.toString();
        }
        return joinTypes;
    }

    /**
     * Read-side transform. It turns mid.hashCode() into bytes with E2eeKeyManager.longToBytes and
     * passes them with the stored blob to CryptoUtils2.decryptAesCbcEmptyIv. It undoes
     * decryptSharedKey only for the same mid, and a null mid throws NullPointerException.
     */
    private static byte[] encryptSharedKey(String mid, byte[] sharedKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] iv = E2eeKeyManager.longToBytes((long) mid.hashCode());
        return CryptoUtils2.decryptAesCbcEmptyIv(iv, sharedKey);
    }

    /**
     * Write-side counterpart. It passes the same mid-derived bytes to
     * CryptoUtils2.encryptAesCbcEmptyIv, and every key blob written to keystore goes through here.
     */
    private static byte[] decryptSharedKey(String mid, byte[] sharedKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] iv = E2eeKeyManager.longToBytes((long) mid.hashCode());
        return CryptoUtils2.encryptAesCbcEmptyIv(iv, sharedKey);
    }
}
