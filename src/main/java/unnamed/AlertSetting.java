/*
 * Maps the integers 0 and 1 to NORMAL and ALERT_DISABLED and back; findByValue returns null for
 * any other integer.
 */
package unnamed;

public enum AlertSetting {
	NORMAL(0), ALERT_DISABLED(1);

	private final int value;

	AlertSetting(int value) {
		this.value = value;
	}

	public final int getValue() {
		return this.value;
	}

	public static AlertSetting findByValue(int value) {
		switch (value) {
		case 0:
			return NORMAL;
		case 1:
			return ALERT_DISABLED;
		default:
			return null;
		}
	}
}
