package jp.quatenex.line.androig.activity.pushdialog;

/**
 * Told about push dialog events (an event code and its data).
 */
public interface PushStatusListener {

    void handleEvent(int type, Object args);
}
