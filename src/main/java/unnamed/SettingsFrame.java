package unnamed;

import android.util.SparseIntArray;

/**
 * A settings frame from the server: values by setting id. getValue gives -1 for a setting the
 * frame does not carry.
 */
public final class SettingsFrame {

    private final SparseIntArray values = new SparseIntArray();

    public void setValue(int id, int value) {
        values.put(id, value);
    }

    public int getValue(int id) {
        return values.get(id, -1);
    }

    public boolean isSet(int id) {
        return values.indexOfKey(id) >= 0;
    }

    @Override
    public String toString() {
        return "SettingsFrame" + values;
    }
}
