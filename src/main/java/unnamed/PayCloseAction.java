package unnamed;

/**
 * How a pay screen closes after its result: back to where pay was entered, back one screen, or
 * back one screen after an alert.
 */
public enum PayCloseAction {
    CLOSE_ONLY_PAY,
    CLOSE,
    ALERT_AND_CLOSE
}
