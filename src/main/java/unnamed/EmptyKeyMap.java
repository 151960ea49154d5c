package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

// Empty keys are replaced by unique negative numbers so such rows are never merged.
public final class EmptyKeyMap extends HashMap {
    private int nextNullKey;

    public final Object put(Object key, Object value) {
        String strKey = (String) key;
        RowInfo rowInfo = (RowInfo) value;
        if (TextUtils.isEmpty(strKey)) {
            // Keys count down from -1, so each empty-key row gets its own entry. Three empty keys
            // become "-1", "-2" and "-3".
            int i = this.nextNullKey - 1;
            this.nextNullKey = i;
            strKey = String.valueOf(i);
        }
        return (RowInfo) super.put(strKey, rowInfo);
    }

    /**
     * Only resets the counter and keeps the entries. buildRows creates a new map for each build.
     */
    public final void clear() {
        this.nextNullKey = 0;
    }
}
