package com.linecorp.linepay;

/**
 * The kinds of dialog a pay screen shows through DialogHelper and DialogFactory.
 */
public enum DialogId
{
    /** Progress spinner with a message; back does not close it. */
    DIALOG_BLOCK_PROGRESS_MESSAGE(true, false, true),
    /** Progress spinner with the default "please wait" message; back does not close it. */
    DIALOG_BLOCK_WATING(true, false, true),
    /** Message with an OK button. */
    DIALOG_MESSAGE(false, true, false),
    /** Error message with an OK button. */
    DIALOG_ERROR(false, true, false),
    /** Message without buttons that cannot be closed by the user. */
    DIALOG_BLOCKING_NOT_CANCELLABLE_NO_BUTTON_MESSAGE(false, false, true);

    public final boolean progress;
    public final boolean hasButton;
    public final boolean blocking;

    DialogId(boolean progress, boolean hasButton, boolean blocking)
    {
        this.progress = progress;
        this.hasButton = hasButton;
        this.blocking = blocking;
    }
}
