/*
 * Pairs optional text with an int type; the type-only constructor leaves text null, so callers of
 * getText must allow null.
 */
package unnamed;

public final class TextWithType {
    final String text;
    final int type;

    public TextWithType(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public TextWithType(int type) {
        this.text = null;
        this.type = type;
    }

    public final String getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }
}
