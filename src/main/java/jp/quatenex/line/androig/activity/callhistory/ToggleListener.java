package jp.quatenex.line.androig.activity.callhistory;

/**
 * Told when a section of the call history is opened or closed.
 */
public interface ToggleListener {

    void onToggle(boolean visible);
}
