package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A profile dialog button tapped: which one (type), on which screen (target), and whether the
 * profile shown has a user id.
 */
public final class AnalyticsEvent {

    static final String NAME = "profile_dialog_click";

    private final boolean hasUserId;
    private final AnalyticsTarget target;
    private final AnalyticsEventType type;

    public AnalyticsEvent(boolean hasUserId, AnalyticsTarget target, AnalyticsEventType type) {
        this.hasUserId = hasUserId;
        this.target = target;
        this.type = type;
    }

    public String getName() {
        return NAME;
    }

    /** The event's parameters: button, screen and whether there is a user id. */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("button", this.type != null ? this.type.name().toLowerCase(java.util.Locale.US) : "");
        params.put("screen", this.target != null ? this.target.getScreen() : "");
        params.put("hasUserId", String.valueOf(this.hasUserId));
        return params;
    }
}
