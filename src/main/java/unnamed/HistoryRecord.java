/*
 * Serializable snapshot that copies each field of a HistoryEntry at construction. detail is stored
 * as its toString() text, so a null entry or a null entry.detail makes the constructor throw
 * NullPointerException.
 */
package unnamed;

import java.io.Serializable;

public final class HistoryRecord implements Serializable {
    private static final long serialVersionUID = -6616403002317008449L;
    public long timestamp;
    public String name;
    public String description;
    public String status;
    public String detail;

    public HistoryRecord(HistoryEntry entry) {
        this.timestamp = entry.timestamp;
        this.name = entry.name;
        this.description = entry.description;
        this.status = entry.status;
        this.detail = entry.detail.toString();
    }
}
