package jp.quatenex.myhome.android.model;

/**
 * One argument of a notification text, or its source: a user, group or home id (value) with the
 * name to show, or plain text.
 */
public final class NotificationActor {

    public ActorType type = ActorType.UNDEFINED;
    public String value;
    public String displayName;

    /** The text shown for this argument: its display name, or its value for plain text. */
    public String getText() {
        if (displayName != null && displayName.length() > 0) {
            return displayName;
        }
        return value != null ? value : "";
    }

    @Override
    public String toString() {
        return getText();
    }

    public boolean isValid() {
        return type != null && type != ActorType.UNDEFINED && value != null && value.length() > 0;
    }
}
