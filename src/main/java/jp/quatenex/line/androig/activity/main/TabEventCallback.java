package jp.quatenex.line.androig.activity.main;

/**
 * Listener of main tab events. The bus calls {@link #onTabChanged}; its default passes the
 * event on to {@link #onTabEvent} and then {@link #onMainTabEvent}, so a listener implements
 * whichever one of them it likes.
 */
public interface TabEventCallback {

    default void onTabChanged(MainTabEventType type, Object param) {
        onTabEvent(type, param);
    }

    default void onTabEvent(MainTabEventType type, Object param) {
        onMainTabEvent(type, param);
    }

    default void onMainTabEvent(MainTabEventType type, Object param) {
    }
}
