/*
 * Lists the places a Keep entry can come from, each paired with a name string and a storage type.
 * fromName turns a name string back into a source.
 */
package com.linecorp.linekeep.enums;

import jp.quatenex.line.androig.obs.model.StorageType;

public enum KeepEntrySource {
    TALK("CHAT", StorageType.LINE),
    ALBUM("ALBUM", StorageType.MYHOME),
    NOTE("NOTE", StorageType.GROUPBOARD),
    HOME("HOME", StorageType.MYHOME),
    KEEP("KEEP", StorageType.MYHOME),
    /**
     * Its category is null, so callers reading category must handle this constant.
     */
    UNDEFINED("", null);

    public final String name;
    public final StorageType category;

    private KeepEntrySource(String name, StorageType category) {
        this.name = name;
        this.category = category;
    }

    public static KeepEntrySource fromName(String name) {
        if (name != null) {
            for (KeepEntrySource source : values()) {
                if (source.name.equals(name)) {
                    return source;
                }
            }

            // "TALK" 값도 TALK로 처리
            if (name.equals("TALK")) {
                // TALK's own name is CHAT, so the loop misses the string TALK and this check maps
                // it here. An empty string matches UNDEFINED in the loop.
                return TALK;
            }
        } else {
            return UNDEFINED;
        }
        return UNDEFINED;
    }
}
