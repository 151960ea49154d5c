/*
 * Lists three message types, each carrying a fixed integer id.
 */
package unnamed;

public enum MessageType2 {
    TEXT(1),
    FREECALL(2),
    AUDIO(3);

    private final int id;

    private MessageType2(int i) {
        this.id = i;
    }
}
