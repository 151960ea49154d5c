/*
 * Names the three history kinds a request can target.
 */
package unnamed;

public enum HistoryType {
    STICKER,
    STICON,
    KAOMOJI;
}
