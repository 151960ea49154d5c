/*
 * Receives search results; QueryTask passes null through deliverResults when nothing matched.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback3 {
    void onResult(ArrayList<MidGroup> groups);
}
