/*
 * Two message styles with integer codes 1 and 2.
 */
package unnamed;

public enum MessageStyle {
    NORMAL(1), LINE_AT(2);

	private final int code;

	private MessageStyle(int code) {
		this.code = code;
	}
}
