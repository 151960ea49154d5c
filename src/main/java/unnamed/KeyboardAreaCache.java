/*
 * Remembers the keyboard area last seen for each window rectangle, in a HashMap in front of a
 * PrefStore so values outlive the process. saveKeyboardArea writes both layers only when the area
 * is new or changed. getKeyboardArea answers from the map first, then parses the stored string. It
 * caches the outcome, including null for absent or unusable data, so preferences are read at most
 * once per rectangle until a save replaces the entry.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class KeyboardAreaCache {
    private static volatile KeyboardAreaCache instance;
    private Map<Rect, Rect> areaCache = new HashMap();
    private PrefStore prefStore = new PrefStore(PrefStoreRegistry.openPrefs(PrefStoreName.KEYBOARD_AREA_INFO));

    private KeyboardAreaCache() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronised first check see a fully
     * built instance.
     */
    static KeyboardAreaCache getInstance() {
        if (instance == null) {
            synchronized (KeyboardAreaCache.class) {
                if (instance == null) {
                    instance = new KeyboardAreaCache();
                }
            }
        }
        return instance;
    }

    /**
     * Uses only width and height: a 1080x1920 rectangle gives "keyboard-area-1080-1920". Windows
     * of the same size at different offsets share one stored value, while the map keeps them
     * apart.
     */
    private static final CharSequence keyboardAreaKey(Rect key) {
        return new StringBuilder("keyboard-area-").append(key.width()).append('-').append(key.height());
    }

    public final void saveKeyboardArea(Rect rect, Rect keyboard) {
        if (rect == null) {
            return;
        }
        if (keyboard == null) {
            return;
        }
        if (keyboard.isEmpty()) {
            return;
        }
        // Rect is mutable and hashed by its coordinates, so the map gets its own copy of the key.
        Rect keyRect = new Rect(rect);
        if (!areaCache.containsKey(keyRect) || !keyboard.equals(areaCache.get(keyRect))) {
            areaCache.put(keyRect, new Rect(keyboard));
            String key = keyboardAreaKey(keyRect).toString();
            // Stored as "left-top-right-bottom"
            String value = keyboard.left + "-" + keyboard.top + "-" + keyboard.right + "-" + keyboard.bottom;
            prefStore.put(key, (Object) value);
        }
    }

    public final boolean getKeyboardArea(Rect rect, Rect target) {
        if (rect == null) {
            return false;
        }
        if (target == null) {
            return false;
        }

        Rect key = rect;
        if (areaCache.containsKey(key)) {
            Rect cached = (Rect) areaCache.get(key);
            if (cached == null) {
                return false;
            }
            target.set(cached);
            return true;
        }

        String keyStr = keyboardAreaKey(key).toString();
        String value = prefStore.getString(keyStr, null);

        boolean hasValue = !TextUtils.isEmpty(value);
        if (!hasValue) {
            areaCache.put(new Rect(key), null);
            return false;
        }

        int firstDash = value.indexOf(45);
        if (firstDash < 0) {
            areaCache.put(new Rect(key), null);
            return false;
        }

        // Parse the stored "left-top-right-bottom" value
        try {
            int left = Integer.parseInt(value.substring(0, firstDash));
            int secondDash = value.indexOf(45, firstDash + 1);
            int top = Integer.parseInt(value.substring(firstDash + 1, secondDash));
            int thirdDash = value.indexOf(45, secondDash + 1);
            int right = Integer.parseInt(value.substring(secondDash + 1, thirdDash));
            int bottom = Integer.parseInt(value.substring(thirdDash + 1));
            if (right - left > 0 && bottom - top > 0) {
                Rect area = new Rect(left, top, right, bottom);
                areaCache.put(new Rect(key), area);
                target.set(area);
                return true;
            }
            areaCache.put(new Rect(key), null);
            return false;
        } catch (Throwable t) {
            // A missing separator makes indexOf return -1 and substring throw, and a leading minus
            // sign leaves an empty first field; both end here as a cached null.
            areaCache.put(new Rect(key), null);
            return false;
        }
    }
}
