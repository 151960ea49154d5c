/*
 * Fixed analytics events for the calls keypad and the no-credit popup. Each constant carries the
 * category, section and action strings that EventTracker2.track sends to the analytics provider.
 */
package unnamed;

public enum CallsTrackingEvent {

	CALLS_KEYPAD_DIAL("calls", "keypad", "dial"),
	CALLS_KEYPAD_CREDIT("calls", "keypad", "credit"),
	CALLS_KEYPAD_SETTINGS("calls", "keypad", "settings"),
	CALLS_KEYPAD_COUNTRY_SEARCH("calls", "keypad", "country_search"),
	CALLS_NO_CREDIT_POPUP_PURCHASE("calls", "no credit popup", "purchase"),
	CALLS_NO_CREDIT_POPUP_CANCEL("calls", "no credit popup", "cancel");

	private CallsTrackingEvent(String category, String section, String action) {
		this.category = category;
		this.section = section;
		this.action = action;
	}

	public String getCategory() {
		return category;
	}

	public String getSection() {
		return section;
	}

	public String getAction() {
		return action;
	}

	private String category;
	private String section;
	private String action;
}
