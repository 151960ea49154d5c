package unnamed;

/**
 * One entry of a pay history or bank list: time (ms), name, description, status and a detail
 * object stored by its string form.
 */
public class HistoryEntry {

    public long timestamp;
    public String name;
    public String description;
    public String status;
    public Object detail;

    public HistoryEntry() {
    }
}
