/*
 * Static holder exposing one ReferrerRegistry and its referrer store. getInstance returns null
 * until something assigns the static field.
 */
package unnamed;

public class ReferrerRegistry {
    static ReferrerRegistry instance;
    static String keyA = "YOUR_KEY_A";
    static String keyB = "YOUR_KEY_B";

    ReferrerStoreAdapter referrerStore;

    public static ReferrerRegistry getInstance() {
        return instance;
    }

    public final ReferrerStore getReferrerStore() {
        return referrerStore;
    }
}
