package jp.quatenex.line.androig.activity.main;

/**
 * Events of the main tab bar, sent through {@link TabEventBus} with the {@link HeaderTab}
 * concerned: TAP_SELECTED when the user taps a tab (also the one already shown), TAP_CHANGED
 * when the shown tab changes (by tap or swipe).
 */
public enum MainTabEventType {
    TAP_SELECTED,
    TAP_CHANGED
}
