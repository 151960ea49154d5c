/*
 * Lists five sharing channels, each paired with a fixed integer id.
 */
package unnamed;

public enum ShareChannel {
    SMS(1),
    EMAIL(2),
    SHARE(3),
    FACEBOOK(4),
    WHATSAPP(5);

    private final int id;

    private ShareChannel(int i) {
        this.id = i;
    }
}
