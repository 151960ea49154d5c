package jp.quatenex.line.androig.channel.plugin;

import java.util.Locale;

/**
 * The target lists a chooser started by a web page may offer; {@link #getKey()} is the name the
 * page uses ("friends", "groups").
 */
public enum ChooserTargetType {
    FRIENDS,
    GROUPS;

    public String getKey() {
        return name().toLowerCase(Locale.US);
    }
}
