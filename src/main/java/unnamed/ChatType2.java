/*
 * Three chat types with integer codes 1 to 3.
 */
package unnamed;

public enum ChatType2 {
	HIDDEN_CHAT(1), FREECALL(2), VIDEOCALL(3);

	private final int code;

	private ChatType2(int code) {
		this.code = code;
	}
}
