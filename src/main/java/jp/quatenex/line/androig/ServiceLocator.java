package jp.quatenex.line.androig;

/**
 * Reaches the app-wide services (the event bus) from views and other code without a context.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public com.linecorp.rxeventbus.EventBus getEventBus() {
        return ApplicationHolder.getApplication().getEventBus();
    }
}
