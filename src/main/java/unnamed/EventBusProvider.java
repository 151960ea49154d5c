package unnamed;

import jp.quatenex.line.androig.ServiceLocator;

/**
 * The app's event bus, for views that are not handed one by their screen.
 */
public final class EventBusProvider {

    private EventBusProvider() {
    }

    public static com.linecorp.rxeventbus.EventBus getEventBus() {
        return ServiceLocator.getInstance().getEventBus();
    }
}
