package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-number lookups (such as the contact name found for a dialled number) kept while the paid
 * call dial pad is open. The dial pad clears it in onDestroy, so the next visit looks numbers up
 * again.
 */
public final class PaidCallCache {

    private static final PaidCallCache INSTANCE = new PaidCallCache();

    private final Map<String, Object> entries = new HashMap<String, Object>();

    private PaidCallCache() {
    }

    public static PaidCallCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String phoneNumber, Object value) {
        if (value == null) {
            entries.remove(phoneNumber);
        } else {
            entries.put(phoneNumber, value);
        }
    }

    public synchronized Object get(String phoneNumber) {
        return entries.get(phoneNumber);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
