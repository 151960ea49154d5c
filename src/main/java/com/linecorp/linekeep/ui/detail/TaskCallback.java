package com.linecorp.linekeep.ui.detail;

/**
 * The detail screen as its pages see it: the display options kept per content, and the action
 * buttons that follow a content's state.
 */
public interface TaskCallback
{
    DisplayOptions getDisplayOptions(String clientId);

    void setDisplayOptions(String clientId, DisplayOptions options);

    /** Updates the screen's buttons for the content after its state changed. */
    void refreshButtons(String clientId);
}
