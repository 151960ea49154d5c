/*
 * Registers a local key's public part with the server and stores the server's answer locally,
 * paired with the local private key. doRequest starts the async call with
 * RegisterE2eePublicKeyCallback, while process rebuilds the answer from a JSON payload in param1.
 * Both paths end in storeKey, and the shared handled flag lets only the first caller store.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公開鍵をサーバーに送るリクエスト
 */
public final class RegisterE2eePublicKeyRequest extends RequestOperation {
    /**
     * Null with the no-argument constructor, so storeKey then stores nothing; otherwise its
     * private key is kept for the stored record.
     */
    E2EEKey keyRecord;
    final AtomicBoolean handled = new AtomicBoolean(false);

    public RegisterE2eePublicKeyRequest() {
        super(RequestType3.REGISTER_E2EE_PUBLICKEY, true);
    }

    /**
     * コンストラクタ
     */
    public RegisterE2eePublicKeyRequest(E2EEKey keyRecord, OperationCallback callback) {
        super(RequestType3.REGISTER_E2EE_PUBLICKEY, callback);
        this.keyRecord = keyRecord;
    }

    @Override
    protected final boolean process(Operation operation) {
        try {
            String payload = operation.param1;
            // Needs an integer version and keyId, a Base64 string key and a long ctime. Bad JSON
            // or a missing field throws JSONException, which is dropped, and true is still
            // returned.
            JSONObject public_key_map = new JSONObject(payload);
            int n_version = public_key_map.getInt("version");
            int n_key_id = public_key_map.getInt("keyId");
            String s_public_key = public_key_map.getString("key");
            long ctime = public_key_map.getLong("ctime");
            byte[] pub_k = Base64.decode(s_public_key, 0);
            E2EEPublicKey pub_record = new E2EEPublicKey();
            pub_record.setVersion(n_version);
            pub_record.setKeyId(n_key_id);
            pub_record.setPublicKey(pub_k);
            pub_record.setCreatedTime(ctime);
            storeKey(pub_record);
        } catch (JSONException e) {
        }
        return true;
    }

    @Override
    protected final void doRequest(int trial) {
        E2EEPublicKey key = new E2EEPublicKey();
        key.setVersion(keyRecord.version);
        key.keyData = keyRecord.publicKey;
        ServiceLocator.getNormal().registerE2EEPublicKeyAsync(
            getReqSeq(), key,
            new RegisterE2eePublicKeyCallback(this)
        );
    }

    void storeKey(E2EEPublicKey keyRecord2) {
        // The && chain evaluates getAndSet first, so the flag is claimed even when the later
        // checks fail. Storing happens only if the returned public bytes equal the local ones.
        if (!handled.getAndSet(true)
            && this.keyRecord != null
            && this.keyRecord != null
            && keyRecord2 != null
            && Arrays.equals(this.keyRecord.getPublicKey(),keyRecord2.getPublicKey())) {
            try {
                E2EEKey to_store = new E2EEKey();
                to_store.setVersion(keyRecord2.version);
                to_store.setKeyId(keyRecord2.keyId);
                to_store.publicKey = keyRecord2.keyData;
                to_store.privateKey = this.keyRecord.privateKey;
                to_store.setCreatedTime(keyRecord2.createdTime);
                E2eeKeyManager.getInstance().setKey(to_store);
            } catch (Exception e) {

            }
        }
    }

}
