package unnamed;

import android.util.SparseIntArray;

/**
 * Which performance events are logged: the switch for all of them, and the lowest level logged
 * per category (categories without a level log everything).
 */
public final class EventConfig {

    private final boolean enabled;
    private final SparseIntArray levels = new SparseIntArray();

    public EventConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLevel(int category, int level) {
        levels.put(category, level);
    }

    /** The lowest level logged for the category; 0 when none was set. */
    public int getLevel(int category) {
        return levels.get(category, 0);
    }
}
