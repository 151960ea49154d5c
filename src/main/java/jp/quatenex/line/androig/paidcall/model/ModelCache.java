package jp.quatenex.line.androig.paidcall.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the call models fetched from the server (plans, balance, account) for the time the call
 * screens are open, by key. The dial pad clears it when it closes, so the next visit fetches
 * them again.
 */
public final class ModelCache {

    private static final ModelCache INSTANCE = new ModelCache();

    private final Map<String, Object> entries = new HashMap<String, Object>();

    private ModelCache() {
    }

    public static ModelCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        return (T) entries.get(key);
    }

    public synchronized boolean contains(String key) {
        return entries.containsKey(key);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
