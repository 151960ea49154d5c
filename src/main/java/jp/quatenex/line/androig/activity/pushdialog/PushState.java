package jp.quatenex.line.androig.activity.pushdialog;

/**
 * State of the push dialog (the pop-up that shows an incoming message over other apps), shared
 * by the dialog screen, its views and the notification code. The dialog screen updates it as it
 * is shown, resumed and closed.
 */
public final class PushState {

    /** The message the reply box answers. */
    public static volatile PushDialogMessage message;

    /** The message on display. */
    public static volatile PushDialogMessage currentMessage;

    /** Unread messages behind the one shown. */
    public static volatile int unreadCount;

    /** The thumbnail shown beside the message, when it has one. */
    public static volatile String thumbnailSource;

    /** Where the arrow to the next message leads, when there is one. */
    public static volatile String arrowSource;

    private static volatile boolean showing;

    private static volatile boolean active;

    private static volatile boolean foreground;

    private static volatile boolean notiCenterMode;

    private static volatile boolean delayed;

    private static volatile String draft = "";

    private PushState() {
    }

    /** The dialog window is up. */
    public static boolean isShowing() {
        return showing;
    }

    public static boolean isDialogShowing() {
        return showing;
    }

    /** The dialog is up and resumed, so its content may be shown. */
    public static boolean isActive() {
        return showing && active;
    }

    /** The dialog is in front of every other window. */
    public static boolean isForeground() {
        return foreground;
    }

    /** The dialog shows the notification center instead of a chat message. */
    public static boolean isNotiCenterMode() {
        return notiCenterMode;
    }

    /** A reply can be typed: a chat message is shown (not the notification center). */
    public static boolean isAvailable() {
        return message != null && !notiCenterMode;
    }

    /** Push dialogs are in use: the dialog is up or has messages waiting. */
    public static boolean isEnabled() {
        return showing || unreadCount > 0;
    }

    /** The dialog was closed while messages were left for later. */
    public static boolean shouldShowDelayed() {
        return delayed;
    }

    public static String getDraft() {
        return draft;
    }

    public static void setDraft(String text) {
        draft = text != null ? text : "";
    }

    public static void setShowing(boolean isShowing) {
        showing = isShowing;
        if (!isShowing) {
            active = false;
            foreground = false;
        }
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static void setForeground(boolean isForeground) {
        foreground = isForeground;
    }

    public static void setNotiCenterMode(boolean mode) {
        notiCenterMode = mode;
    }

    public static void setDelayed(boolean isDelayed) {
        delayed = isDelayed;
    }

    /** Shows the given message as the current one (also the one a reply answers). */
    public static void setMessage(PushDialogMessage shown, int unread) {
        message = shown;
        currentMessage = shown;
        unreadCount = unread;
    }

    /** Forgets the dialog's messages and draft (the user went to the chat itself). */
    public static void reset() {
        message = null;
        currentMessage = null;
        unreadCount = 0;
        thumbnailSource = null;
        arrowSource = null;
        delayed = false;
        draft = "";
    }
}
