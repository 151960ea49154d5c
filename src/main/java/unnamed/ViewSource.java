/*
 * Three view sources with the ints 0, 1 and 2; findByValue maps an int back to its constant and
 * returns null for any other int, such as 3.
 */
package unnamed;

public enum ViewSource {
	NA(0), FRIEND_VIEW(1), OFFICIAL_ACCOUNT_VIEW(2);

	private final int value;

	private ViewSource(int paramInt) {
		this.value = paramInt;
	}

	public final int getValue() {
		return this.value;
	}

	public static ViewSource findByValue(int paramInt) {
		switch (paramInt) {
		case 0:
			return NA;
		case 1:
			return FRIEND_VIEW;
		case 2:
			return OFFICIAL_ACCOUNT_VIEW;
		}
		return null;
	}
}
