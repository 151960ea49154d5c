/*
 * Caches per-user public keys in three tiers: a concurrent in-memory map, the local key store read
 * through UserPubKeyDao, and the remote keychain fetched through ServiceLocator. getKey checks the
 * tiers in that order on the calling thread. getKeyAsync checks the first two inline and hands the
 * remote fetch to KeyFetchTask on the background executor. Both paths keep only the first RSA key
 * of a fetched keychain, save the whole keychain to the store and put the chosen key in the map.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class KeyCache
{
    private static final KeyCache instance;
    /**
     * Package-private because KeyFetchCallback reaches store and keys through its task.
     */
    UserPubKeyDao store;
    /**
     * Holds no null values, since ConcurrentHashMap rejects them; every put into this map is
     * guarded by a null check.
     */
    Map<String, GroupResult> keys;
    
    static {
        instance = new KeyCache();
    }
    
    public KeyCache() {
        super();
        this.store = new UserPubKeyDao();
        this.keys = new ConcurrentHashMap<String, GroupResult>();
    }
    
    public static final KeyCache getInstance() {
        return KeyCache.instance;
    }
    
    /**
     * With saveKeysToStore false the remote tier is skipped, and a miss in both local tiers
     * returns null. With true, null still comes back when the keychain or its key list is null or
     * holds no RSA key.
     */
    public final GroupResult getKey(final String userId, final boolean saveKeysToStore) throws TException {
        final GroupResult ret = keys.get(userId);
        if (ret == null) {
            final GroupResult newRet = UserPubKeyDao.getKeyData(userId);
            if (newRet != null) {
                keys.put(userId, newRet);
                return newRet;
            } else {
                if (saveKeysToStore) {
                    PublicKeychain publicKeychain = ServiceLocator.getNormal().getPublicKeychain(userId);
                    if (publicKeychain != null && publicKeychain.keys != null) {
                        GroupResult groupResult = null;
                        Iterator<GroupResult> iterator = publicKeychain.keys.iterator();
                        // first RSA key of the keychain
                        while (iterator.hasNext()) {
                            GroupResult keyResult2 = iterator.next();
                            if (keyResult2.algorithm != AsymmetricKeyAlgorithm.ASYMMETRIC_KEY_ALGORITHM_RSA) {
                                continue;
                            }
                            groupResult = keyResult2;
                            break;
                        }
                        if (groupResult != null) {
                            // The whole keychain is saved, not only the RSA key chosen from it.
                            UserPubKeyDao.saveKeyData(userId, publicKeychain);
                            if (groupResult != null) {
                                keys.put(userId, groupResult);
                                return groupResult;
                            }
                        }
                    }
                }
                return null;
            }
        }
        return ret;
    }
    
    public final void getKeyAsync(final String rcpt, final AsyncTaskCallback<GroupResult> callback) {
        final GroupResult keyResult = this.keys.get(rcpt);
        if (keyResult != null) {
            // Hits in the map or the store call the callback synchronously on the caller's thread;
            // only the remote fetch completes later, through KeyFetchCallback.
            callback.onComplete(true, keyResult, null);
        }
        else {
            final GroupResult keyData = UserPubKeyDao.getKeyData(rcpt);
            if (keyData != null) {
                this.keys.put(rcpt, keyData);
                callback.onComplete(true, keyData, null);
            }
            else {
                final ExecutorType executorType = ExecutorType.BASEACTIVITY;
                ThreadPools.getBackgroundExecutor().execute(new KeyFetchTask(this, rcpt, callback));
            }
        }
    }
    
    public final void remove(final String rcpt) {
    	keys.remove(rcpt);
    	// Removes the user from the map and deletes the store row whose mid column equals rcpt in
    	// the PRIVATE_CHAT database.
    	SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.PRIVATE_CHAT);
    	UserPubKeyTable.table.delete(db).where(UserPubKeyTable.midColumn.whereClause(), new String[] {rcpt}).execute();
    }
}
