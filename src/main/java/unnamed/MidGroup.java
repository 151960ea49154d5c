/*
 * Pairs a chat identifier with the message ids that matched a search in that chat.
 */
package unnamed;

import java.util.ArrayList;

public final class MidGroup {
    public String name;
    public ArrayList<Long> mids;

    public MidGroup(String name, ArrayList<Long> mids) {
        this.name = name;
        this.mids = mids;
    }
}
