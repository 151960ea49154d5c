/*
 * Single-method callback that receives a loaded list of AdEntry items.
 */
package unnamed;

import java.util.List;

public interface AdEntriesListener {
    void onEntriesLoaded(List<AdEntry> entries);
}
