package unnamed;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

public final class RecentKeywordStore {

    private LinkedList<String> keywords;

    public RecentKeywordStore() {
        keywords = new LinkedList<>();
    }

    public final void load() {
        if (!isSaveEnabled()) {
            keywords.clear();
        } else {
            keywords.clear();
            String s = GeneralKeyValueCache.getString(GeneralKey.SEARCH_RECENT_KEYWORDS, null);
            if (!TextUtils.isEmpty(s)) {
                // split drops the empty string left after the trailing separator, and empty tokens
                // in the middle are skipped below.
                String as[] = s.split("\u001E");
                int j = as.length;
                int i = 0;
                while (i < j) {
                    s = as[i];
                    if (!TextUtils.isEmpty(s)) {
                        // The size is checked before adding, so up to 21 entries load: at size 20
                        // the 21st is added, and at size 21 the next token ends the method.
                        if (keywords.size() <= 20) {
                            keywords.add(s);
                        } else {
                            return;
                        }
                    }
                    i++;
                }
            }
            return;
        }
    }

    public final void save() {
        if (isSaveEnabled()) {
            if (keywords.isEmpty()) {
                // An empty list is stored as null, so load sees an empty value and leaves the list
                // empty.
                GeneralKeyValueCache.setStringAsync(GeneralKey.SEARCH_RECENT_KEYWORDS, null);
            } else {
                StringBuilder stringbuilder = new StringBuilder();
                for (String s : keywords) {
                    stringbuilder.append(s).append("\u001E");
                }
                GeneralKeyValueCache.setStringAsync(GeneralKey.SEARCH_RECENT_KEYWORDS, stringbuilder.toString());
            }
        }
    }

    public final List<String> getKeywords() {
        // Returns the live list, so changes a caller makes go straight into the store.
        return keywords;
    }

    public final void addKeyword(String s) {
        if (isSaveEnabled() && !TextUtils.isEmpty(s)) {
            // Removing first means a repeated keyword moves to the front instead of appearing
            // twice. At 20 entries the oldest, the last one, is then dropped before the insert at
            // index 0.
            keywords.remove(s);
            if (keywords.size() >= 20) {
                keywords.removeLast();
            }
            keywords.add(0, s);
        }
    }

    public final void removeKeyword(String s) {
        keywords.remove(s);
    }

    public final void clearKeywords() {
        keywords.clear();
    }

    public final void setSaveEnabled(boolean flag) {
        if (!flag) {
            // Runs while the stored setting is still on, so disabling first persists the current
            // list and then empties memory. Enabling writes the setting first and then reloads.
            save();
            keywords.clear();
        }
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.SEARCH_RECENT_KEYWORDS_SAVE_ON, flag);
        if (flag) {
            load();
        }
    }

    public static boolean isSaveEnabled() {
        return GeneralKeyValueCache.getBoolean(GeneralKey.SEARCH_RECENT_KEYWORDS_SAVE_ON, Boolean.valueOf(true));
    }
}
