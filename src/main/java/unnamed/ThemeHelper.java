package unnamed;

import com.linecorp.rxeventbus.EventBus;

import jp.quatenex.line.androig.common.theme.ThemeManager;

/**
 * Re-themes a chat screen: posts the current theme on the screen's event bus, where the input
 * area and the message list apply it to their views.
 */
public final class ThemeHelper {

    private final EventBus eventBus;

    public ThemeHelper(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /** Applies the current theme to the views subscribed on the bus. */
    public void apply() {
        if (eventBus != null) {
            eventBus.post(new OfficialAccountThemeEvent(ThemeManager.getInstance()));
        }
    }
}
